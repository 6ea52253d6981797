/*
 * Connects the eight fields of SaleShopCarProdChildHolder to views in its SKU row layout and
 * releases them. The constructor fills each field from source by id with a type check, and unbind
 * nulls every field and the target, then throws IllegalStateException if called again. A field
 * type here that does not match the layout's view fails when the row is created.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class SaleShopCarProdChildHolder_ViewBinding implements Unbinder {
  private SaleShopCarProdChildHolder target;

  public SaleShopCarProdChildHolder_ViewBinding(SaleShopCarProdChildHolder target, View source) {
    this.target = target;

    target.tv_product_color = Utils.findRequiredViewAsType(source, R.id.tv_product_color, "field 'tv_product_color'", TextView.class);
    target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_size, "field 'tv_product_size'", TextView.class);
    // tv_prd_num is looked up as an EditText, which the holder needs for its input type and text
    // watcher.
    target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    SaleShopCarProdChildHolder target = this.target;
    // The null check comes before any clearing, so a second unbind throws and leaves the fields
    // alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views once it is unbound.
    target.tv_product_color = null;
    target.tv_product_size = null;
    target.tv_prd_num = null;
    target.lin_product_item = null;
    target.tv_delete_som = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.lin_product_item_sw = null;
  }
}
