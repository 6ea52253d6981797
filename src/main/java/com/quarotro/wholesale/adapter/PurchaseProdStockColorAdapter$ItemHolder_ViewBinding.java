/*
 * Binds the attribute-name and stock text views of an attribute row to
 * PurchaseProdStockColorAdapter.ItemHolder, and nulls both on unbind. Each lookup fails with an
 * error naming the field if the id is missing or has the wrong type.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PurchaseProdStockColorAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PurchaseProdStockColorAdapter.ItemHolder target;

  public PurchaseProdStockColorAdapter$ItemHolder_ViewBinding(
      PurchaseProdStockColorAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvItemAttrs = Utils.findRequiredViewAsType(source, R.id.tv_item_attrs, "field 'tvItemAttrs'", TextView.class);
    target.tvColorStock = Utils.findRequiredViewAsType(source, R.id.tv_color_stock, "field 'tvColorStock'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseProdStockColorAdapter.ItemHolder target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAttrs = null;
    target.tvColorStock = null;
  }
}
