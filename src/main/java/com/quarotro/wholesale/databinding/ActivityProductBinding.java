/*
 * Builds an ActivityProductBinding for the activity_product layout, whose public fields reference
 * five children: an ImageView, the included title wrapped in ProductListTitleBinding, a
 * RefreshRecyclerView, a SwipeRefreshLayout and a TextView. The inflate methods create the tree
 * and pass its root to bind. bind checks each ID in turn and throws a NullPointerException naming
 * the first one that is absent, so no field of a returned binding is null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTop;

  /**
   * Comes from ProductListTitleBinding.bind applied to the child with ID include.
   */
  @NonNull
  public final ProductListTitleBinding include;

  @NonNull
  public final RefreshRecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvProductAmount;

  private ActivityProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTop,
      @NonNull ProductListTitleBinding include, @NonNull RefreshRecyclerView productList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvProductAmount) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.include = include;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
    this.tvProductAmount = tvProductAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself; if a parent is
    // given, it only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order ic_top, include, product_list, swipeRefresh, tv_product_amount, and
    // the first null result decides which ID the error names.
    missingId: {
      id = R.id.ic_top;
      ImageView icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the include view was found.
      ProductListTitleBinding binding_include = ProductListTitleBinding.bind(include);

      id = R.id.product_list;
      RefreshRecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView tvProductAmount = rootView.findViewById(id);
      if (tvProductAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all five lookups succeeded.
      return new ActivityProductBinding((ConstraintLayout) rootView, icTop, binding_include,
          productList, swipeRefresh, tvProductAmount);
    }
    // getResourceName turns the int ID into a readable name, for example the
    // package:id/tv_product_amount form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
