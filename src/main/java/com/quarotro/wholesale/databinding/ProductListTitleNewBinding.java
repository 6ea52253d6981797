/*
 * Binds the product_list_title_new layout, using the same eight ids, view types and lookup order
 * as ProductListTitleBinding. inflate builds the tree without attaching it, optionally adds it to
 * the parent, then hands the root to bind. bind fills local variables one id at a time and breaks
 * out to a single error path on the first miss, so the holder is never built with fields missing.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Its fields mirror ProductListTitleBinding, but the two classes share no type, so code that takes
 * one cannot accept the other.
 */
public final class ProductListTitleNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView icTitleBack;

  /**
   * Resolved from R.id.prod_edit and cast to ClearEditText; a view of another class under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText prodEdit;

  @NonNull
  public final ImageView tvScanCode;

  private ProductListTitleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline129,
      @NonNull Guideline guideline130, @NonNull Guideline guideline2, @NonNull ImageView icMore,
      @NonNull ImageView icTitleBack, @NonNull ClearEditText prodEdit,
      @NonNull ImageView tvScanCode) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.guideline2 = guideline2;
    this.icMore = icMore;
    this.icTitleBack = icTitleBack;
    this.prodEdit = prodEdit;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the root is created detached and its layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_title_new, parent, false);
    // Attaching by hand after a non-attaching inflate keeps root pointing at the inflated layout.
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListTitleNewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, control lands after the block with id set to the lookup that failed, and the
    // constructor call inside is never reached.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.ic_title_back;
      ImageView icTitleBack = rootView.findViewById(id);
      if (icTitleBack == null) {
        break missingId;
      }

      id = R.id.prod_edit;
      ClearEditText prodEdit = rootView.findViewById(id);
      if (prodEdit == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      ImageView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      return new ProductListTitleNewBinding((ConstraintLayout) rootView, guideline, guideline129,
          guideline130, guideline2, icMore, icTitleBack, prodEdit, tvScanCode);
    }
    // Converts the failing id to its resource name, for example the ic_more entry if that view is
    // absent, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
