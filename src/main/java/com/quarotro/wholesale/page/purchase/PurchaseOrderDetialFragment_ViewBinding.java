/*
 * Binds PurchaseOrderDetialFragment's fifteen view fields from source and attaches click listeners
 * to two of them, both calling target.onClicks. unbind nulls every field and detaches both
 * listeners, and throws if called after the bindings are already cleared.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PurchaseOrderDetialFragment_ViewBinding implements Unbinder {
  private PurchaseOrderDetialFragment target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View ivOrderRemoveView;
  private View ivOrderPrintView;

  public PurchaseOrderDetialFragment_ViewBinding(final PurchaseOrderDetialFragment target,
      View source) {
    this.target = target;

    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvShoulePay = Utils.findRequiredViewAsType(source, R.id.tv_shoule_pay, "field 'tvShoulePay'", TextView.class);
    target.tvPurchaseEmp = Utils.findRequiredViewAsType(source, R.id.tv_purchase_emp, "field 'tvPurchaseEmp'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.recyclerOrderDetial = Utils.findRequiredViewAsType(source, R.id.recycler_order_detial, "field 'recyclerOrderDetial'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_remove, "field 'ivOrderRemove' and method 'onClicks'");
    // Both order buttons are cast to TextView, so the layout must hold a TextView or a subclass
    // under these ids whatever the field prefix says.
    target.ivOrderRemove = Utils.castView(view, R.id.iv_order_remove, "field 'ivOrderRemove'", TextView.class);
    ivOrderRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_print, "field 'ivOrderPrint' and method 'onClicks'");
    target.ivOrderPrint = Utils.castView(view, R.id.iv_order_print, "field 'ivOrderPrint'", TextView.class);
    ivOrderPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivOrderYichuli = Utils.findRequiredViewAsType(source, R.id.iv_order_yichuli, "field 'ivOrderYichuli'", ImageView.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    target.linOrderDetial = Utils.findRequiredViewAsType(source, R.id.lin_order_detial, "field 'linOrderDetial'", LinearLayout.class);
    // ivOrderAgain is bound as a field only and receives no click listener from this class.
    target.ivOrderAgain = Utils.findRequiredViewAsType(source, R.id.iv_order_again, "field 'ivOrderAgain'", TextView.class);
    target.linBottomBtn = Utils.findRequiredViewAsType(source, R.id.lin_bottom_btn, "field 'linBottomBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderDetialFragment target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.tvFactory = null;
    target.tvShoulePay = null;
    target.tvPurchaseEmp = null;
    target.tvPurchaseDate = null;
    target.recyclerOrderDetial = null;
    target.ivOrderRemove = null;
    target.ivOrderPrint = null;
    target.ivOrderYichuli = null;
    target.ivOrderState = null;
    target.tvPurchaseRemark = null;
    target.linOrderDetial = null;
    target.ivOrderAgain = null;
    target.linBottomBtn = null;

    // Detaching the listeners releases the captured target along with the views.
    ivOrderRemoveView.setOnClickListener(null);
    ivOrderRemoveView = null;
    ivOrderPrintView.setOnClickListener(null);
    ivOrderPrintView = null;
  }
}
