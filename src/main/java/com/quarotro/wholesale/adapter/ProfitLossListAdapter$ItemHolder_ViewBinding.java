/*
 * Binds the six views of a profit-loss row to the fields of ProfitLossListAdapter.ItemHolder, and
 * clears them again. The constructor looks up each view by id under the source view and casts it
 * to the expected widget type. unbind nulls those fields and may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProfitLossListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProfitLossListAdapter.ItemHolder target;

  public ProfitLossListAdapter$ItemHolder_ViewBinding(ProfitLossListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view is of
    // another type; the quoted field name appears in that error.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPdBefore = Utils.findRequiredViewAsType(source, R.id.tv_pd_before, "field 'tvPdBefore'", TextView.class);
    target.tvPdAfter = Utils.findRequiredViewAsType(source, R.id.tv_pd_after, "field 'tvPdAfter'", TextView.class);
    target.tvPdYk = Utils.findRequiredViewAsType(source, R.id.tv_pd_yk, "field 'tvPdYk'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfitLossListAdapter.ItemHolder target = this.target;
    // target is cleared before the fields, so a second unbind call finds null and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvPdBefore = null;
    target.tvPdAfter = null;
    target.tvPdYk = null;
    target.linProductItem = null;
  }
}
