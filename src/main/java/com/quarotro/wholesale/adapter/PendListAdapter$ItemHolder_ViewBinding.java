/*
 * Fills the view fields of PendListAdapter.ItemHolder from a row view and clears them again,
 * acting as ButterKnife's Unbinder for that holder. The constructor runs when the holder calls
 * ButterKnife.bind and looks up each of the seven views by id in the inflated row. unbind drops
 * the holder reference and nulls every field, and it may run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class PendListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PendListAdapter.ItemHolder target;

  /**
   * Each lookup throws if its id is absent from source or the view there has another class, so the
   * row layout must contain all seven views.
   */
  @UiThread
  public PendListAdapter$ItemHolder_ViewBinding(PendListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.checkBoxBcp = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxBcp'", CheckBox.class);
    target.tvPendTime = Utils.findRequiredViewAsType(source, R.id.tv_pend_time, "field 'tvPendTime'", TextView.class);
    target.tvPendFactory = Utils.findRequiredViewAsType(source, R.id.tv_pend_factory, "field 'tvPendFactory'", TextView.class);
    target.tvPendNum = Utils.findRequiredViewAsType(source, R.id.tv_pend_num, "field 'tvPendNum'", TextView.class);
    target.tvPendPrice = Utils.findRequiredViewAsType(source, R.id.tv_pend_price, "field 'tvPendPrice'", TextView.class);
    target.tvPendMaker = Utils.findRequiredViewAsType(source, R.id.tv_pend_maker, "field 'tvPendMaker'", TextView.class);
    target.linPendItem = Utils.findRequiredViewAsType(source, R.id.lin_pend_item, "field 'linPendItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
