/*
 * Binds the fragment_balance_order_list layout, whose root is a MyDrawerLayout. The root holds
 * title and totals rows, a RefreshRecyclerView list inside a SwipeRefreshLayout, a TitleBar and
 * four TextViews. bind casts the root once for drawerLayout and then resolves nine children by id
 * in a fixed order. It returns a binding with every field set or throws NullPointerException
 * naming the first absent view. inflate produces the view tree and delegates to bind.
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

public final class FragmentBalanceOrderListBinding implements ViewBinding {
  /**
   * Typed as MyDrawerLayout so that getRoot can return it without a cast.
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

  /**
   * Private, and called only from bind after all nine lookups succeed.
   */
  private FragmentBalanceOrderListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTitleBar,
      @NonNull LinearLayout linTotalNum, @NonNull RefreshRecyclerView saleOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice) {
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
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the MyDrawerLayout root that bind casts. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_balance_order_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id at the failing resource for the error
    // path below.
    missingId: {
      // drawerLayout is not looked up; it is the root cast to MyDrawerLayout, and a root of
      // another type throws ClassCastException before any child is checked.
      MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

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

      // RefreshRecyclerView comes from lib_common, so a plain RecyclerView placed under this id in
      // the layout would fail the assignment with ClassCastException.
      id = R.id.sale_order_list;
      RefreshRecyclerView saleOrderList = rootView.findViewById(id);
      if (saleOrderList == null) {
        break missingId;
      }

      // R.id.swiperefresh is all lowercase and is a separate resource from R.id.swipeRefresh used
      // in the barcode layout, so the two ids do not match each other's views.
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

      // tv_end_time is checked before tv_start_time, so if both were missing, the error would name
      // tv_end_time.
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

      // drawerLayout and the first constructor argument are the same object, so drawerLayout and
      // getRoot return one view.
      return new FragmentBalanceOrderListBinding((MyDrawerLayout) rootView, drawerLayout,
          linTitleBar, linTotalNum, saleOrderList, swiperefresh, titleBar, tvEndTime, tvStartTime,
          tvTotalNum, tvTotalPrice);
    }
    // For example, a missing tv_total_price is reported as
    // "com.quarotro.wholesale:id/tv_total_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
