/*
 * Wires the views of a permissions screen into the activity's fields and routes their clicks,
 * using ButterKnife. The constructor looks up each view by resource id under the given root and
 * casts it into the matching target field. For the twelve clickable views it also attaches a
 * debounced listener that forwards the clicked view to target.onClicks. Those twelve views are
 * kept in this object's own fields so that unbind, which may run only once and only after
 * construction, can detach the listeners and null both sets of references.
 */
package com.quarotro.wholesale.page.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SettingPermissionsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private SettingPermissionsActivity target;

  /**
   * Held only so unbind can remove the click listener after it has already nulled the activity's
   * own field; every other ClickView field below serves the same purpose for its view.
   */
  private View icProdBackClickView;

  private View tvCommodityClickView;

  private View tvSaleClickView;

  private View tvPurchasePurchaseClickView;

  private View tvStockClickView;

  private View tvInventoryOrderClickView;

  private View tvReturnClickView;

  private View tvMemberClickView;

  private View tvSupplierClickView;

  private View tvStaffClickView;

  private View tvStatisticsClickView;

  private View tvSettingClickView;

  public SettingPermissionsActivity_ViewBinding(SettingPermissionsActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content view; this has to be called after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPermissionsActivity_ViewBinding(final SettingPermissionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout missing any of these ids fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, so a fast double tap reaches onClicks once; each listener passes the clicked view
    // so onClicks can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvName is bound for display only and gets no listener, which is why it has no ClickView
    // field and unbind only nulls it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commodity, "field 'tvCommodity' and method 'onClicks'");
    // castView throws, naming the field, if the view found under this id is not a TextView.
    target.tvCommodity = Utils.castView(view, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    tvCommodityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClicks'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_purchase, "field 'tvPurchasePurchase' and method 'onClicks'");
    target.tvPurchasePurchase = Utils.castView(view, R.id.tv_purchase_purchase, "field 'tvPurchasePurchase'", TextView.class);
    tvPurchasePurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onClicks'");
    target.tvStock = Utils.castView(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    tvStockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inventory_order, "field 'tvInventoryOrder' and method 'onClicks'");
    target.tvInventoryOrder = Utils.castView(view, R.id.tv_inventory_order, "field 'tvInventoryOrder'", TextView.class);
    tvInventoryOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClicks'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onClicks'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onClicks'");
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    tvSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff, "field 'tvStaff' and method 'onClicks'");
    target.tvStaff = Utils.castView(view, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    tvStaffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics, "field 'tvStatistics' and method 'onClicks'");
    target.tvStatistics = Utils.castView(view, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    tvStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClicks'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPermissionsActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of
    // dereferencing ClickView fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding these views after its layout is torn
    // down.
    target.icProdBack = null;
    target.tvName = null;
    target.tvCommodity = null;
    target.tvSale = null;
    target.tvPurchasePurchase = null;
    target.tvStock = null;
    target.tvInventoryOrder = null;
    target.tvReturn = null;
    target.tvMember = null;
    target.tvSupplier = null;
    target.tvStaff = null;
    target.tvStatistics = null;
    target.tvSetting = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through its view; removing it and dropping the reference breaks that link.
    icProdBackClickView.setOnClickListener(null);
    icProdBackClickView = null;
    tvCommodityClickView.setOnClickListener(null);
    tvCommodityClickView = null;
    tvSaleClickView.setOnClickListener(null);
    tvSaleClickView = null;
    tvPurchasePurchaseClickView.setOnClickListener(null);
    tvPurchasePurchaseClickView = null;
    tvStockClickView.setOnClickListener(null);
    tvStockClickView = null;
    tvInventoryOrderClickView.setOnClickListener(null);
    tvInventoryOrderClickView = null;
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
    tvMemberClickView.setOnClickListener(null);
    tvMemberClickView = null;
    tvSupplierClickView.setOnClickListener(null);
    tvSupplierClickView = null;
    tvStaffClickView.setOnClickListener(null);
    tvStaffClickView = null;
    tvStatisticsClickView.setOnClickListener(null);
    tvStatisticsClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
  }
}
