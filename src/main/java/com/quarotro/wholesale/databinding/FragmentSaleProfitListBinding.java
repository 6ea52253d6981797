/*
 * Holds typed references to the views of the fragment_sale_profit_list layout so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called on a view tree that already exists; it resolves every required
 * child by ID and builds the instance through the private constructor. The root must be a
 * MyDrawerLayout, and it is kept twice: as the private root and as the public drawerLayout field.
 * A binding is returned only when all ten child lookups succeed; otherwise bind throws before any
 * instance exists.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentSaleProfitListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; it is reached only through getRoot, which narrows the ViewBinding
   * return type to MyDrawerLayout.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Not found by ID: bind takes it by casting the root view itself, so it is always the root.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final LinearLayout linTotalNum;

  @NonNull
  public final RefreshRecyclerView saleOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSaleProfitListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linTotalNum, @NonNull RefreshRecyclerView saleOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalProfit) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linTitleBar = linTitleBar;
    this.linTotalNum = linTotalNum;
    this.saleOrderList = saleOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalProfit = tvTotalProfit;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand afterwards, so the value passed to
    // bind is always the layout root, not the parent. A non-null parent still lets the inflater
    // build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sale_profit_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to MyDrawerLayout before any lookup, so a root of another type fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentSaleProfitListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; only the return inside
    // it ends the method normally.
    missingId: {
      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

      id = R.id.lin_total_num;
      LinearLayout linTotalNum = rootView.findViewById(id);
      if (linTotalNum == null) {
        break missingId;
      }

      id = R.id.sale_order_list;
      RefreshRecyclerView saleOrderList = rootView.findViewById(id);
      if (saleOrderList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      TextView tvTotalProfit = rootView.findViewById(id);
      if (tvTotalProfit == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is passed twice, as rootView and
      // as drawerLayout.
      return new FragmentSaleProfitListBinding((MyDrawerLayout) rootView, drawerLayout,
          linTitleBar, linTotalNum, saleOrderList, swiperefresh, titleBar, tvEndTime, tvStartTime,
          tvTotalNum, tvTotalPrice, tvTotalProfit);
    }
    // Example: if tv_end_time is present but tv_start_time is absent, id was last set to
    // R.id.tv_start_time, and getResourceName gives its package:type/entry name for the message.
    // If several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
