// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the order-detail views of a SaleOrderDetailsActivity to its fields and wires the back
 * icon, print and pay views to one onClicks handler; unbind() clears fields and listeners, once
 * only.
 */
public class SaleOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind(); a second unbind() then throws.
   */
  private SaleOrderDetailsActivity target;

  /**
   * Views kept only so unbind() can remove their listeners: ic_prod_back here, tv_print and tv_pay
   * in the next two fields.
   */
  private View view7f0801d2;

  private View view7f080593;

  private View view7f08055a;

  /**
   * Searches the whole activity window through its decor view, so it must be called after
   * setContentView or the required lookups throw.
   */
  @UiThread
  public SaleOrderDetailsActivity_ViewBinding(SaleOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view; every id below must exist under it with the stated class, or binding
   * throws IllegalStateException.
   */
  @UiThread
  public SaleOrderDetailsActivity_ViewBinding(final SaleOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView yields one View used for both the field and the
    // listener; the quoted text names field and method in error messages.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // All three clickable views call the same onClicks, so that method must branch on the view's
    // id; debouncing drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvClerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tvClerk'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onClicks'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    view7f080593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f08055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // Only the view itself is bound; no adapter or layout manager is set here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFormula = Utils.findRequiredViewAsType(source, R.id.tv_formula, "field 'tvFormula'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linNoProfit = Utils.findRequiredViewAsType(source, R.id.lin_no_profit, "field 'linNoProfit'", LinearLayout.class);
    target.linProfit = Utils.findRequiredViewAsType(source, R.id.lin_profit, "field 'linProfit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is cleared.
    SaleOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvMember = null;
    target.tvClerk = null;
    target.tvAmount = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvPrint = null;
    target.tvPay = null;
    target.tvTime = null;
    target.tvOrderStatus = null;
    target.recyclerView = null;
    target.tvFormula = null;
    target.tvRemark = null;
    target.linNoProfit = null;
    target.linProfit = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f080593.setOnClickListener(null);
    view7f080593 = null;
    view7f08055a.setOnClickListener(null);
    view7f08055a = null;
  }
}
