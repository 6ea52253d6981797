/*
 * Connects SaleProdNewChildHolder to its layout by finding each of thirteen views by id and
 * assigning it, cast to its type, to the matching holder field. unbind nulls the same thirteen
 * fields and releases the holder. The quantity and price views are bound as EditText, so they are
 * editable, and the row's outer view is a SwipeMenuLayout.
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

public class SaleProdNewChildHolder_ViewBinding implements Unbinder {
  private SaleProdNewChildHolder target;

  /**
   * Each lookup throws if its id is absent from source or its view has another type. A layout
   * change that drops or retypes any of these views therefore fails when the holder is built.
   */
  public SaleProdNewChildHolder_ViewBinding(SaleProdNewChildHolder target, View source) {
    this.target = target;

    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    // The field names begin with tv_, but these two views are bound as EditText, so the holder can
    // read and listen to typed input.
    target.tv_prd_num = Utils.findRequiredViewAsType(source, R.id.tv_prd_num, "field 'tv_prd_num'", EditText.class);
    target.tv_prd_price = Utils.findRequiredViewAsType(source, R.id.tv_prd_price, "field 'tv_prd_price'", EditText.class);
    target.tv_prd_xj = Utils.findRequiredViewAsType(source, R.id.tv_prd_xj, "field 'tv_prd_xj'", TextView.class);
    target.lin_product_item = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'lin_product_item'", LinearLayout.class);
    target.tv_delete_som = Utils.findRequiredViewAsType(source, R.id.tv_delete_som, "field 'tv_delete_som'", TextView.class);
    target.iv_product_delete = Utils.findRequiredViewAsType(source, R.id.iv_product_delete, "field 'iv_product_delete'", ImageView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // The layout id iv_butui_sign is stored in a field with a different name, ivBuiTuiSign. A
    // rename must change both places.
    target.ivBuiTuiSign = Utils.findRequiredViewAsType(source, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
    target.tv_chaotui_day = Utils.findRequiredViewAsType(source, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
    target.tv_prod_back_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_back_num, "field 'tv_prod_back_num'", TextView.class);
    // Binds the swipe container that wraps the row, so the holder can reach the swipe-menu view.
    target.lin_product_item_sw = Utils.findRequiredViewAsType(source, R.id.lin_product_item_sw, "field 'lin_product_item_sw'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    SaleProdNewChildHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the target was already cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_title = null;
    target.tv_prd_num = null;
    target.tv_prd_price = null;
    target.tv_prd_xj = null;
    target.lin_product_item = null;
    target.tv_delete_som = null;
    target.iv_product_delete = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.ivBuiTuiSign = null;
    target.tv_chaotui_day = null;
    target.tv_prod_back_num = null;
    // Nulling the fields drops the holder's references to views, so they can be released with the
    // layout.
    target.lin_product_item_sw = null;
  }
}
