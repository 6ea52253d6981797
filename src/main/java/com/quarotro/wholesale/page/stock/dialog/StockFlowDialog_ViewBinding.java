/*
 * Binds StockFlowDialog's six view fields from its layout and sends taps on the close view to
 * onClicks. unbind nulls those fields, removes that one listener, and throws if it is called a
 * second time.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class StockFlowDialog_ViewBinding implements Unbinder {
  private StockFlowDialog target;

  /**
   * Kept only so unbind can remove the close listener, since the other bound views take no clicks.
   */
  private View tvCloseView;

  public StockFlowDialog_ViewBinding(final StockFlowDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClicks'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClicks checks the view id and dismisses the dialog for tv_close.
        target.onClicks(p0);
      }
    });
    target.tvTotalWarehousing = Utils.findRequiredViewAsType(source, R.id.tv_total_warehousing, "field 'tvTotalWarehousing'", TextView.class);
    target.tvTotalStockOut = Utils.findRequiredViewAsType(source, R.id.tv_total_stock_out, "field 'tvTotalStockOut'", TextView.class);
    target.rvStockFlow = Utils.findRequiredViewAsType(source, R.id.rv_stock_flow, "field 'rvStockFlow'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockFlowDialog target = this.target;
    // target also serves as the bound flag. Nulling it before clearing the fields makes a second
    // unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvTotalWarehousing = null;
    target.tvTotalStockOut = null;
    target.rvStockFlow = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
