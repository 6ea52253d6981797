/*
 * Connects and releases the two view fields of an OrderDetialParentHolder: the product TextView
 * and the product ImageView, both found by id in the item view.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class OrderDetialParentHolder_ViewBinding implements Unbinder {
  private OrderDetialParentHolder target;

  @UiThread
  public OrderDetialParentHolder_ViewBinding(OrderDetialParentHolder target, View source) {
    this.target = target;

    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    // Throws if iv_product_picture is missing or is not an ImageView, which stops the holder from
    // being built.
    target.iv_product_picture = Utils.findRequiredViewAsType(source, R.id.iv_product_picture, "field 'iv_product_picture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetialParentHolder target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flact_prod = null;
    target.iv_product_picture = null;
  }
}
