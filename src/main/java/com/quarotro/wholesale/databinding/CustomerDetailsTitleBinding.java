/*
 * Gives typed access to the customer_details_title layout: two guidelines, a back icon and a name
 * text under a ConstraintLayout root. inflate builds the tree and passes the root to bind. bind
 * finds each child in a fixed order and returns a binding only if all four exist; otherwise it
 * throws, naming the first id it could not find.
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

public final class CustomerDetailsTitleBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed out by getRoot; every public field is a view inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icProdBack;

  @NonNull
  public final TextView tvName;

  private CustomerDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline7, @NonNull ImageView icProdBack,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline7 = guideline7;
    this.icProdBack = icProdBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so there are no parent-derived layout params and no attach
    // step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return this layout's root rather than the parent, and that
    // root is what bind searches.
    View root = inflater.inflate(R.layout.customer_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a set order. With guideline31 found but guideline7 missing, id is left as
      // R.id.guideline7, and ic_prod_back and tv_name are never checked.
      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all four lookups succeeded.
      return new CustomerDetailsTitleBinding((ConstraintLayout) rootView, guideline31, guideline7,
          icProdBack, tvName);
    }
    // Reached only through a break. The id left by the failed lookup becomes its resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
