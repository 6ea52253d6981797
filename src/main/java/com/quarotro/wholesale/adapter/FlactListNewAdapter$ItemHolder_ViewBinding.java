/*
 * Connects each view field of a FlactListNewAdapter.ItemHolder to its view in an inflated row, and
 * later clears those fields again. The constructor does every lookup at once, and unbind reverses
 * them once per binding.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class FlactListNewAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FlactListNewAdapter.ItemHolder target;

  public FlactListNewAdapter$ItemHolder_ViewBinding(FlactListNewAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent from the
    // row or the view found has another type, so the row layout and the holder's fields must stay
    // in step.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvFlactOrder = Utils.findRequiredViewAsType(source, R.id.tv_flact_order, "field 'tvFlactOrder'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNoprice = Utils.findRequiredViewAsType(source, R.id.tv_total_noprice, "field 'tvTotalNoprice'", TextView.class);
    target.tvFlactTime = Utils.findRequiredViewAsType(source, R.id.tv_flact_time, "field 'tvFlactTime'", TextView.class);
    target.linFlactItem = Utils.findRequiredViewAsType(source, R.id.lin_flact_item, "field 'linFlactItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlactListNewAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxBcp = null;
    target.tvFlactOrder = null;
    target.tvTotalPrice = null;
    target.tvTotalNoprice = null;
    target.tvFlactTime = null;
    target.linFlactItem = null;
  }
}
