/*
 * Gives typed access to the views of the title_print_label layout, including a nested
 * ConstraintLayout held as llContainer alongside the root. inflate builds the tree and passes it
 * to bind, which checks eight children in a fixed order and builds the object only after all are
 * found. The object keeps no other state; each field points into the one tree bind received.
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

public final class TitlePrintLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtFactory;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivScanCode;

  /**
   * Looked up by ID under the root; getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  private TitlePrintLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtFactory, @NonNull Guideline guideline,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130, @NonNull ImageView ivBack,
      @NonNull ImageView ivProvider, @NonNull ImageView ivScanCode,
      @NonNull ConstraintLayout llContainer) {
    this.rootView = rootView;
    this.edtFactory = edtFactory;
    this.guideline = guideline;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.ivBack = ivBack;
    this.ivProvider = ivProvider;
    this.ivScanCode = ivScanCode;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than the parent;
    // addView then attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.title_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePrintLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null; id is set before each search, so
    // if both iv_provider and ll_container are missing the error names only iv_provider.
    missingId: {
      id = R.id.edt_factory;
      ClearEditText edtFactory = rootView.findViewById(id);
      if (edtFactory == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_provider;
      ImageView ivProvider = rootView.findViewById(id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = rootView.findViewById(id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type throws
      // ClassCastException here.
      return new TitlePrintLabelBinding((ConstraintLayout) rootView, edtFactory, guideline,
          guideline129, guideline130, ivBack, ivProvider, ivScanCode, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
