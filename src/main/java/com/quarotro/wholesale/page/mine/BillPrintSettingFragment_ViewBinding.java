/*
 * Binds BillPrintSettingFragment's views to its fields by resource id and routes clicks on the
 * review view to the fragment's onClicks. The constructor runs once against the fragment's root
 * view and fills every field. unbind must then be called exactly once: it nulls the same fields
 * and detaches the click listener. The target field doubles as the bound/cleared flag between the
 * two steps.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

public class BillPrintSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BillPrintSettingFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view later.
   */
  private View tvReview;

  /**
   * Each lookup fails with an exception if the id is absent from source or the view is not of the
   * requested class. The quoted field name goes into that error message.
   */
  public BillPrintSettingFragment_ViewBinding(final BillPrintSettingFragment target, View source) {
    this.target = target;

    target.tvBillSize = Utils.findRequiredViewAsType(source, R.id.tv_bill_size, "field 'tvBillSize'", TextView.class);
    // The view under this id must be a MyRadioGroup, not just any RadioGroup, or the type check
    // fails.
    target.rgpPtintSize = Utils.findRequiredViewAsType(source, R.id.rgp_ptint_size, "field 'rgpPtintSize'", MyRadioGroup.class);
    target.rbBillSizeOne = Utils.findRequiredViewAsType(source, R.id.rb_bill_size_one, "field 'rbBillSizeOne'", RadioButton.class);
    target.rbBillSizeTwo = Utils.findRequiredViewAsType(source, R.id.rb_bill_size_two, "field 'rbBillSizeTwo'", RadioButton.class);
    // The checkbox lookups are independent of each other, so binding 18 and 19 before 0 to 17 has
    // no effect on the result.
    target.ckPtintLable18 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_18, "field 'ckPtintLable18'", CheckBox.class);
    target.ckPtintLable19 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_19, "field 'ckPtintLable19'", CheckBox.class);
    target.ckPtintLable0 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_0, "field 'ckPtintLable0'", CheckBox.class);
    target.ckPtintLable1 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_1, "field 'ckPtintLable1'", CheckBox.class);
    target.ckPtintLable2 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_2, "field 'ckPtintLable2'", CheckBox.class);
    target.ckPtintLable3 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_3, "field 'ckPtintLable3'", CheckBox.class);
    target.ckPtintLable4 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_4, "field 'ckPtintLable4'", CheckBox.class);
    target.ckPtintLable5 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_5, "field 'ckPtintLable5'", CheckBox.class);
    target.ckPtintLable6 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_6, "field 'ckPtintLable6'", CheckBox.class);
    target.ckPtintLable7 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_7, "field 'ckPtintLable7'", CheckBox.class);
    target.ckPtintLable8 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_8, "field 'ckPtintLable8'", CheckBox.class);
    target.ckPtintLable9 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_9, "field 'ckPtintLable9'", CheckBox.class);
    target.ckPtintLable10 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_10, "field 'ckPtintLable10'", CheckBox.class);
    target.ckPtintLable11 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_11, "field 'ckPtintLable11'", CheckBox.class);
    target.ckPtintLable12 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_12, "field 'ckPtintLable12'", CheckBox.class);
    target.ckPtintLable13 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_13, "field 'ckPtintLable13'", CheckBox.class);
    target.ckPtintLable14 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_14, "field 'ckPtintLable14'", CheckBox.class);
    target.ckPtintLable15 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_15, "field 'ckPtintLable15'", CheckBox.class);
    target.ckPtintLable16 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_16, "field 'ckPtintLable16'", CheckBox.class);
    target.ckPtintLable17 = Utils.findRequiredViewAsType(source, R.id.ck_ptint_lable_17, "field 'ckPtintLable17'", CheckBox.class);
    target.rgAmountFontSize = Utils.findRequiredViewAsType(source, R.id.rg_amount_font_size, "field 'rgAmountFontSize'", RadioGroup.class);
    // Only a plain View is needed here because the view just receives a listener, and nothing is
    // stored on the fragment.
    View view = Utils.findRequiredView(source, R.id.tv_review, "method 'onClicks'");
    tvReview = view;
    // The debouncing listener swallows repeat clicks that arrive right after one it has handled,
    // so a quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the captured constructor parameter, not the field, so clearing this.target in
        // unbind does not change it; detaching the listener is what stops the calls.
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding is copied to a local first, so the fields can still be cleared after this.target
    // is nulled.
    BillPrintSettingFragment target = this.target;
    // A second unbind call lands here and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the old view tree be collected while the fragment object itself
    // lives on.
    target.tvBillSize = null;
    target.rgpPtintSize = null;
    target.rbBillSizeOne = null;
    target.rbBillSizeTwo = null;
    target.ckPtintLable18 = null;
    target.ckPtintLable19 = null;
    target.ckPtintLable0 = null;
    target.ckPtintLable1 = null;
    target.ckPtintLable2 = null;
    target.ckPtintLable3 = null;
    target.ckPtintLable4 = null;
    target.ckPtintLable5 = null;
    target.ckPtintLable6 = null;
    target.ckPtintLable7 = null;
    target.ckPtintLable8 = null;
    target.ckPtintLable9 = null;
    target.ckPtintLable10 = null;
    target.ckPtintLable11 = null;
    target.ckPtintLable12 = null;
    target.ckPtintLable13 = null;
    target.ckPtintLable14 = null;
    target.ckPtintLable15 = null;
    target.ckPtintLable16 = null;
    target.ckPtintLable17 = null;
    target.rgAmountFontSize = null;

    // The listener captures the fragment, so leaving it attached would keep the fragment reachable
    // from the view.
    tvReview.setOnClickListener(null);
    tvReview = null;
  }
}
