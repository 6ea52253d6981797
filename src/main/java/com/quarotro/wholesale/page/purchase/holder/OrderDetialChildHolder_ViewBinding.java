/*
 * Connects and releases the RelativeLayout field and the four TextView fields of an
 * OrderDetialChildHolder. ButterKnife.bind in the holder constructor creates this binding, and
 * unbind clears every field it set as well as the target.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderDetialChildHolder_ViewBinding implements Unbinder {
  private OrderDetialChildHolder target;

  @UiThread
  public OrderDetialChildHolder_ViewBinding(OrderDetialChildHolder target, View source) {
    this.target = target;

    // rl_item_detial must be a RelativeLayout and each of the other ids must be a TextView.
    // Otherwise findRequiredViewAsType throws when the holder is created.
    target.rl_item_detial = Utils.findRequiredViewAsType(source, R.id.rl_item_detial, "field 'rl_item_detial'", RelativeLayout.class);
    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetialChildHolder target = this.target;
    // Guards against a double unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_detial = null;
    target.tv_flact_prod = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
  }
}
