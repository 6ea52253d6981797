/*
 * Wraps one inflated purchase-order-list layout whose root is a MyDrawerLayout, holding references
 * to its header row, totals row, refreshable order list, swipe container, title bar and date and
 * total text views. Either inflate overload loads the layout and passes the root to bind. bind
 * casts the root first, then finds each child by id and builds the instance only when every one is
 * present. The root is held twice, as rootView for getRoot and as the public drawerLayout.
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

public final class FragmentPurchaseOrderListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. getRoot returns it typed as MyDrawerLayout.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final LinearLayout linTotalNum;

  @NonNull
  public final RefreshRecyclerView purchaseOrderList;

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

  /**
   * Private, so an instance comes only from bind with every view already checked for null.
   */
  private FragmentPurchaseOrderListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linTotalNum, @NonNull RefreshRecyclerView purchaseOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linTitleBar = linTitleBar;
    this.linTotalNum = linTotalNum;
    this.purchaseOrderList = purchaseOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind expects. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_purchase_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the drawer itself, so it is cast rather than looked up. This runs before any
      // lookup, so a root of another type fails with ClassCastException before any id is checked.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

      // Every break happens after id is set, so id always has a value when the throw after the
      // block reads it.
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

      id = R.id.purchase_order_list;
      RefreshRecyclerView purchaseOrderList = rootView.findViewById(id);
      if (purchaseOrderList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // Found by its own id like the other children, so its position in the tree does not matter
      // as long as it lies under the root.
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

      return new FragmentPurchaseOrderListBinding((MyDrawerLayout) rootView, drawerLayout,
          linTitleBar, linTotalNum, purchaseOrderList, swiperefresh, titleBar, tvEndTime,
          tvStartTime, tvTotalNum, tvTotalPrice);
    }
    // For example, a missing start-time text leaves id at R.id.tv_start_time after the end-time
    // lookup succeeds, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
