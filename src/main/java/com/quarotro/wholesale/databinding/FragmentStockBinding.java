/*
 * Binds the fragment_stock layout under a ConstraintLayout root. Besides seven plain child views
 * it holds a nested StockListTitleBinding built from an included layout. Both inflate overloads
 * end in bind, which checks each lookup in order, wraps the included view as soon as it is found
 * and is the only caller of the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class FragmentStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTop;

  /**
   * Holds the nested binding for the included layout, not the included View; that binding's root
   * is the view found under R.id.include.
   */
  @NonNull
  public final StockListTitleBinding include;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RefreshRecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvStockNumber;

  @NonNull
  public final TextView tvTotal;

  private FragmentStockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTop,
      @NonNull StockListTitleBinding include, @NonNull LinearLayout linearLayout2,
      @NonNull RefreshRecyclerView rvStockList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvCost, @NonNull TextView tvStockNumber, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.rvStockList = rvStockList;
    this.swipeRefresh = swipeRefresh;
    this.tvCost = tvCost;
    this.tvStockNumber = tvStockNumber;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind; attaching, if
    // asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ic_top;
      ImageView icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, since it is only handed to StockListTitleBinding.bind rather than
      // stored directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view is missing and this method goes on to throw.
      StockListTitleBinding binding_include = StockListTitleBinding.bind(include);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_stock_list;
      RefreshRecyclerView rvStockList = rootView.findViewById(id);
      if (rvStockList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_stock_number;
      TextView tvStockNumber = rootView.findViewById(id);
      if (tvStockNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else it throws ClassCastException;
      // binding_include goes into the include field.
      return new FragmentStockBinding((ConstraintLayout) rootView, icTop, binding_include,
          linearLayout2, rvStockList, swipeRefresh, tvCost, tvStockNumber, tvTotal);
    }
    // For example, if linearLayout2 is absent, ic_top and include are found and the nested binding
    // is built. Then id still holds R.id.linearLayout2 and the message ends with a name of the
    // form package:id/linearLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
