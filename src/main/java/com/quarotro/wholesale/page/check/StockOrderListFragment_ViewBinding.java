/*
 * Connects a StockOrderListFragment to the views of its inflated layout. The constructor looks up
 * nine required views by id and stores them in the fragment's fields. Four of them (start time,
 * end time, shop list, purchase state) get a click listener that forwards to the fragment's single
 * onClicks method. Those four views are also kept here so unbind can detach their listeners after
 * it has nulled the fragment's fields. unbind may run only once; the nulled target makes any
 * further call throw.
 */
package com.quarotro.wholesale.page.check;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class StockOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect that the bindings were
   * already cleared.
   */
  private StockOrderListFragment target;

  /**
   * Kept apart from target.tvStartTime because unbind nulls that field before it removes this
   * view's listener; the same holds for the three view fields below.
   */
  private View startTimeView;

  private View endTimeView;

  private View shopListView;

  private View purStateView;

  public StockOrderListFragment_ViewBinding(final StockOrderListFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the view is found untyped and
    // then cast, and the error text names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing base class drops further clicks until the current one has been handled. It
    // then calls doClick, which passes the clicked view on so onClicks can tell the four sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    // Declared as a CheckBox; castView throws if the layout puts another view type under this id.
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    shopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pur_state, "field 'tvPurState' and method 'onClicks'");
    target.tvPurState = Utils.castView(view, R.id.tv_pur_state, "field 'tvPurState'", CheckBox.class);
    purStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.drawerLayout = null;
    target.titleBar = null;
    target.tvShopList = null;
    target.tvPurState = null;

    // Removing the listeners means these views no longer reference the fragment through the
    // anonymous listener classes.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    shopListView.setOnClickListener(null);
    shopListView = null;
    purStateView.setOnClickListener(null);
    purStateView = null;
  }
}
