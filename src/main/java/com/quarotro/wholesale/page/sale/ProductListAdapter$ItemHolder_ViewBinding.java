/*
 * Looks up the six views of one product row by resource id and stores them in the holder's fields,
 * then clears those fields again on unbind. The constructor needs the inflated row as its source,
 * and unbind works only once.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProductListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ItemHolder target;

  public ProductListAdapter$ItemHolder_ViewBinding(ProductListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another class;
    // the quoted text names the field in that error.
    target.ivProdPic = Utils.findRequiredViewAsType(source, R.id.iv_prod_pic, "field 'ivProdPic'", ImageView.class);
    target.ivProdCode = Utils.findRequiredViewAsType(source, R.id.iv_prod_code, "field 'ivProdCode'", TextView.class);
    target.ivProdPrice = Utils.findRequiredViewAsType(source, R.id.iv_prod_price, "field 'ivProdPrice'", TextView.class);
    target.ivProdStock = Utils.findRequiredViewAsType(source, R.id.iv_prod_stock, "field 'ivProdStock'", TextView.class);
    // The field ivProdNum is filled from the id tv_sale_num, so the field name and the layout id
    // differ.
    target.ivProdNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'ivProdNum'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ItemHolder target = this.target;
    // Clearing target right away makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProdPic = null;
    target.ivProdCode = null;
    target.ivProdPrice = null;
    target.ivProdStock = null;
    target.ivProdNum = null;
    target.linProductItem = null;
  }
}
