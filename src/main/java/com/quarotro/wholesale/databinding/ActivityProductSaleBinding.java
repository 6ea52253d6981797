/*
 * Gives typed access to the views of the activity_product_sale layout: the included title wrapped
 * in ProductListTitleBinding, a LinearLayout, a RefreshRecyclerView, a SwipeRefreshLayout, and the
 * TextViews with IDs tv_start_time and tv_end_time. The inflate methods create the tree without
 * attaching it through the inflater, then optionally add it to the parent and pass the root to
 * bind. bind finds each child by ID and builds the binding only when all six were found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityProductSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The include ID is wrapped with ProductListTitleBinding, the same class ActivityProductBinding
   * uses for its own include child.
   */
  @NonNull
  public final ProductListTitleBinding include;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final RefreshRecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityProductSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductListTitleBinding include, @NonNull LinearLayout linTitleBar,
      @NonNull RefreshRecyclerView productList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.include = include;
    this.linTitleBar = linTitleBar;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while the
    // result is still the layout root; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_product_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order include, lin_title_bar, product_list, swipeRefresh, tv_end_time,
    // tv_start_time. If both time views are absent, the error names tv_end_time, because it is
    // checked first.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the include view was found.
      ProductListTitleBinding binding_include = ProductListTitleBinding.bind(include);

      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityProductSaleBinding((ConstraintLayout) rootView, binding_include,
          linTitleBar, productList, swipeRefresh, tvEndTime, tvStartTime);
    }
    // id holds the last ID tried, so getResourceName yields the name of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
