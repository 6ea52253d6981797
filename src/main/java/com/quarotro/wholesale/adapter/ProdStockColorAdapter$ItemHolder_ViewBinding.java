/*
 * Fills the two text views of ProdStockColorAdapter.ItemHolder from a row view and clears them on
 * unbind, acting as ButterKnife's Unbinder. A lookup throws if either id is missing or names a
 * view of another class, and a second unbind throws because target is already null.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdStockColorAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProdStockColorAdapter.ItemHolder target;

  @UiThread
  public ProdStockColorAdapter$ItemHolder_ViewBinding(ProdStockColorAdapter.ItemHolder target, View source) {
    this.target = target;

    target.tvItemAttrs = Utils.findRequiredViewAsType(source, R.id.tv_item_attrs, "field 'tvItemAttrs'", TextView.class);
    target.tvColorStock = Utils.findRequiredViewAsType(source, R.id.tv_color_stock, "field 'tvColorStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProdStockColorAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAttrs = null;
    target.tvColorStock = null;
  }
}
