/*
 * Binds the supplier, quantity and amount text views and the row container of a purchase-order row
 * to PurchaseOrderListAdapter.ItemHolder, and nulls them on unbind. The lookups use ids under the
 * source view and fail on a missing id or wrong type.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PurchaseOrderListAdapter.ItemHolder target;

  public PurchaseOrderListAdapter$ItemHolder_ViewBinding(PurchaseOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tvPurFactory = Utils.findRequiredViewAsType(source, R.id.tv_pur_factory, "field 'tvPurFactory'", TextView.class);
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_pur_jine, "field 'tvPurJine'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderListAdapter.ItemHolder target = this.target;
    // target is nulled first, so a repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurFactory = null;
    target.tvPurNum = null;
    target.tvPurJine = null;
    target.linProductItem = null;
  }
}
