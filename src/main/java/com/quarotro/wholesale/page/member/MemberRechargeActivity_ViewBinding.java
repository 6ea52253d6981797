/*
 * Connects MemberRechargeActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's field, and gives the back icon, tv_emp, tv_pay and tv_recharge
 * debounced click listeners that all call the activity's onClicks. unbind reverses this by nulling
 * the fields and detaching those four listeners, and it may run only once per binding.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

@UiThread
public class MemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MemberRechargeActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View icProdBackView;

  private View tvEmpView;

  private View tvPayView;

  private View tvRechargeView;

  @UiThread
  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The view is required: if the id is missing from the layout, Utils throws an exception naming
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClicks; this adds to
    // any fast-click check the activity itself does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", ClearEditText.class);
    target.etGivenAmount = Utils.findRequiredViewAsType(source, R.id.et_given_amount, "field 'etGivenAmount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_emp, "field 'tvEmp' and method 'onClicks'");
    target.tvEmp = Utils.castView(view, R.id.tv_emp, "field 'tvEmp'", TextView.class);
    tvEmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClicks'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The field names differ from the ids: checkBoxPrint comes from check_box_bcp and
    // rvRechargeRule from rb_recharge_rule.
    target.checkBoxPrint = Utils.findRequiredViewAsType(source, R.id.check_box_bcp, "field 'checkBoxPrint'", CheckBox.class);
    target.rvRechargeRule = Utils.findRequiredViewAsType(source, R.id.rb_recharge_rule, "field 'rvRechargeRule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // A second unbind fails fast with IllegalStateException instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvTotalPrice = null;
    target.etAmount = null;
    target.etGivenAmount = null;
    target.tvEmp = null;
    target.tvPay = null;
    target.tvRecharge = null;
    target.checkBoxPrint = null;
    target.rvRechargeRule = null;

    // Listeners are removed only after the fields are cleared; this works because the view
    // references were saved in this object.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvEmpView.setOnClickListener(null);
    tvEmpView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
