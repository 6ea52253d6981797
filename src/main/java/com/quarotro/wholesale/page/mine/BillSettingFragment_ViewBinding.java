/*
 * Binds BillSettingFragment's five view fields by resource id, and clears them again on unbind.
 * There are no listeners here; the fragment wires its own.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class BillSettingFragment_ViewBinding implements Unbinder {
  private BillSettingFragment target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from source or the view has
   * a different type.
   */
  public BillSettingFragment_ViewBinding(BillSettingFragment target, View source) {
    this.target = target;

    target.rbTicketTemplate = Utils.findRequiredViewAsType(source, R.id.rb_ticket_template, "field 'rbTicketTemplate'", RadioButton.class);
    // rbLabelImposition and rbTicketTemplate are bound but only read through rgBill's checked id.
    target.rbLabelImposition = Utils.findRequiredViewAsType(source, R.id.rb_label_imposition, "field 'rbLabelImposition'", RadioButton.class);
    target.rgBill = Utils.findRequiredViewAsType(source, R.id.rg_bill, "field 'rgBill'", RadioGroup.class);
    target.fragmentContainerView = Utils.findRequiredViewAsType(source, R.id.fragmentContainerView, "field 'fragmentContainerView'", FragmentContainerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    BillSettingFragment target = this.target;
    // A second call fails here because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.rbTicketTemplate = null;
    target.rbLabelImposition = null;
    target.rgBill = null;
    target.fragmentContainerView = null;
    target.titleBar = null;
  }
}
