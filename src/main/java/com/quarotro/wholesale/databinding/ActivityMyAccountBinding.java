/*
 * Wraps a ConstraintLayout-rooted layout as fifteen public fields: a logout button, an image, a
 * nested CustomerDetailsTitleBinding and twelve text views. Either inflate overload leads to bind.
 * bind looks up each id in declaration order, binds include4 as soon as it is found, and passes
 * everything to the private constructor in that same order. If any lookup returns null, bind
 * abandons construction and throws a NullPointerException carrying the resource name of that id,
 * so callers never see a partly filled instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btLogOut and tvLogout are separate fields bound to different ids, bt_log_out and tv_logout, so
   * bind requires both to be present.
   */
  @NonNull
  public final Button btLogOut;

  @NonNull
  public final ImageView imageView26;

  /**
   * Nested binding built from the view found under include4; its own children are reached through
   * include4's fields, not through this class.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStation;

  /**
   * Argument order matches the field order and the call at the end of bind, so adding a view means
   * extending the fields, this signature and that call together.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btLogOut,
      @NonNull ImageView imageView26, @NonNull CustomerDetailsTitleBinding include4,
      @NonNull TextView textView1, @NonNull TextView textView15, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull TextView tvFullName, @NonNull TextView tvLogout, @NonNull TextView tvMobilePhone,
      @NonNull TextView tvResetPassword, @NonNull TextView tvShop, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.btLogOut = btLogOut;
    this.imageView26 = imageView26;
    this.include4 = include4;
    this.textView1 = textView1;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.tvFullName = tvFullName;
    this.tvLogout = tvLogout;
    this.tvMobilePhone = tvMobilePhone;
    this.tvResetPassword = tvResetPassword;
    this.tvShop = tvShop;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws while root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error lines after the block; the block itself
    // always ends in return, so those lines run only on a failed lookup.
    missingId: {
      id = R.id.bt_log_out;
      Button btLogOut = rootView.findViewById(R.id.bt_log_out);
      if (btLogOut == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(R.id.imageView26);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = rootView.findViewById(R.id.include4);
      if (include4 == null) {
        break missingId;
      }
      // Bound immediately after its lookup, so any exception from CustomerDetailsTitleBinding.bind
      // surfaces before textView1 and the later ids are checked.
      CustomerDetailsTitleBinding binding_include4 = CustomerDetailsTitleBinding.bind(include4);

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      // textView15 is looked up between textView1 and textView2, so when textView15 and textView2
      // are both absent the error names textView15.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(R.id.tv_full_name);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = rootView.findViewById(R.id.tv_mobile_phone);
      if (tvMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = rootView.findViewById(R.id.tv_reset_password);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = rootView.findViewById(R.id.tv_station);
      if (tvStation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all fifteen lookups have
      // passed.
      return new ActivityMyAccountBinding((ConstraintLayout) rootView, btLogOut, imageView26,
          binding_include4, textView1, textView15, textView2, textView3, textView4, textView8,
          tvFullName, tvLogout, tvMobilePhone, tvResetPassword, tvShop, tvStation);
    }
    // getResourceName returns the form package:type/entry, so when only tv_station is missing the
    // message ends in id/tv_station.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
