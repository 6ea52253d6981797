/*
 * Binds the views of a return-goods row to the fields of ReturnDataListAdapter.ItemHolder, looking
 * each one up by id in the row's root view, and clears them again on unbind. ButterKnife.bind in
 * the holder's constructor leads to this constructor, so every field is set before the adapter
 * first binds data to the holder. unbind works once per binding; a second call finds the target
 * already cleared and throws.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ReturnDataListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ReturnDataListAdapter.ItemHolder target;

  public ReturnDataListAdapter$ItemHolder_ViewBinding(ReturnDataListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the layout or the
    // view is not of the given class; the quoted field name goes into that error message.
    target.ivProdPic = Utils.findRequiredViewAsType(source, R.id.iv_prod_pic, "field 'ivProdPic'", ImageView.class);
    target.ivProdCode = Utils.findRequiredViewAsType(source, R.id.iv_prod_code, "field 'ivProdCode'", TextView.class);
    target.ivProdSku = Utils.findRequiredViewAsType(source, R.id.iv_prod_sku, "field 'ivProdSku'", TextView.class);
    target.ivProdCount = Utils.findRequiredViewAsType(source, R.id.iv_prod_count, "field 'ivProdCount'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", LinearLayout.class);
    target.tvDeleteSom = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tvDeleteSom'", TextView.class);
    target.linProductItemSw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'linProductItemSw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    ReturnDataListAdapter.ItemHolder target = this.target;
    // Guards against a double unbind. A second call would otherwise run with no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is released even though
    // its views are also cleared below.
    this.target = null;

    target.ivProdPic = null;
    target.ivProdCode = null;
    target.ivProdSku = null;
    target.ivProdCount = null;
    target.tvActualPrice = null;
    target.linProductItem = null;
    target.tvDeleteSom = null;
    target.linProductItemSw = null;
  }
}
