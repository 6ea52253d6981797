/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach the name and phone inputs, the enable checkbox and the text labels without their
 * own lookups. Control runs from either inflate overload into bind. bind finds each required child
 * in a fixed order, binds the nested include through AddMemberTitleBinding.bind, and only then
 * calls the private constructor. A missing child stops bind with a NullPointerException naming
 * that id, so an instance exists only when every field is non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityModifyStaff2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etFullName;

  @NonNull
  public final ClearEditText etMobilePhone;

  @NonNull
  public final AddMemberTitleBinding include5;

  /**
   * findViewById casts to the declared type on assignment, so a view under sw_enable that is not a
   * CheckBox makes bind throw ClassCastException rather than break to the missing-id path.
   */
  @NonNull
  public final CheckBox swEnable;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ActivityModifyStaff2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etFullName, @NonNull ClearEditText etMobilePhone,
      @NonNull AddMemberTitleBinding include5, @NonNull CheckBox swEnable,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvEnable, @NonNull TextView tvPost,
      @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.etFullName = etFullName;
    this.etMobilePhone = etMobilePhone;
    this.include5 = include5;
    this.swEnable = swEnable;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvEnable = tvEnable;
    this.tvPost = tvPost;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyStaff2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyStaff2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the explicit addView below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_staff2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyStaff2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_full_name;
      ClearEditText etFullName = rootView.findViewById(R.id.et_full_name);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_mobile_phone;
      ClearEditText etMobilePhone = rootView.findViewById(R.id.et_mobile_phone);
      if (etMobilePhone == null) {
        break missingId;
      }

      id = R.id.include5;
      View include5 = rootView.findViewById(R.id.include5);
      if (include5 == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any exception from
      // AddMemberTitleBinding.bind propagates from here before sw_enable and the later ids are
      // checked.
      AddMemberTitleBinding binding_include5 = AddMemberTitleBinding.bind(include5);

      id = R.id.sw_enable;
      CheckBox swEnable = rootView.findViewById(R.id.sw_enable);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(R.id.tv_account_security);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = rootView.findViewById(R.id.tv_enable);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(R.id.tv_post);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = rootView.findViewById(R.id.tv_reset_password);
      if (tvResetPassword == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityModifyStaff2Binding((ConstraintLayout) rootView, etFullName, etMobilePhone,
          binding_include5, swEnable, textView1, textView2, textView4, tvAccountSecurity, tvEnable,
          tvPost, tvResetPassword);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example,
    // with et_full_name present and et_mobile_phone absent, the message names et_mobile_phone and
    // no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
