/*
 * Connects the fragment's widget fields to views in the inflated layout by id. Each lookup throws
 * an exception naming the field if the view is absent or of another type. Clicks on the review
 * view pass through a debouncing listener to onClicks. unbind reverses this by nulling every bound
 * field and detaching the click listener, and it may run only once per binding.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

public class ChangerImpositionSelfFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ChangerImpositionSelfFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view7f080896;

  public ChangerImpositionSelfFragment_ViewBinding(final ChangerImpositionSelfFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvBillSize = Utils.findRequiredViewAsType(source, R.id.tv_bill_size, "field 'tvBillSize'", TextView.class);
    target.rgpPtintSize = Utils.findRequiredViewAsType(source, R.id.rgp_ptint_size, "field 'rgpPtintSize'", MyRadioGroup.class);
    target.rbBillSizeOne = Utils.findRequiredViewAsType(source, R.id.rb_bill_size_one, "field 'rbBillSizeOne'", RadioButton.class);
    target.rbBillSizeTwo = Utils.findRequiredViewAsType(source, R.id.rb_bill_size_two, "field 'rbBillSizeTwo'", RadioButton.class);
    target.ckPtintLable0 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_0, "field 'ckPtintLable0'", CheckBox.class);
    target.ckPtintLable1 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_1, "field 'ckPtintLable1'", CheckBox.class);
    target.ckPtintLable2 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_2, "field 'ckPtintLable2'", CheckBox.class);
    target.ckPtintLable3 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_3, "field 'ckPtintLable3'", CheckBox.class);
    target.ckPtintLable4 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_4, "field 'ckPtintLable4'", CheckBox.class);
    target.ckPtintLable5 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_5, "field 'ckPtintLable5'", CheckBox.class);
    target.ckPtintLable6 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_6, "field 'ckPtintLable6'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_review, "method 'onClicks'");
    view7f080896 = view;
    // The debouncing listener ignores clicks that follow too quickly after one already handled, so
    // a quick double tap opens a single preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangerImpositionSelfFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillSize = null;
    target.rgpPtintSize = null;
    target.rbBillSizeOne = null;
    target.rbBillSizeTwo = null;
    target.ckPtintLable0 = null;
    target.ckPtintLable1 = null;
    target.ckPtintLable2 = null;
    target.ckPtintLable3 = null;
    target.ckPtintLable4 = null;
    target.ckPtintLable5 = null;
    target.ckPtintLable6 = null;

    // Detaching the listener stops later clicks from calling onClicks on a fragment whose fields
    // are now null.
    view7f080896.setOnClickListener(null);
    view7f080896 = null;
  }
}
