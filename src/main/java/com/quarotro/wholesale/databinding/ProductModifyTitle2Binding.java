/*
 * Exposes the views of the product_modify_title2 layout: two guidelines, two image views and two
 * text views. inflate creates the layout and delegates to bind. bind finds each child by id and
 * either returns a fully populated holder or throws, naming the first id it could not find.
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

/**
 * Immutable holder; getRoot returns the ConstraintLayout that bind received, which is also the
 * view inflate adds to the parent.
 */
public final class ProductModifyTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView icProdBack;

  /**
   * ProductModifyTitleBinding has tvComplete where this layout has ivModify; the other five ids
   * are shared.
   */
  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  private ProductModifyTitle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130,
      @NonNull ImageView icProdBack, @NonNull ImageView ivModify, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.icProdBack = icProdBack;
    this.ivModify = ivModify;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductModifyTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductModifyTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params suited to that
    // parent without being added yet.
    View root = inflater.inflate(R.layout.product_modify_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductModifyTitle2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so whichever findViewById returns null leaves its own id for
    // the message. Of the six lookups, a miss on R.id.tv_product_name means the five before it all
    // resolved.
    missingId: {
      id = R.id.guideline129;
      Guideline guideline129 = rootView.findViewById(id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline130;
      Guideline guideline130 = rootView.findViewById(id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.ic_prod_back;
      ImageView icProdBack = rootView.findViewById(id);
      if (icProdBack == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductModifyTitle2Binding((ConstraintLayout) rootView, guideline129, guideline130,
          icProdBack, ivModify, tvProductCode, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
