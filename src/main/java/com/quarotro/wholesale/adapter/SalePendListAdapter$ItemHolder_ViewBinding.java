/*
 * Binds the views of a pending-order row to the fields of SalePendListAdapter.ItemHolder by id.
 * The constructor fills all seven fields at once, and unbind clears them. unbind is allowed once
 * per binding, and a repeat call throws because the target is already gone.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SalePendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SalePendListAdapter.ItemHolder target;

  public SalePendListAdapter$ItemHolder_ViewBinding(SalePendListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The CheckBox is looked up like the text views. A missing id or a view of another class makes
    // this lookup throw, naming the field.
    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvPendTime = Utils.findRequiredViewAsType(source, R.id.tv_pend_time, "field 'tvPendTime'", TextView.class);
    target.tvPendFactory = Utils.findRequiredViewAsType(source, R.id.tv_pend_factory, "field 'tvPendFactory'", TextView.class);
    target.tvPendNum = Utils.findRequiredViewAsType(source, R.id.tv_pend_num, "field 'tvPendNum'", TextView.class);
    target.tvPendPrice = Utils.findRequiredViewAsType(source, R.id.tv_pend_price, "field 'tvPendPrice'", TextView.class);
    target.tvPendMaker = Utils.findRequiredViewAsType(source, R.id.tv_pend_maker, "field 'tvPendMaker'", TextView.class);
    target.linPendItem = Utils.findRequiredViewAsType(source, R.id.lin_pend_item, "field 'linPendItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalePendListAdapter.ItemHolder target = this.target;
    // A second unbind call fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first, then each field is nulled so the holder keeps no views.
    this.target = null;

    target.checkBoxBcp = null;
    target.tvPendTime = null;
    target.tvPendFactory = null;
    target.tvPendNum = null;
    target.tvPendPrice = null;
    target.tvPendMaker = null;
    target.linPendItem = null;
  }
}
