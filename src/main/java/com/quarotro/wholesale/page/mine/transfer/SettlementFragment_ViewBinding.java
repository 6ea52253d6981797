/*
 * Connects SettlementFragment to its layout. The constructor looks up five views by id, stores
 * them in the fragment's fields, and attaches one click listener to each of the four mode rows;
 * every listener forwards to onClicks. The row views are kept in fields so that unbind can detach
 * those listeners before clearing every reference.
 */
package com.quarotro.wholesale.page.mine.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * One instance serves one inflated view. SettlementFragment holds it as its Unbinder.
 */
public class SettlementFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second call is detected.
   */
  private SettlementFragment target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View rlNoSettlementView;

  private View rlSettlementProportionView;

  private View rlSettlementAmountView;

  private View rlSettlementFixedAmountView;

  public SettlementFragment_ViewBinding(final SettlementFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivNoSettlement = Utils.findRequiredViewAsType(source, R.id.iv_no_settlement, "field 'ivNoSettlement'", ImageView.class);
    target.tvSettlementProportion = Utils.findRequiredViewAsType(source, R.id.tv_settlement_proportion, "field 'tvSettlementProportion'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    target.tvSettlementFixedAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_fixed_amount, "field 'tvSettlementFixedAmount'", TextView.class);
    // All four rows forward to the same onClicks, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_no_settlement, "method 'onClicks'");
    rlNoSettlementView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still being
    // handled, so a quick double tap does not open an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settlement_proportion, "method 'onClicks'");
    rlSettlementProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settlement_amount, "method 'onClicks'");
    rlSettlementAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settlement_fixed_amount, "method 'onClicks'");
    rlSettlementFixedAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementFragment target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.titleBar = null;
    target.ivNoSettlement = null;
    target.tvSettlementProportion = null;
    target.tvSettlementAmount = null;
    target.tvSettlementFixedAmount = null;

    // The listeners are removed so the rows no longer call into the fragment.
    rlNoSettlementView.setOnClickListener(null);
    rlNoSettlementView = null;
    rlSettlementProportionView.setOnClickListener(null);
    rlSettlementProportionView = null;
    rlSettlementAmountView.setOnClickListener(null);
    rlSettlementAmountView = null;
    rlSettlementFixedAmountView.setOnClickListener(null);
    rlSettlementFixedAmountView = null;
  }
}
