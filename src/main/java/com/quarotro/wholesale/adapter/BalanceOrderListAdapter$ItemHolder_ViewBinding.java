/*
 * Binds the three ItemHolder view fields by resource id when constructed and clears them on
 * unbind. Unbind may run only once, because the cleared target reference makes a second call
 * throw.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class BalanceOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BalanceOrderListAdapter.ItemHolder target;

  public BalanceOrderListAdapter$ItemHolder_ViewBinding(BalanceOrderListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_sale_jine, "field 'tvPurJine'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalanceOrderListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurNum = null;
    target.tvPurJine = null;
    target.linProductItem = null;
  }
}
