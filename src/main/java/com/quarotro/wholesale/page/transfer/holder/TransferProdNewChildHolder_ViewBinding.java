/*
 * Binds seven views of a TransferProdNewChildHolder from an item view by resource id and clears
 * them again. The constructor looks up each id in the given source view and stores the result,
 * cast to the expected widget type, in the matching holder field. unbind later nulls those fields
 * and this object's own target reference. Each binding can be unbound only once, because a second
 * call finds target null and throws.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class TransferProdNewChildHolder_ViewBinding implements Unbinder {
  private TransferProdNewChildHolder target;

  public TransferProdNewChildHolder_ViewBinding(TransferProdNewChildHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception when the id is absent from source or the view has another
    // type. The quoted string names the field in that error.
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    // The swipe menu container is bound as a SwipeMenuLayout, so the layout must use that class
    // for this id.
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    TransferProdNewChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the null check above.
    this.target = null;

    target.tv_product_title = null;
    target.tv_prd_num = null;
    target.tv_delete_som = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.lin_product_item = null;
    target.lin_product_item_sw = null;
  }
}
