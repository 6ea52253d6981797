/*
 * Connects OrderSaleDetialChildHolder to its layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the holder. unbind clears those same
 * fields again and releases the holder.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderSaleDetialChildHolder_ViewBinding implements Unbinder {
  private OrderSaleDetialChildHolder target;

  /**
   * findRequiredViewAsType throws if a view id is missing from source or has the wrong type. The
   * quoted field text is used in that error message.
   */
  public OrderSaleDetialChildHolder_ViewBinding(OrderSaleDetialChildHolder target, View source) {
    this.target = target;

    target.rl_item_detial = Utils.findRequiredViewAsType(source, R.id.rl_item_detial, "field 'rl_item_detial'", RelativeLayout.class);
    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
    target.ivBuiTuiSign = Utils.findRequiredViewAsType(source, R.id.iv_butui_sign, "field 'ivBuiTuiSign'", ImageView.class);
    target.tv_chaotui_day = Utils.findRequiredViewAsType(source, R.id.tv_chaotui_day, "field 'tv_chaotui_day'", TextView.class);
    target.tv_prod_back_num = Utils.findRequiredViewAsType(source, R.id.tv_prod_back_num, "field 'tv_prod_back_num'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSaleDetialChildHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the holder reference before nulling the fields, so that any later call hits the check
    // above.
    this.target = null;

    target.rl_item_detial = null;
    target.tv_flact_prod = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
    target.ivBuiTuiSign = null;
    target.tv_chaotui_day = null;
    target.tv_prod_back_num = null;
  }
}
