/*
 * Connects and releases the four TextView fields of a FlactDetialParentHolder, looked up by id in
 * the item view. The parent holder writes to only two of them, but all four ids must exist in the
 * layout.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactDetialParentHolder_ViewBinding implements Unbinder {
  private FlactDetialParentHolder target;

  @UiThread
  public FlactDetialParentHolder_ViewBinding(FlactDetialParentHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view it finds is not a TextView.
    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlactDetialParentHolder target = this.target;
    // unbind works only once; after that, target is null and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flact_prod = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
  }
}
