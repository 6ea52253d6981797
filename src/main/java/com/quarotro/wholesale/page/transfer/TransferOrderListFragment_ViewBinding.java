/*
 * Binds the transfer order list screen to a TransferOrderListFragment. The constructor fills 13
 * view fields from the inflated layout. It also attaches debounced click listeners to the start
 * time, end time, search and reset controls, all routed to the fragment's onClicks. unbind may be
 * called once: it nulls those fields and removes the four listeners through the views kept in this
 * class.
 */
package com.quarotro.wholesale.page.transfer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class TransferOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is what makes a repeat unbind throw.
   */
  private TransferOrderListFragment target;

  /**
   * tvSearchView and tvResetView have no fragment field, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSearchView;
  private View tvResetView;

  public TransferOrderListFragment_ViewBinding(final TransferOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // Found as a View, then cast, so one instance serves the fragment field, the saved reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Taps on the start and end time views both go to onClicks, so the fragment must branch on the
    // view in p0 to know which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The fragment's recyclerView is taken from R.id.purchase_order_list rather than an id
    // matching its name, and that view must be a RefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // The view at drawer_layout must be a MyDrawerLayout; a plain drawer at that id fails the type
    // check and throws.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.linTotalNum = Utils.findRequiredViewAsType(source, R.id.lin_total_num, "field 'linTotalNum'", LinearLayout.class);
    target.tvNumLable = Utils.findRequiredViewAsType(source, R.id.tv_num_lable, "field 'tvNumLable'", TextView.class);
    target.tvAmoutLable = Utils.findRequiredViewAsType(source, R.id.tv_amout_lable, "field 'tvAmoutLable'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    // Bound for the click only. Search and reset share onClicks with the time views, so p0 is the
    // only way the handler can tell the four apart.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClicks'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClicks'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call because the first call sets target to null before clearing anything.
    TransferOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.drawerLayout = null;
    target.titleBar = null;
    target.linTotalNum = null;
    target.tvNumLable = null;
    target.tvAmoutLable = null;
    target.rvSelect = null;

    // Detaching uses the saved views, since the fragment fields above are already null. After
    // this, a tap cannot call onClicks.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
