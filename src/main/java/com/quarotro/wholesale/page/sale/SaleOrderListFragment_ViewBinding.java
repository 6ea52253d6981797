// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a SaleOrderListFragment's fields with the views of its order list layout, including the
 * list, totals, drawer, filter inputs and per-payment totals, and routes taps on the start time,
 * end time and search views to onClicks.
 */
public class SaleOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated call is caught.
   */
  private SaleOrderListFragment target;

  /**
   * Kept for unbind(): the tv_start_time view here, with tv_end_time and iv_order_search in the
   * next two fields.
   */
  private View view7f080622;

  private View view7f0804cb;

  private View view7f080258;

  /**
   * Every lookup is required, so removing or retyping any of these ids in the layout makes binding
   * throw IllegalStateException.
   */
  @UiThread
  public SaleOrderListFragment_ViewBinding(final SaleOrderListFragment target, View source) {
    this.target = target;

    View view;
    // Field and id differ: recyclerView is found under sale_order_list and must be a
    // RefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    // Cast to MyDrawerLayout, so the layout must use that class or a subclass for drawer_layout.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080622 = view;
    // Debounced, so a burst of taps makes one handler call; onClicks gets the view and must tell
    // the two time views and the search view apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", ClearEditText.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.linTotalNum = Utils.findRequiredViewAsType(source, R.id.lin_total_num, "field 'linTotalNum'", LinearLayout.class);
    target.tvSaleScan = Utils.findRequiredViewAsType(source, R.id.tv_sale_scan, "field 'tvSaleScan'", TextView.class);
    target.tvSaleCarsh = Utils.findRequiredViewAsType(source, R.id.tv_sale_carsh, "field 'tvSaleCarsh'", TextView.class);
    target.tvSaleCard = Utils.findRequiredViewAsType(source, R.id.tv_sale_card, "field 'tvSaleCard'", TextView.class);
    target.tvSaleWechart = Utils.findRequiredViewAsType(source, R.id.tv_sale_wechart, "field 'tvSaleWechart'", TextView.class);
    target.tvSaleAli = Utils.findRequiredViewAsType(source, R.id.tv_sale_ali, "field 'tvSaleAli'", TextView.class);
    target.tvSaleYue = Utils.findRequiredViewAsType(source, R.id.tv_sale_yue, "field 'tvSaleYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_search, "field 'ivOrderSearch' and method 'onClicks'");
    // Cast to TextView, so the view under iv_order_search in the layout must be a TextView or
    // subclass.
    target.ivOrderSearch = Utils.castView(view, R.id.iv_order_search, "field 'ivOrderSearch'", TextView.class);
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleOrderListFragment target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the fragment even if a later line fails.
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.recyclerView = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvTotalProfit = null;
    target.drawerLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.orderEdit = null;
    target.notAnyRecord = null;
    target.swiperefresh = null;
    target.titleBar = null;
    target.linTotalNum = null;
    target.tvSaleScan = null;
    target.tvSaleCarsh = null;
    target.tvSaleCard = null;
    target.tvSaleWechart = null;
    target.tvSaleAli = null;
    target.tvSaleYue = null;
    target.ivOrderSearch = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    view7f080622.setOnClickListener(null);
    view7f080622 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
  }
}
