/*
 * Binds the fragment_stock_order_list layout, whose root is a MyDrawerLayout held twice, as the
 * private root and as the public drawerLayout field. bind casts the root first, then looks up nine
 * child views by id in a fixed order, including two CheckBoxes, a RefreshRecyclerView and a
 * TitleBar. It is the only caller of the private constructor. Both inflate overloads end in bind,
 * so a missing view ends it with a NullPointerException naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentStockOrderListBinding implements ViewBinding {
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Same object as rootView and as what getRoot returns.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linTabTitle;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final RefreshRecyclerView purchaseOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  /**
   * tvPurState and tvShopList are CheckBoxes; the other tv fields are TextViews.
   */
  @NonNull
  public final CheckBox tvPurState;

  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStartTime;

  private FragmentStockOrderListBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull LinearLayout linTabTitle,
      @NonNull LinearLayout linTitleBar, @NonNull RefreshRecyclerView purchaseOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull CheckBox tvPurState, @NonNull CheckBox tvShopList,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linTabTitle = linTabTitle;
    this.linTitleBar = linTitleBar;
    this.purchaseOrderList = purchaseOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvPurState = tvPurState;
    this.tvShopList = tvShopList;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, which needs a
    // MyDrawerLayout; attaching is done below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_stock_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockOrderListBinding bind(@NonNull View rootView) {
    // The root view itself is the drawer layout.
    MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because the cast above runs before any lookup, a root that is not a MyDrawerLayout fails
    // with ClassCastException before a missing view could be reported.
    missingId: {
      id = R.id.lin_tab_title;
      LinearLayout linTabTitle = rootView.findViewById(id);
      if (linTabTitle == null) {
        break missingId;
      }

      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
        break missingId;
      }

      id = R.id.purchase_order_list;
      RefreshRecyclerView purchaseOrderList = rootView.findViewById(id);
      if (purchaseOrderList == null) {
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

      id = R.id.tv_pur_state;
      // The assignment casts to CheckBox, so a view of another class under tv_pur_state throws
      // ClassCastException here rather than reaching the null check.
      CheckBox tvPurState = rootView.findViewById(id);
      if (tvPurState == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference as drawerLayout, so the root field and
      // the drawerLayout field point to one object.
      return new FragmentStockOrderListBinding((MyDrawerLayout) rootView, drawerLayout, linTabTitle,
          linTitleBar, purchaseOrderList, swiperefresh, titleBar, tvEndTime, tvPurState, tvShopList,
          tvStartTime);
    }
    // For example, if tv_end_time is absent, five lookups pass, id still holds R.id.tv_end_time
    // and the message ends with a name of the form package:id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
