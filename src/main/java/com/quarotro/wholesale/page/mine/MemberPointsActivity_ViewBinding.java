// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds 27 view fields of MemberPointsActivity and wires 14 of them to the single onClicks
 * handler, so onClicks receives every click and must branch on the view's ID. unbind reverses both
 * steps.
 */
public class MemberPointsActivity_ViewBinding implements Unbinder {
  private MemberPointsActivity target;

  /**
   * One View field per clickable view, 14 in all, each kept so unbind can remove its listener.
   */
  private View view7f0801d2;

  private View view7f08023b;

  private View view7f08058f;

  private View view7f080474;

  private View view7f080233;

  private View view7f0804b1;

  private View view7f0804b0;

  private View view7f080485;

  private View view7f080484;

  private View view7f08022f;

  private View view7f0804aa;

  private View view7f080088;

  private View view7f080087;

  private View view7f080084;

  @UiThread
  public MemberPointsActivity_ViewBinding(MemberPointsActivity target) {
    // Resolves views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberPointsActivity_ViewBinding(final MemberPointsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if its ID is absent, so a
    // layout that drops any one of these IDs fails the whole bind.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    // These inputs are cast to plain EditText. castView accepts subclasses, so a subclass widget
    // under the same ID still binds.
    target.etConsumption = Utils.findRequiredViewAsType(source, R.id.et_consumption, "field 'etConsumption'", EditText.class);
    target.etConsumptionGive = Utils.findRequiredViewAsType(source, R.id.et_consumption_give, "field 'etConsumptionGive'", EditText.class);
    target.etRecharge = Utils.findRequiredViewAsType(source, R.id.et_recharge, "field 'etRecharge'", EditText.class);
    target.etRechargeGive = Utils.findRequiredViewAsType(source, R.id.et_recharge_give, "field 'etRechargeGive'", EditText.class);
    target.tvConsumptionGive = Utils.findRequiredViewAsType(source, R.id.tv_consumption_give, "field 'tvConsumptionGive'", TextView.class);
    // ivGive is both a field and a click source, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_give, "field 'ivGive' and method 'onClicks'");
    target.ivGive = Utils.castView(view, R.id.iv_give, "field 'ivGive'", ImageView.class);
    view7f08023b = view;
    // Debounced: a click that arrives before the main thread's next posted pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvRechargeGive = Utils.findRequiredViewAsType(source, R.id.tv_recharge_give, "field 'tvRechargeGive'", TextView.class);
    // tvPreservation and tvCancel also go to onClicks, and the handler alone decides what each one
    // does.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onClicks'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f08058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvDeduction, tvUpperLimit and their two edit texts are fields only. No listener is attached
    // to them here.
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvUpperLimit = Utils.findRequiredViewAsType(source, R.id.tv_upper_limit, "field 'tvUpperLimit'", TextView.class);
    target.etDeduction = Utils.findRequiredViewAsType(source, R.id.et_deduction, "field 'etDeduction'", EditText.class);
    target.etUpperLimit = Utils.findRequiredViewAsType(source, R.id.et_upper_limit, "field 'etUpperLimit'", EditText.class);
    // ivDeduction is wired the same way as ivGive: found, cast to ImageView, stored and given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_deduction, "field 'ivDeduction' and method 'onClicks'");
    target.ivDeduction = Utils.castView(view, R.id.iv_deduction, "field 'ivDeduction'", ImageView.class);
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // This preservation and cancel pair mirrors tvPreservation and tvCancel, with its own IDs and
    // listeners, so onClicks must keep all four apart.
    view = Utils.findRequiredView(source, R.id.tv_deduction_preservation, "field 'tvDeductionPreservation' and method 'onClicks'");
    target.tvDeductionPreservation = Utils.castView(view, R.id.tv_deduction_preservation, "field 'tvDeductionPreservation'", TextView.class);
    view7f0804b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deduction_cancel, "field 'tvDeductionCancel' and method 'onClicks'");
    target.tvDeductionCancel = Utils.castView(view, R.id.tv_deduction_cancel, "field 'tvDeductionCancel'", TextView.class);
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The clear pair follows the same pattern again, adding two more views that onClicks must tell
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_clear_preservation, "field 'tvClearPreservation' and method 'onClicks'");
    target.tvClearPreservation = Utils.castView(view, R.id.tv_clear_preservation, "field 'tvClearPreservation'", TextView.class);
    view7f080485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cancel, "field 'tvClearCancel' and method 'onClicks'");
    target.tvClearCancel = Utils.castView(view, R.id.tv_clear_cancel, "field 'tvClearCancel'", TextView.class);
    view7f080484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // ivClear completes the trio of clickable ImageViews, with ivGive and ivDeduction.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClicks'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f08022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvDate is clickable and routed to onClicks. Nothing here sets its text.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f0804aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The three CheckBoxes get click listeners, not checked-change listeners, so onClicks runs on
    // a user tap, while setChecked called from code does not reach it.
    view = Utils.findRequiredView(source, R.id.cb_give, "field 'cbGive' and method 'onClicks'");
    target.cbGive = Utils.castView(view, R.id.cb_give, "field 'cbGive'", CheckBox.class);
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_deduction, "field 'cbDeduction' and method 'onClicks'");
    target.cbDeduction = Utils.castView(view, R.id.cb_deduction, "field 'cbDeduction'", CheckBox.class);
    view7f080087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // cbClear is bound last, and its listener is also removed last in unbind, following the
    // constructor's order.
    view = Utils.findRequiredView(source, R.id.cb_clear, "field 'cbClear' and method 'onClicks'");
    target.cbClear = Utils.castView(view, R.id.cb_clear, "field 'cbClear'", CheckBox.class);
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPointsActivity target = this.target;
    // Throws on a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fields are set to null, so the activity holds no view references once unbound.
    target.icProdBack = null;
    target.tvName = null;
    target.tvConsumption = null;
    target.tvRecharge = null;
    target.etConsumption = null;
    target.etConsumptionGive = null;
    target.etRecharge = null;
    target.etRechargeGive = null;
    target.tvConsumptionGive = null;
    target.ivGive = null;
    target.tvRechargeGive = null;
    target.tvPreservation = null;
    target.tvCancel = null;
    target.tvDeduction = null;
    target.tvUpperLimit = null;
    target.etDeduction = null;
    target.etUpperLimit = null;
    target.ivDeduction = null;
    target.tvDeductionPreservation = null;
    target.tvDeductionCancel = null;
    target.tvClearPreservation = null;
    target.tvClearCancel = null;
    target.ivClear = null;
    target.tvDate = null;
    target.cbGive = null;
    target.cbDeduction = null;
    target.cbClear = null;

    // Each of the 14 kept views loses its listener, which would otherwise keep the activity
    // reachable through the anonymous class.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f08058f.setOnClickListener(null);
    view7f08058f = null;
    view7f080474.setOnClickListener(null);
    view7f080474 = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
    view7f0804b1.setOnClickListener(null);
    view7f0804b1 = null;
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f080485.setOnClickListener(null);
    view7f080485 = null;
    view7f080484.setOnClickListener(null);
    view7f080484 = null;
    view7f08022f.setOnClickListener(null);
    view7f08022f = null;
    view7f0804aa.setOnClickListener(null);
    view7f0804aa = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
    view7f080087.setOnClickListener(null);
    view7f080087 = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
  }
}
