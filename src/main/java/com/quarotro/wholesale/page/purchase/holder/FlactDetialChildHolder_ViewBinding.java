/*
 * Connects and releases the four TextView fields of a FlactDetialChildHolder. The constructor
 * fills them from the item view by id, and unbind clears them along with the stored target.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactDetialChildHolder_ViewBinding implements Unbinder {
  private FlactDetialChildHolder target;

  @UiThread
  public FlactDetialChildHolder_ViewBinding(FlactDetialChildHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view is not a
    // TextView, so the item layout must contain all four ids.
    target.tv_flact_prod = Utils.findRequiredViewAsType(source, R.id.tv_flact_prod, "field 'tv_flact_prod'", TextView.class);
    target.tv_flact_detial_num = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_num, "field 'tv_flact_detial_num'", TextView.class);
    target.tv_flact_detial_price = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_price, "field 'tv_flact_detial_price'", TextView.class);
    target.tv_flact_detial_xj = Utils.findRequiredViewAsType(source, R.id.tv_flact_detial_xj, "field 'tv_flact_detial_xj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlactDetialChildHolder target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_flact_prod = null;
    target.tv_flact_detial_num = null;
    target.tv_flact_detial_price = null;
    target.tv_flact_detial_xj = null;
  }
}
