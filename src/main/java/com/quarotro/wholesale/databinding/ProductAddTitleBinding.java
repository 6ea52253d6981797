/*
 * Binds the product_add_title layout: a ConstraintLayout root with two Guidelines, an ImageView
 * and two TextViews. inflate builds the view tree and delegates to bind, which looks up all five
 * children and returns a binding holding them, or throws naming the first absent ID. The
 * Guidelines are required too, so the layout must keep both guideline IDs even if no caller uses
 * those fields.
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

public final class ProductAddTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icProdBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitleName;

  private ProductAddTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7, @NonNull ImageView icProdBack,
      @NonNull TextView tvComplete, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.icProdBack = icProdBack;
    this.tvComplete = tvComplete;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. A true value instead triggers addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.product_add_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order guideline30, guideline7, ic_prod_back, tv_complete,
      // tv_title_name, so a missing guideline is reported before any missing text view.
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

      id = R.id.ic_prod_back;
      ImageView icProdBack = rootView.findViewById(id);
      if (icProdBack == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ProductAddTitleBinding((ConstraintLayout) rootView, guideline30, guideline7,
          icProdBack, tvComplete, tvTitleName);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message
    // shows, for example, package:id/ic_prod_back instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
