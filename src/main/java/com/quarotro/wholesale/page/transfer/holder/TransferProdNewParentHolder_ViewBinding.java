/*
 * Looks up the six views a TransferProdNewParentHolder uses in its item view and assigns them to
 * the holder's fields, then clears them on unbind. Lookups run in field order, and each one
 * requires the id to exist with the stated widget type. The binding keeps the holder as target
 * only until unbind runs.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class TransferProdNewParentHolder_ViewBinding implements Unbinder {
  private TransferProdNewParentHolder target;

  public TransferProdNewParentHolder_ViewBinding(TransferProdNewParentHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception whose message names the field given in
    // the quoted string.
    target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    TransferProdNewParentHolder target = this.target;
    // A second unbind on the same binding ends here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the bound views.
    target.iv_product_add = null;
    target.tv_product_title = null;
    target.lin_product_item = null;
    target.tv_delete_all = null;
    target.tv_delete_som = null;
    target.lin_product_item_sw = null;
  }
}
