/*
 * Binds the views of one list row's layout into the fields of LableRightListAdapter.ItemHolder,
 * looking each one up by resource id when the binding is constructed, and clears those fields
 * again in unbind, which may be called only once per binding.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class LableRightListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LableRightListAdapter.ItemHolder target;

  @UiThread
  public LableRightListAdapter$ItemHolder_ViewBinding(LableRightListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the row layout must contain all five views.
    target.cbLableName = Utils.findRequiredViewAsType(source, R.id.cb_lable_name, "field 'cbLableName'", CheckBox.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.rgFontSize = Utils.findRequiredViewAsType(source, R.id.rg_font_size, "field 'rgFontSize'", RadioGroup.class);
    target.rbSmall = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rbSmall'", RadioButton.class);
    target.rbLarge = Utils.findRequiredViewAsType(source, R.id.rb_big, "field 'rbLarge'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableRightListAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLableName = null;
    target.lin_item = null;
    target.rgFontSize = null;
    target.rbSmall = null;
    target.rbLarge = null;
  }
}
