/*
 * Binds the fragment_select_custom layout, rooted in a RelativeLayout, to five typed view fields.
 * inflate builds the view tree and delegates to bind. bind looks up custom_list, edt_custom,
 * iv_back, title_bar and tv_cancle in that order. It returns a binding only when all five exist,
 * and otherwise throws a NullPointerException naming the first missing ID. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentSelectCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final EditText edtCustom;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain LinearLayout here; if the layout put a view of an incompatible type under
   * title_bar, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCancle;

  private FragmentSelectCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView customList, @NonNull EditText edtCustom, @NonNull ImageView ivBack,
      @NonNull LinearLayout titleBar, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.customList = customList;
    this.edtCustom = edtCustom;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_custom, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so each ID only has to exist
      // somewhere below it, not as a direct child.
      id = R.id.custom_list;
      RecyclerView customList = rootView.findViewById(id);
      if (customList == null) {
        break missingId;
      }

      id = R.id.edt_custom;
      EditText edtCustom = rootView.findViewById(id);
      if (edtCustom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all five lookups.
      return new FragmentSelectCustomBinding((RelativeLayout) rootView, customList, edtCustom,
          ivBack, titleBar, tvCancle);
    }
    // Example: if every view is present except tv_cancle, id was last set to R.id.tv_cancle, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
