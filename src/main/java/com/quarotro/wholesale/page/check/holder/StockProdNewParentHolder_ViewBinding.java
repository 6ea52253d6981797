/*
 * Looks up each view of the holder's layout by id, stores it in the matching holder field, and
 * clears those fields on unbind. The constructor runs through ButterKnife.bind, and a missing id
 * or a view of the wrong type fails there with a message naming the field.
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

public class StockProdNewParentHolder_ViewBinding implements Unbinder {
  private StockProdNewParentHolder target;

  /**
   * Every lookup is required, so the item layout must contain all seven ids.
   */
  public StockProdNewParentHolder_ViewBinding(StockProdNewParentHolder target, View source) {
    this.target = target;

    target.iv_product_add = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'iv_product_add'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_all = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    // The EditText is found under R.id.tv_prd_xjs although the field is named tv_prd_xj.
    target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xjs, "field 'tv_prd_xj'", EditText.class);
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    StockProdNewParentHolder target = this.target;
    // unbind can run only once; the target is dropped first so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product_add = null;
    target.tv_product_title = null;
    target.lin_product_item = null;
    target.tv_delete_all = null;
    target.tv_delete_som = null;
    target.tv_prd_xj = null;
    target.lin_product_item_sw = null;
  }
}
