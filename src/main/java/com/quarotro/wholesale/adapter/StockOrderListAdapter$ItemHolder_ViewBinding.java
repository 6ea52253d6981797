/*
 * Looks up the nine views of one stock-check order row inside the given item view, stores them in
 * the holder, and clears them all in unbind. Construction has to happen before the adapter fills
 * the row, and unbind can run only once per binding.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class StockOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private StockOrderListAdapter.ItemHolder target;

  @UiThread
  public StockOrderListAdapter$ItemHolder_ViewBinding(StockOrderListAdapter.ItemHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the error message.
    target.tvFlowNo = Utils.findRequiredViewAsType(source, R.id.tv_flow_no, "field 'tvFlowNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPdAfter = Utils.findRequiredViewAsType(source, R.id.tv_pd_after, "field 'tvPdAfter'", TextView.class);
    target.tvPdStore = Utils.findRequiredViewAsType(source, R.id.tv_pd_store, "field 'tvPdStore'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvMakeStore = Utils.findRequiredViewAsType(source, R.id.tv_make_store, "field 'tvMakeStore'", TextView.class);
    target.tvMakeDate = Utils.findRequiredViewAsType(source, R.id.tv_make_date, "field 'tvMakeDate'", TextView.class);
    // This field holds an ImageView, found under the iv_order_state id.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'tvOrderStatus'", ImageView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOrderListAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvFlowNo = null;
    target.tvOrderNo = null;
    target.tvPdAfter = null;
    target.tvPdStore = null;
    target.tvOrderDate = null;
    target.tvMakeStore = null;
    target.tvMakeDate = null;
    target.tvOrderStatus = null;
    target.linProductItem = null;
  }
}
