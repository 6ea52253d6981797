/*
 * Looks up the five views of one sales-profit row inside the given item view, stores them in the
 * holder's fields, and clears them again in unbind. The constructor has to run before the adapter
 * writes any data into the holder, and unbind can run only once per binding.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesProfitListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SalesProfitListAdapter.ItemHolder target;

  @UiThread
  public SalesProfitListAdapter$ItemHolder_ViewBinding(SalesProfitListAdapter.ItemHolder target,
      View source) {
    // The target is kept so that unbind can later reach and clear the same holder's fields.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted field name appears in that error message.
    target.tvPurFactory = Utils.findRequiredViewAsType(source, R.id.tv_sale_custom, "field 'tvPurFactory'", TextView.class);
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvPurNum'", TextView.class);
    target.tvSaleOrder = Utils.findRequiredViewAsType(source, R.id.tv_sale_order, "field 'tvSaleOrder'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_sale_jine, "field 'tvPurJine'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesProfitListAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already cleared and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurFactory = null;
    target.tvPurNum = null;
    target.tvSaleOrder = null;
    target.tvPurJine = null;
    target.linProductItem = null;
  }
}
