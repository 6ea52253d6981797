/*
 * Gives typed access to the views of the fragment_profit_loss_list layout under a RelativeLayout
 * root. These are a title row, a TitleBar, a RefreshRecyclerView, a SwipeRefreshLayout, two text
 * views and a CheckBox. The inflate overloads build the layout and defer to bind. bind resolves
 * all seven children by id in declaration order and constructs the holder only when every one is
 * present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentProfitLossListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTitleBar;

  @NonNull
  public final RefreshRecyclerView saleOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Typed CheckBox, so the tv_shop_list view must be a CheckBox or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; the only caller is bind, after each argument has passed its null check.
   */
  private FragmentProfitLossListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linTitleBar, @NonNull RefreshRecyclerView saleOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TitleBar titleBar,
      @NonNull TextView tvEndTime, @NonNull CheckBox tvShopList, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.linTitleBar = linTitleBar;
    this.saleOrderList = saleOrderList;
    this.swiperefresh = swiperefresh;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvShopList = tvShopList;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitLossListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so layout_ attributes on
    // the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater; true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_loss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitLossListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole tree under the root, and the first null stops the sequence.
      // With lin_title_bar and tv_end_time both absent, only lin_title_bar is reported.
      id = R.id.lin_title_bar;
      LinearLayout linTitleBar = rootView.findViewById(id);
      if (linTitleBar == null) {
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

      // Runs only when all seven lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new FragmentProfitLossListBinding((RelativeLayout) rootView, linTitleBar, saleOrderList,
          swiperefresh, titleBar, tvEndTime, tvShopList, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
