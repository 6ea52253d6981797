/*
 * Connects MemberDetailsActivity's view fields and click handler to its layout, and removes that
 * link again. The constructor looks up each view by id, fails if a required one is absent, and
 * assigns the cast view to the activity field. It also attaches a listener that forwards clicks to
 * onClicks. Clickable views are kept here as well, so unbind can detach their listeners. unbind
 * works only once and clears both the activity fields and the listeners.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MemberDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MemberDetailsActivity target;

  /**
   * Clickable views are kept apart from the activity's fields, so their listeners can still be
   * removed in unbind after those fields are cleared.
   */
  private View icProdBackView;

  private View tvRechargeView;

  private View tvInformationView;

  private View llHistoricalConsumptionView;

  private View llBalanceDetailsView;

  private View llPointsDetailsView;

  private View tvChangePointView;

  public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout. The description string is used only in that error.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // The listener forwards the click to onClicks, which switches on the view id, so every
    // clickable view shares one handler. Being debouncing, it drops a click that arrives right
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views with no click binding are found and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClicks'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_information, "field 'tvInformation' and method 'onClicks'");
    target.tvInformation = Utils.castView(view, R.id.tv_information, "field 'tvInformation'", TextView.class);
    tvInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvHistoricalConsumption = Utils.findRequiredViewAsType(source, R.id.tv_historical_consumption, "field 'tvHistoricalConsumption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_historical_consumption, "field 'llHistoricalConsumption' and method 'onClicks'");
    target.llHistoricalConsumption = Utils.castView(view, R.id.ll_historical_consumption, "field 'llHistoricalConsumption'", LinearLayout.class);
    llHistoricalConsumptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvBalanceDetails = Utils.findRequiredViewAsType(source, R.id.tv_balance_details, "field 'tvBalanceDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance_details, "field 'llBalanceDetails' and method 'onClicks'");
    target.llBalanceDetails = Utils.castView(view, R.id.ll_balance_details, "field 'llBalanceDetails'", LinearLayout.class);
    llBalanceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvPointsDetails = Utils.findRequiredViewAsType(source, R.id.tv_points_details, "field 'tvPointsDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_points_details, "field 'llPointsDetails' and method 'onClicks'");
    target.llPointsDetails = Utils.castView(view, R.id.ll_points_details, "field 'llPointsDetails'", LinearLayout.class);
    llPointsDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_change_point has no field in the activity, so only a listener is attached and only the
    // view reference is kept here.
    view = Utils.findRequiredView(source, R.id.tv_change_point, "method 'onClicks'");
    tvChangePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvRecharge = null;
    target.tvInformation = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvHistoricalConsumption = null;
    target.llHistoricalConsumption = null;
    target.tvBalanceDetails = null;
    target.llBalanceDetails = null;
    target.tvPointsDetails = null;
    target.llPointsDetails = null;

    // Each listener is removed so the views no longer hold anonymous listeners that reference the
    // activity.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvInformationView.setOnClickListener(null);
    tvInformationView = null;
    llHistoricalConsumptionView.setOnClickListener(null);
    llHistoricalConsumptionView = null;
    llBalanceDetailsView.setOnClickListener(null);
    llBalanceDetailsView = null;
    llPointsDetailsView.setOnClickListener(null);
    llPointsDetailsView = null;
    tvChangePointView.setOnClickListener(null);
    tvChangePointView = null;
  }
}
