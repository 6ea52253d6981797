// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.purchase;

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

/**
 * Binds PurchaseOrderListFragment's drawer, title bar, date views, totals area, refresh layout,
 * list and empty-state view. Only the start-time and end-time views get click listeners, and both
 * forward to the same onClicks.
 */
public class PurchaseOrderListFragment_ViewBinding implements Unbinder {
  private PurchaseOrderListFragment target;

  /**
   * The start-time view, and in the next field the end-time view, are kept only so unbind can
   * remove their listeners.
   */
  private View view7f080622;

  private View view7f0804cb;

  @UiThread
  public PurchaseOrderListFragment_ViewBinding(final PurchaseOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is of the wrong
    // class, so the fragment never receives a null field from here.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The view is fetched untyped and then cast, so the same reference can carry the listener and
    // be stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f080622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Shares onClicks with the start-time view, so onClicks must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.linTotalNum = Utils.findRequiredViewAsType(source, R.id.lin_total_num, "field 'linTotalNum'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // The field recyclerView is found by the purchase_order_list id; the field name in the error
    // text has to match the fragment's field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.purchase_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    // The empty-state layout is bound without a listener, so its visibility is left to the
    // fragment.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderListFragment target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten view fields are nulled so the fragment holds no views after its view is destroyed.
    target.drawerLayout = null;
    target.titleBar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.linTotalNum = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.swiperefresh = null;
    target.recyclerView = null;
    target.notAnyRecord = null;

    // Listeners are removed so the anonymous classes no longer reference the fragment.
    view7f080622.setOnClickListener(null);
    view7f080622 = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
  }
}
