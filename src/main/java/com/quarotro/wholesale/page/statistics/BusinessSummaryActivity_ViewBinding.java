/*
 * Attaches the views of the layout under a root view to fields of a BusinessSummaryActivity, and
 * sends clicks on six of them to its onClicks method. The constructor finds each id under the root
 * and checks that the view has the field's type. For each clickable view it also keeps the View in
 * a private field, so unbind can later remove that view's listener. The layout must already be
 * inflated when this is built. unbind undoes the work once: it nulls the activity's fields and the
 * listeners, and a second call throws.
 */
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class BusinessSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is the check that makes a repeated unbind throw.
   */
  private BusinessSummaryActivity target;

  /**
   * This and the five View fields below are held only so unbind can detach their click listeners;
   * the activity's own fields are cleared separately.
   */
  private View icProdBackView;

  private View tvStartView;

  private View tvStartDateView;

  private View tvEndView;

  private View tvEndDateView;

  private View tvShopListView;

  public BusinessSummaryActivity_ViewBinding(BusinessSummaryActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window;
    // setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSummaryActivity_ViewBinding(final BusinessSummaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the quoted description is put
    // into that error so it names the field and method involved.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    // castView checks the found view against the field's declared type and fails on a mismatch, so
    // the layout must use an ImageView here.
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // Ignores a second click that arrives before the first has been dispatched, so a quick double
    // tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onClicks, and the activity tells them apart by
        // view id.
        target.onClicks(p0);
      }
    });
    // Views without a click binding are found and cast in one step, and no extra View reference is
    // kept for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClicks'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClicks'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvActualSales = Utils.findRequiredViewAsType(source, R.id.tv_actual_sales, "field 'tvActualSales'", TextView.class);
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvEntry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tvEntry'", TextView.class);
    target.tvProfitMargin = Utils.findRequiredViewAsType(source, R.id.tv_profit_margin, "field 'tvProfitMargin'", TextView.class);
    target.tvReturnSales = Utils.findRequiredViewAsType(source, R.id.tv_return_sales, "field 'tvReturnSales'", TextView.class);
    target.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.tvRechargeSales = Utils.findRequiredViewAsType(source, R.id.tv_recharge_sales, "field 'tvRechargeSales'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    // The layout element with this id must be a CheckBox, because the field is typed that way even
    // though its id reads like a text view.
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    tvShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The remaining views are display-only and are bound the same way as tvName, with no listener.
    target.tvDGet = Utils.findRequiredViewAsType(source, R.id.tv_d_get, "field 'tvDGet'", TextView.class);
    target.tvPGet = Utils.findRequiredViewAsType(source, R.id.tv_p_get, "field 'tvPGet'", TextView.class);
    target.tvDGetAmount = Utils.findRequiredViewAsType(source, R.id.tv_d_get_amount, "field 'tvDGetAmount'", TextView.class);
    target.tvPGetAmount = Utils.findRequiredViewAsType(source, R.id.tv_p_get_amount, "field 'tvPGetAmount'", TextView.class);
    target.tvDTo = Utils.findRequiredViewAsType(source, R.id.tv_d_to, "field 'tvDTo'", TextView.class);
    target.tvPTo = Utils.findRequiredViewAsType(source, R.id.tv_p_to, "field 'tvPTo'", TextView.class);
    target.tvDToAmount = Utils.findRequiredViewAsType(source, R.id.tv_d_to_amount, "field 'tvDToAmount'", TextView.class);
    target.tvPToAmount = Utils.findRequiredViewAsType(source, R.id.tv_p_to_amount, "field 'tvPToAmount'", TextView.class);
    target.tvSaleScan = Utils.findRequiredViewAsType(source, R.id.tv_sale_scan, "field 'tvSaleScan'", TextView.class);
    target.tvSaleCarsh = Utils.findRequiredViewAsType(source, R.id.tv_sale_carsh, "field 'tvSaleCarsh'", TextView.class);
    target.tvSaleCard = Utils.findRequiredViewAsType(source, R.id.tv_sale_card, "field 'tvSaleCard'", TextView.class);
    target.tvSaleWechart = Utils.findRequiredViewAsType(source, R.id.tv_sale_wechart, "field 'tvSaleWechart'", TextView.class);
    target.tvSaleAli = Utils.findRequiredViewAsType(source, R.id.tv_sale_ali, "field 'tvSaleAli'", TextView.class);
    target.tvSaleYue = Utils.findRequiredViewAsType(source, R.id.tv_sale_yue, "field 'tvSaleYue'", TextView.class);
    target.tvReturnCarsh = Utils.findRequiredViewAsType(source, R.id.tv_return_carsh, "field 'tvReturnCarsh'", TextView.class);
    target.tvReturnCard = Utils.findRequiredViewAsType(source, R.id.tv_return_card, "field 'tvReturnCard'", TextView.class);
    target.tvReturnAli = Utils.findRequiredViewAsType(source, R.id.tv_return_ali, "field 'tvReturnAli'", TextView.class);
    target.tvReturnYue = Utils.findRequiredViewAsType(source, R.id.tv_return_yue, "field 'tvReturnYue'", TextView.class);
    target.tvChargeScan = Utils.findRequiredViewAsType(source, R.id.tv_charge_scan, "field 'tvChargeScan'", TextView.class);
    target.tvChargeCarsh = Utils.findRequiredViewAsType(source, R.id.tv_charge_carsh, "field 'tvChargeCarsh'", TextView.class);
    target.tvChargeCard = Utils.findRequiredViewAsType(source, R.id.tv_charge_card, "field 'tvChargeCard'", TextView.class);
    target.tvChargeWechart = Utils.findRequiredViewAsType(source, R.id.tv_charge_wechart, "field 'tvChargeWechart'", TextView.class);
    target.tvChargeAli = Utils.findRequiredViewAsType(source, R.id.tv_charge_ali, "field 'tvChargeAli'", TextView.class);
    target.tvReturnWechart = Utils.findRequiredViewAsType(source, R.id.tv_return_wechart, "field 'tvReturnWechart'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessSummaryActivity target = this.target;
    // Guards against double unbinding, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets means any later call sees the binding as
    // gone, even if a step below fails.
    this.target = null;

    // After this point, any code in the activity that still reads these fields gets null instead
    // of a stale view.
    target.icProdBack = null;
    target.tvName = null;
    target.tvStart = null;
    target.tvStartDate = null;
    target.tvEnd = null;
    target.tvEndDate = null;
    target.tvActualSales = null;
    target.tvActualAmount = null;
    target.tvEntry = null;
    target.tvProfitMargin = null;
    target.tvReturnSales = null;
    target.tvReturnAmount = null;
    target.tvRechargeSales = null;
    target.tvRechargeAmount = null;
    target.tvShopList = null;
    target.tvDGet = null;
    target.tvPGet = null;
    target.tvDGetAmount = null;
    target.tvPGetAmount = null;
    target.tvDTo = null;
    target.tvPTo = null;
    target.tvDToAmount = null;
    target.tvPToAmount = null;
    target.tvSaleScan = null;
    target.tvSaleCarsh = null;
    target.tvSaleCard = null;
    target.tvSaleWechart = null;
    target.tvSaleAli = null;
    target.tvSaleYue = null;
    target.tvReturnCarsh = null;
    target.tvReturnCard = null;
    target.tvReturnAli = null;
    target.tvReturnYue = null;
    target.tvChargeScan = null;
    target.tvChargeCarsh = null;
    target.tvChargeCard = null;
    target.tvChargeWechart = null;
    target.tvChargeAli = null;
    target.tvReturnWechart = null;

    // Removing each listener drops the anonymous listener, which holds the activity; the stored
    // reference is then nulled.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
  }
}
