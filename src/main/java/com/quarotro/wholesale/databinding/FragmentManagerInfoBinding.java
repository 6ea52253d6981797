/*
 * Wraps the fragment_manager_info layout so code can reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds the fifteen required children by ID and passes them, with the root, to the
 * private constructor. Code that already has an inflated view can call bind directly. A binding is
 * only created once every view is found, so each field is non-null afterwards, and the object
 * keeps no other state.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentManagerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtStoreName;

  @NonNull
  public final ClearEditText edtUserName;

  @NonNull
  public final ImageView ivStoreFront;

  @NonNull
  public final ImageView ivStoreFrontTake;

  @NonNull
  public final ImageView ivStoreGet;

  @NonNull
  public final ImageView ivStoreGetTake;

  @NonNull
  public final ImageView ivStoreIn;

  @NonNull
  public final ImageView ivStoreInTake;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ClearEditText tvAddress;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only way a binding gets built, and every argument has passed its null
   * check before it arrives here.
   */
  private FragmentManagerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtStoreName, @NonNull ClearEditText edtUserName,
      @NonNull ImageView ivStoreFront, @NonNull ImageView ivStoreFrontTake,
      @NonNull ImageView ivStoreGet, @NonNull ImageView ivStoreGetTake,
      @NonNull ImageView ivStoreIn, @NonNull ImageView ivStoreInTake,
      @NonNull LinearLayout linNotice, @NonNull TextView textViewBottom,
      @NonNull TitleBar titleBar, @NonNull ClearEditText tvAddress,
      @NonNull TextView tvAddressCity, @NonNull TextView tvNextStep, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.edtStoreName = edtStoreName;
    this.edtUserName = edtUserName;
    this.ivStoreFront = ivStoreFront;
    this.ivStoreFrontTake = ivStoreFrontTake;
    this.ivStoreGet = ivStoreGet;
    this.ivStoreGetTake = ivStoreGetTake;
    this.ivStoreIn = ivStoreIn;
    this.ivStoreInTake = ivStoreInTake;
    this.linNotice = linNotice;
    this.textViewBottom = textViewBottom;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvNextStep = tvNextStep;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, not a copy, so changes made through it show
    // in the displayed layout.
    return rootView;
  }

  @NonNull
  public static FragmentManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching, so the root gets no layout
    // params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_manager_info, parent, false);
    if (attachToParent) {
      // Runs only when asked. A caller passing true must also pass a non-null parent, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code.
    // id always holds the last ID assigned, which at a break is the ID of the view that was not
    // found.
    missingId: {
      id = R.id.edt_store_name;
      ClearEditText edtStoreName = rootView.findViewById(id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      ClearEditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.iv_store_front;
      ImageView ivStoreFront = rootView.findViewById(id);
      if (ivStoreFront == null) {
        break missingId;
      }

      id = R.id.iv_store_front_take;
      ImageView ivStoreFrontTake = rootView.findViewById(id);
      if (ivStoreFrontTake == null) {
        break missingId;
      }

      id = R.id.iv_store_get;
      ImageView ivStoreGet = rootView.findViewById(id);
      if (ivStoreGet == null) {
        break missingId;
      }

      id = R.id.iv_store_get_take;
      ImageView ivStoreGetTake = rootView.findViewById(id);
      if (ivStoreGetTake == null) {
        break missingId;
      }

      id = R.id.iv_store_in;
      ImageView ivStoreIn = rootView.findViewById(id);
      if (ivStoreIn == null) {
        break missingId;
      }

      id = R.id.iv_store_in_take;
      ImageView ivStoreInTake = rootView.findViewById(id);
      if (ivStoreInTake == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = rootView.findViewById(id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.text_view_bottom;
      TextView textViewBottom = rootView.findViewById(id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ClearEditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentManagerInfoBinding((LinearLayout) rootView, edtStoreName, edtUserName,
          ivStoreFront, ivStoreFrontTake, ivStoreGet, ivStoreGetTake, ivStoreIn, ivStoreInTake,
          linNotice, textViewBottom, titleBar, tvAddress, tvAddressCity, tvNextStep, tvWechat);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so a missing
    // tv_wechat gives a message ending in id/tv_wechat. getResourceName itself throws
    // Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a view is reported when bind runs, before any field
    // can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
