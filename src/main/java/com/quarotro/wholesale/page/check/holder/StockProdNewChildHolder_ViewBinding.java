/*
 * Fills the ten @BindView fields of a StockProdNewChildHolder from its item view, and clears them
 * again in unbind. The constructor looks up each view by id and casts it; a missing id or a wrong
 * type throws, with the field name in the message. No click listeners are set here because the
 * holder wires its own in setNormalHolder, so unbind only nulls fields. unbind may run only once;
 * a second call throws because the target has already been cleared.
 */
package com.quarotro.wholesale.page.check.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class StockProdNewChildHolder_ViewBinding implements Unbinder {
  private StockProdNewChildHolder target;

  public StockProdNewChildHolder_ViewBinding(StockProdNewChildHolder target, View source) {
    this.target = target;

    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    // tv_prd_num must be an EditText in the layout, since the holder edits its text and attaches a
    // text watcher to it.
    target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
    target.tv_prd_stock = Utils.findRequiredViewAsType(source, R.id.tv_prd_stock, "field 'tv_prd_stock'", TextView.class);
    target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.iv_product_delete = Utils.findRequiredViewAsType(source, R.id.iv_product_delete, "field 'iv_product_delete'", ImageView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    StockProdNewChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the check above fail on a repeated call.
    this.target = null;

    target.tv_product_title = null;
    target.tv_prd_num = null;
    target.tv_prd_stock = null;
    target.tv_prd_xj = null;
    target.lin_product_item = null;
    target.tv_delete_som = null;
    target.iv_product_delete = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.lin_product_item_sw = null;
  }
}
