/*
 * Exposes the staff-management title bar as final fields: two Guidelines, a back ImageView, an add
 * ImageView and a title TextView under a ConstraintLayout root. inflate builds
 * R.layout.staff_management_title and calls bind; bind can also be used on a view inflated
 * elsewhere. Children are resolved one at a time in declaration order, and the first absent id
 * stops the process with NullPointerException. Because construction happens only after every
 * lookup has succeeded, a caller never receives a partially filled binding.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class StaffManagementTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  /**
   * Declared as ImageView, so the layout must hold an ImageView or a subclass at ic_title_back;
   * any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView icTitleBack;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final TextView tvTitleName;

  private StaffManagementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7, @NonNull ImageView icTitleBack,
      @NonNull ImageView ivTitleAdd, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.icTitleBack = icTitleBack;
    this.ivTitleAdd = ivTitleAdd;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffManagementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffManagementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for its layout params; the root is attached by the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.staff_management_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffManagementTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Guidelines are looked up first, so a layout missing both guideline30 and tv_title_name
    // reports guideline30.
    missingId: {
      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_add;
      ImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast on the root assumes the layout's top element is a ConstraintLayout; getRoot later
      // returns the same object with that type.
      return new StaffManagementTitleBinding((ConstraintLayout) rootView, guideline30, guideline7,
          icTitleBack, ivTitleAdd, tvTitleName);
    }
    // id holds the value assigned just before the failed lookup; resolving its name turns the bare
    // integer into a readable package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
