/*
 * Binds the views of a sales-order row to SalesOrderListAdapter.ItemHolder: the tv_sale_* ids go
 * to the tvPur* fields and lin_product_item goes to the row container. unbind clears all four
 * fields and may be called only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalesOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SalesOrderListAdapter.ItemHolder target;

  public SalesOrderListAdapter$ItemHolder_ViewBinding(SalesOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ here, so the field name in quotes is what a lookup failure
    // reports.
    target.tvPurFactory = Utils.findRequiredViewAsType(source, R.id.tv_sale_custom, "field 'tvPurFactory'", TextView.class);
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_sale_jine, "field 'tvPurJine'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesOrderListAdapter.ItemHolder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurFactory = null;
    target.tvPurNum = null;
    target.tvPurJine = null;
    target.linProductItem = null;
  }
}
