/*
 * Provides typed access to the product_modify_title layout's guidelines, back image and three text
 * views, including tvComplete. The two inflate overloads end in bind, and bind can also be called
 * on an existing view. It resolves the six ids in order and throws for the first absent one, so
 * any returned binding has every field set.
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
 * Differs from ProductModifyTitle2Binding only in having tvComplete, a TextView, where that class
 * has an ImageView.
 */
public final class ProductModifyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView icProdBack;

  /**
   * Resolved from R.id.tv_complete; it must be a TextView in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  private ProductModifyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130,
      @NonNull ImageView icProdBack, @NonNull TextView tvComplete,
      @NonNull TextView tvProductCode, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.icProdBack = icProdBack;
    this.tvComplete = tvComplete;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductModifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductModifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_modify_title, parent, false);
    if (attachToParent) {
      // The root is added explicitly after inflation, so calling with attachToParent true requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductModifyTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path, and id is not
    // reassigned after the break, so it names the missing view.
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

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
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

      return new ProductModifyTitleBinding((ConstraintLayout) rootView, guideline129, guideline130,
          icProdBack, tvComplete, tvProductCode, tvProductName);
    }
    // The message carries the full resource name, for example one ending in id/tv_complete when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
