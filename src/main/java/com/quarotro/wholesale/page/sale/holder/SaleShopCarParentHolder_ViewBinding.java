/*
 * Connects the eight fields of SaleShopCarParentHolder to the views in its row layout and releases
 * them. Each field is filled from source by id, with a type check that includes the
 * SwipeMenuLayout, and unbind nulls all eight fields and the target reference. The fields must
 * keep the types named here, or the lookup fails when the row is bound.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SaleShopCarParentHolder_ViewBinding implements Unbinder {
  private SaleShopCarParentHolder target;

  public SaleShopCarParentHolder_ViewBinding(SaleShopCarParentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view has a different
    // class. The quoted field name is used in that error.
    target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
    target.iv_product_delete = Utils.findRequiredViewAsType(source, R.id.iv_product_delete, "field 'iv_product_delete'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    SaleShopCarParentHolder target = this.target;
    // The check runs before anything is cleared, so a second unbind throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder no longer keeps
    // the layout reachable after unbind.
    target.iv_product_add = null;
    target.iv_product_delete = null;
    target.tv_product_title = null;
    target.lin_product_item = null;
    target.tv_delete_all = null;
    target.tv_delete_som = null;
    target.tv_product_price = null;
    target.lin_product_item_sw = null;
  }
}
