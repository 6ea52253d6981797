// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SelectPurchaseProdFragment's search box, product list, totals bar, empty-state view and
 * drawer, and wires five clickable views to one onClicks handler. Three of those views, the cart,
 * filter and scan views, have no field and exist here only as click sources.
 */
public class SelectPurchaseProdFragment_ViewBinding implements Unbinder {
  private SelectPurchaseProdFragment target;

  /**
   * This field and the four below each keep one clicked view so unbind can remove its listener.
   */
  private View view7f080536;

  private View view7f080461;

  private View view7f080398;

  private View view7f0804d7;

  private View view7f0805f7;

  @UiThread
  public SelectPurchaseProdFragment_ViewBinding(final SelectPurchaseProdFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has
    // another class, so a layout must contain all of these ids.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.edtProdSearch = Utils.findRequiredViewAsType(source, R.id.edt_prod_search, "field 'edtProdSearch'", EditTextWithDel.class);
    target.recyclerProdList = Utils.findRequiredViewAsType(source, R.id.recycler_prod_list, "field 'recyclerProdList'", RefreshRecyclerView.class);
    target.linBottomTotal = Utils.findRequiredViewAsType(source, R.id.lin_bottom_total, "field 'linBottomTotal'", LinearLayout.class);
    // The field keeps its underscore name; the field name quoted in the error text must match it
    // exactly.
    target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    // The field tvSaleSave is bound to the tv_next_step id, so the layout id and the field name
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvSaleSave' and method 'onClicks'");
    target.tvSaleSave = Utils.castView(view, R.id.tv_next_step, "field 'tvSaleSave'", TextView.class);
    view7f080536 = view;
    // The debouncing listener ignores further clicks on bound views until it re-enables itself on
    // the main thread, which prevents a double tap from running onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvBack also goes to onClicks, which has to tell views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClicks'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f080461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The drawer is looked up between the click bindings and gets no listener.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    // Only the method is bound, so the fragment has no field for this view; the reference is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "method 'onClicks'");
    view7f080398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Bound the same way as the cart view: no field, click forwarded to onClicks.
    view = Utils.findRequiredView(source, R.id.tv_filter_product, "method 'onClicks'");
    view7f0804d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The scan view is also bound without a field; its click goes to onClicks like the others.
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClicks'");
    view7f0805f7 = view;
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
    SelectPurchaseProdFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields are nulled; the three views bound without a field have nothing to clear
    // here.
    target.notAnyRecord = null;
    target.edtProdSearch = null;
    target.recyclerProdList = null;
    target.linBottomTotal = null;
    target.tv_sale_num = null;
    target.tvTotalData = null;
    target.tvSaleSave = null;
    target.tvBack = null;
    target.drawerLayout = null;

    // All five listeners are removed, so none of the anonymous classes keeps the fragment
    // reachable after its view is destroyed.
    view7f080536.setOnClickListener(null);
    view7f080536 = null;
    view7f080461.setOnClickListener(null);
    view7f080461 = null;
    view7f080398.setOnClickListener(null);
    view7f080398 = null;
    view7f0804d7.setOnClickListener(null);
    view7f0804d7 = null;
    view7f0805f7.setOnClickListener(null);
    view7f0805f7 = null;
  }
}
