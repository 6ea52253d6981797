/*
 * Turns the activity_choice_product layout into an object with one typed field per required view:
 * inflate builds the layout detached, optionally adds it to a parent, then hands the root to bind.
 * bind finds the include and product_list views in that order, binds the include through
 * ChoiceProductTitleBinding, and either builds the instance or throws naming the first view it
 * could not find.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivityChoiceProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChoiceProductTitleBinding include;

  @NonNull
  public final RecyclerView productList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * never reassigned.
   */
  private ActivityChoiceProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChoiceProductTitleBinding include, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.include = include;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs;
    // the parent, when given, only supplies layout parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_choice_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ChoiceProductTitleBinding binding_include = ChoiceProductTitleBinding.bind(include);

      id = R.id.product_list;
      RecyclerView productList = (RecyclerView) rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      return new ActivityChoiceProductBinding((ConstraintLayout) rootView, binding_include,
          productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
