/*
 * Binds the choice_product_title layout, whose root is a ConstraintLayout holding two guidelines,
 * a ClearEditText and a centred text view. inflate creates the views and hands the root to bind.
 * bind resolves the children by id in order. It either returns a fully filled binding or throws on
 * the first id it cannot find.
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
import com.quarotro.wholesale.widget.ClearEditText;

public final class ChoiceProductTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; the other fields are views located
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  /**
   * Declared as ClearEditText, so the view behind prod_edit must be that class or one derived from
   * it.
   */
  @NonNull
  public final ClearEditText prodEdit;

  @NonNull
  public final TextView tvCenter;

  private ChoiceProductTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline129, @NonNull Guideline guideline130,
      @NonNull ClearEditText prodEdit, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.prodEdit = prodEdit;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, which means no parent layout params and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.choice_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceProductTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.prod_edit;
      // findViewById is generic, so the assignment casts to ClearEditText. A view with this id of
      // an unrelated class throws ClassCastException here, not the missing-view error.
      ClearEditText prodEdit = rootView.findViewById(id);
      if (prodEdit == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view; the root cast fails if it is not a
      // ConstraintLayout.
      return new ChoiceProductTitleBinding((ConstraintLayout) rootView, guideline129, guideline130,
          prodEdit, tvCenter);
    }
    // For example, a missing tv_center leaves id as R.id.tv_center, and its resource name becomes
    // part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
