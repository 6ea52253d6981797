/*
 * Wraps the product_batch_title layout, a ConstraintLayout root with two Guidelines and two
 * TextViews, tv_cancel and tv_prod_number. inflate builds the views and delegates to bind, which
 * is the only creator of instances. bind requires all four IDs, searches them in field order, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ProductBatchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProdNumber;

  private ProductBatchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline30, @NonNull Guideline guideline7, @NonNull TextView tvCancel,
      @NonNull TextView tvProdNumber) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.guideline7 = guideline7;
    this.tvCancel = tvCancel;
    this.tvProdNumber = tvProdNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ProductBatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false here and adding the view below keeps it from being added twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_batch_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBatchTitleBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_prod_number;
      TextView tvProdNumber = rootView.findViewById(id);
      if (tvProdNumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes bind received this layout's root. Any other root type
      // throws ClassCastException after all lookups have passed.
      return new ProductBatchTitleBinding((ConstraintLayout) rootView, guideline30, guideline7,
          tvCancel, tvProdNumber);
    }
    // If only tv_prod_number is missing, the first three lookups pass and the message names it in
    // package:id/tv_prod_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
