// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.home;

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
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SaleProfitListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and treats null as already cleared.
   */
  private SaleProfitListFragment target;

  /**
   * The start-time and end-time views are kept so unbind can remove their click listeners.
   */
  private View view7f080622;

  private View view7f0804cb;

  /**
   * Finds every view under source, and an absent id or wrong type throws with the field name in
   * the message. Must run on the main thread after the layout has been inflated.
   */
  @UiThread
  public SaleProfitListFragment_ViewBinding(final SaleProfitListFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The recyclerView field comes from the sale_order_list id, the same id that the guide list
    // binding uses.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.linTotalNum = Utils.findRequiredViewAsType(source, R.id.lin_total_num, "field 'linTotalNum'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // The two time views are both fields and click sources: each is fetched untyped, cast into its
    // field, then wired. Both taps go to onClicks, which has to branch on view id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080622 = view;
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
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
  }

  /**
   * Throws on a second call. Otherwise it clears all eleven fields and then the two listeners;
   * overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleProfitListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.linTotalNum = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.swiperefresh = null;
    target.notAnyRecord = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalProfit = null;

    // Dropping the listeners stops the views from holding the fragment through their anonymous
    // listeners.
    view7f080622.setOnClickListener(null);
    view7f080622 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
  }
}
