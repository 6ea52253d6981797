/*
 * Gives typed, final references to the add_item layout's views: two ConstraintLayout guidelines,
 * two ImageViews and a TextView. inflate inflates the layout and passes its root to bind. bind
 * finds all five ids under that root, or throws a NullPointerException naming the first missing
 * one. getRoot returns the ConstraintLayout root.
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

public final class AddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet bind still treats them as required. A layout variant
   * without guideline7 makes bind throw before any other view is checked.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView icTitleAdd;

  @NonNull
  public final ImageView icTitleBack;

  @NonNull
  public final TextView tvTitleName;

  private AddItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull ImageView icTitleAdd, @NonNull ImageView icTitleBack,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.icTitleAdd = icTitleAdd;
    this.icTitleBack = icTitleBack;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the inflater returns the layout's root instead of the parent, which keeps
    // bind working on the right view. The addView below performs any attachment.
    View root = inflater.inflate(R.layout.add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ic_title_add;
      ImageView icTitleAdd = rootView.findViewById(id);
      if (icTitleAdd == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all five lookups succeed.
      return new AddItemBinding((ConstraintLayout) rootView, guideline7, guideline8, icTitleAdd,
          icTitleBack, tvTitleName);
    }
    // Example: if ic_title_back is absent, id equals R.id.ic_title_back when the block is left, so
    // the message ends with id/ic_title_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
