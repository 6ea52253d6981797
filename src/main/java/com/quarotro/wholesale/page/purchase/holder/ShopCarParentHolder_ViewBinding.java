/*
 * Connects the ShopCarParentHolder fields to the views of its row; ButterKnife.bind in the
 * holder's constructor creates this class by name with the holder and its root view. The
 * constructor looks up each id in source and assigns the view to the matching field.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, naming the field in
 * its message. unbind clears the target reference and every field, and a second call throws
 * IllegalStateException.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ShopCarParentHolder_ViewBinding implements Unbinder {
  private ShopCarParentHolder target;

  public ShopCarParentHolder_ViewBinding(ShopCarParentHolder target, View source) {
    this.target = target;

    // Ids and field names match for all eight views; a new @BindView field needs a matching line
    // here and in unbind.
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
    ShopCarParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
