/*
 * Gives typed access to the views of the statistics overview layout, so callers don't repeat id
 * lookups. An instance comes either from inflate, which builds
 * R.layout.activity_statistics_overview and then binds its root, or from bind on a view tree the
 * caller already has. bind resolves each required id in a fixed order and wraps the included
 * sub-layout in CustomerDetailsTitleBinding. It fails with a NullPointerException naming the first
 * id it cannot find. Once built, the instance exposes the root and each child as final public
 * fields that never change.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field has
 * passed bind's null check before a caller sees the object.
 */
public final class ActivityStatisticsOverviewBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a plain View; bind builds it from the view found under
   * R.id.include5.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include5;

  @NonNull
  public final LinearLayout linGet;

  @NonNull
  public final LinearLayout linTo;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final TextView salesIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvActualSales;

  @NonNull
  public final TextView tvChargeAli;

  @NonNull
  public final TextView tvChargeCard;

  @NonNull
  public final TextView tvChargeCarsh;

  @NonNull
  public final TextView tvChargeScan;

  @NonNull
  public final TextView tvChargeWechart;

  @NonNull
  public final TextView tvDGet;

  @NonNull
  public final TextView tvDGetAmount;

  @NonNull
  public final TextView tvDTo;

  @NonNull
  public final TextView tvDToAmount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvPGet;

  @NonNull
  public final TextView tvPGetAmount;

  @NonNull
  public final TextView tvPTo;

  @NonNull
  public final TextView tvPToAmount;

  @NonNull
  public final TextView tvProfitMargin;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeSales;

  @NonNull
  public final TextView tvReturnAli;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnCard;

  @NonNull
  public final TextView tvReturnCarsh;

  @NonNull
  public final TextView tvReturnSales;

  @NonNull
  public final TextView tvReturnWechart;

  @NonNull
  public final TextView tvReturnYue;

  @NonNull
  public final TextView tvSaleAli;

  @NonNull
  public final TextView tvSaleCard;

  @NonNull
  public final TextView tvSaleCarsh;

  @NonNull
  public final TextView tvSaleScan;

  @NonNull
  public final TextView tvSaleWechart;

  @NonNull
  public final TextView tvSaleYue;

  /**
   * Typed as CheckBox, unlike the TextView fields around it; bind assigns the lookup for
   * R.id.tv_shop_list to a CheckBox variable, so a different widget under that id fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox tvShopList;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters must stay in the same order as the call at the end of bind: most of them share the
   * TextView type, so a swap would still compile but would wire a field to the wrong view.
   */
  private ActivityStatisticsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include5, @NonNull LinearLayout linGet,
      @NonNull LinearLayout linTo, @NonNull LinearLayout llSales, @NonNull TextView salesIcon,
      @NonNull TextView textView1, @NonNull TextView tvActualAmount,
      @NonNull TextView tvActualSales, @NonNull TextView tvChargeAli,
      @NonNull TextView tvChargeCard, @NonNull TextView tvChargeCarsh,
      @NonNull TextView tvChargeScan, @NonNull TextView tvChargeWechart, @NonNull TextView tvDGet,
      @NonNull TextView tvDGetAmount, @NonNull TextView tvDTo, @NonNull TextView tvDToAmount,
      @NonNull TextView tvEnd, @NonNull TextView tvEndDate, @NonNull TextView tvEntry,
      @NonNull TextView tvPGet, @NonNull TextView tvPGetAmount, @NonNull TextView tvPTo,
      @NonNull TextView tvPToAmount, @NonNull TextView tvProfitMargin,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeSales,
      @NonNull TextView tvReturnAli, @NonNull TextView tvReturnAmount,
      @NonNull TextView tvReturnCard, @NonNull TextView tvReturnCarsh,
      @NonNull TextView tvReturnSales, @NonNull TextView tvReturnWechart,
      @NonNull TextView tvReturnYue, @NonNull TextView tvSaleAli, @NonNull TextView tvSaleCard,
      @NonNull TextView tvSaleCarsh, @NonNull TextView tvSaleScan, @NonNull TextView tvSaleWechart,
      @NonNull TextView tvSaleYue, @NonNull CheckBox tvShopList, @NonNull TextView tvStart,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.include5 = include5;
    this.linGet = linGet;
    this.linTo = linTo;
    this.llSales = llSales;
    this.salesIcon = salesIcon;
    this.textView1 = textView1;
    this.tvActualAmount = tvActualAmount;
    this.tvActualSales = tvActualSales;
    this.tvChargeAli = tvChargeAli;
    this.tvChargeCard = tvChargeCard;
    this.tvChargeCarsh = tvChargeCarsh;
    this.tvChargeScan = tvChargeScan;
    this.tvChargeWechart = tvChargeWechart;
    this.tvDGet = tvDGet;
    this.tvDGetAmount = tvDGetAmount;
    this.tvDTo = tvDTo;
    this.tvDToAmount = tvDToAmount;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvEntry = tvEntry;
    this.tvPGet = tvPGet;
    this.tvPGetAmount = tvPGetAmount;
    this.tvPTo = tvPTo;
    this.tvPToAmount = tvPToAmount;
    this.tvProfitMargin = tvProfitMargin;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeSales = tvRechargeSales;
    this.tvReturnAli = tvReturnAli;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnCard = tvReturnCard;
    this.tvReturnCarsh = tvReturnCarsh;
    this.tvReturnSales = tvReturnSales;
    this.tvReturnWechart = tvReturnWechart;
    this.tvReturnYue = tvReturnYue;
    this.tvSaleAli = tvSaleAli;
    this.tvSaleCard = tvSaleCard;
    this.tvSaleCarsh = tvSaleCarsh;
    this.tvSaleScan = tvSaleScan;
    this.tvSaleWechart = tvSaleWechart;
    this.tvSaleYue = tvSaleYue;
    this.tvShopList = tvShopList;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent and is not attached,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityStatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is forced to false because LayoutInflater would then return the parent instead of the root;
    // the add is done separately so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_statistics_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's LinearLayout, including one inflated
   * elsewhere; each findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityStatisticsOverviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id whose lookup
      // failed.
      id = R.id.include5;
      View include5;
      include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The included view is found as a plain View and then handed to
      // CustomerDetailsTitleBinding.bind, so callers reach its children through include5.
      CustomerDetailsTitleBinding binding_include5 = CustomerDetailsTitleBinding.bind(include5);

      id = R.id.lin_get;
      LinearLayout linGet = rootView.findViewById(id);
      if (linGet == null) {
        break missingId;
      }

      id = R.id.lin_to;
      LinearLayout linTo = rootView.findViewById(id);
      if (linTo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, and only the first failure is reported;
      // for example, if both ll_sales and tv_end are absent, the message names ll_sales.
      id = R.id.ll_sales;
      LinearLayout llSales = rootView.findViewById(id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.sales_icon;
      TextView salesIcon = rootView.findViewById(id);
      if (salesIcon == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_actual_sales;
      TextView tvActualSales = rootView.findViewById(id);
      if (tvActualSales == null) {
        break missingId;
      }

      id = R.id.tv_charge_ali;
      TextView tvChargeAli = rootView.findViewById(id);
      if (tvChargeAli == null) {
        break missingId;
      }

      id = R.id.tv_charge_card;
      TextView tvChargeCard = rootView.findViewById(id);
      if (tvChargeCard == null) {
        break missingId;
      }

      id = R.id.tv_charge_carsh;
      TextView tvChargeCarsh = rootView.findViewById(id);
      if (tvChargeCarsh == null) {
        break missingId;
      }

      id = R.id.tv_charge_scan;
      TextView tvChargeScan = rootView.findViewById(id);
      if (tvChargeScan == null) {
        break missingId;
      }

      id = R.id.tv_charge_wechart;
      TextView tvChargeWechart = rootView.findViewById(id);
      if (tvChargeWechart == null) {
        break missingId;
      }

      id = R.id.tv_d_get;
      TextView tvDGet = rootView.findViewById(id);
      if (tvDGet == null) {
        break missingId;
      }

      id = R.id.tv_d_get_amount;
      TextView tvDGetAmount = rootView.findViewById(id);
      if (tvDGetAmount == null) {
        break missingId;
      }

      id = R.id.tv_d_to;
      TextView tvDTo = rootView.findViewById(id);
      if (tvDTo == null) {
        break missingId;
      }

      id = R.id.tv_d_to_amount;
      TextView tvDToAmount = rootView.findViewById(id);
      if (tvDToAmount == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      TextView tvEntry = rootView.findViewById(id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_p_get;
      TextView tvPGet = rootView.findViewById(id);
      if (tvPGet == null) {
        break missingId;
      }

      id = R.id.tv_p_get_amount;
      TextView tvPGetAmount = rootView.findViewById(id);
      if (tvPGetAmount == null) {
        break missingId;
      }

      id = R.id.tv_p_to;
      TextView tvPTo = rootView.findViewById(id);
      if (tvPTo == null) {
        break missingId;
      }

      id = R.id.tv_p_to_amount;
      TextView tvPToAmount = rootView.findViewById(id);
      if (tvPToAmount == null) {
        break missingId;
      }

      // Every lookup is required: none of the ids is optional, so dropping or renaming any of them
      // in the layout makes bind throw.
      id = R.id.tv_profit_margin;
      TextView tvProfitMargin = rootView.findViewById(id);
      if (tvProfitMargin == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_sales;
      TextView tvRechargeSales = rootView.findViewById(id);
      if (tvRechargeSales == null) {
        break missingId;
      }

      id = R.id.tv_return_ali;
      TextView tvReturnAli = rootView.findViewById(id);
      if (tvReturnAli == null) {
        break missingId;
      }

      id = R.id.tv_return_amount;
      TextView tvReturnAmount = rootView.findViewById(id);
      if (tvReturnAmount == null) {
        break missingId;
      }

      id = R.id.tv_return_card;
      TextView tvReturnCard = rootView.findViewById(id);
      if (tvReturnCard == null) {
        break missingId;
      }

      id = R.id.tv_return_carsh;
      TextView tvReturnCarsh = rootView.findViewById(id);
      if (tvReturnCarsh == null) {
        break missingId;
      }

      id = R.id.tv_return_sales;
      TextView tvReturnSales = rootView.findViewById(id);
      if (tvReturnSales == null) {
        break missingId;
      }

      id = R.id.tv_return_wechart;
      TextView tvReturnWechart = rootView.findViewById(id);
      if (tvReturnWechart == null) {
        break missingId;
      }

      id = R.id.tv_return_yue;
      TextView tvReturnYue = rootView.findViewById(id);
      if (tvReturnYue == null) {
        break missingId;
      }

      id = R.id.tv_sale_ali;
      TextView tvSaleAli = rootView.findViewById(id);
      if (tvSaleAli == null) {
        break missingId;
      }

      id = R.id.tv_sale_card;
      TextView tvSaleCard = rootView.findViewById(id);
      if (tvSaleCard == null) {
        break missingId;
      }

      id = R.id.tv_sale_carsh;
      TextView tvSaleCarsh = rootView.findViewById(id);
      if (tvSaleCarsh == null) {
        break missingId;
      }

      id = R.id.tv_sale_scan;
      TextView tvSaleScan = rootView.findViewById(id);
      if (tvSaleScan == null) {
        break missingId;
      }

      id = R.id.tv_sale_wechart;
      TextView tvSaleWechart = rootView.findViewById(id);
      if (tvSaleWechart == null) {
        break missingId;
      }

      id = R.id.tv_sale_yue;
      TextView tvSaleYue = rootView.findViewById(id);
      if (tvSaleYue == null) {
        break missingId;
      }

      // The lookup is assigned to a CheckBox, so the view under this id must be a CheckBox or a
      // subclass of it.
      id = R.id.tv_shop_list;
      CheckBox tvShopList = rootView.findViewById(id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every lookup above found a view.
      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Only reached when no lookup failed. The cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise, and the arguments follow the constructor's parameter
      // order exactly.
      return new ActivityStatisticsOverviewBinding((LinearLayout) rootView, binding_include5,
          linGet, linTo, llSales, salesIcon, textView1, tvActualAmount, tvActualSales, tvChargeAli,
          tvChargeCard, tvChargeCarsh, tvChargeScan, tvChargeWechart, tvDGet, tvDGetAmount, tvDTo,
          tvDToAmount, tvEnd, tvEndDate, tvEntry, tvPGet, tvPGetAmount, tvPTo, tvPToAmount,
          tvProfitMargin, tvRechargeAmount, tvRechargeSales, tvReturnAli, tvReturnAmount,
          tvReturnCard, tvReturnCarsh, tvReturnSales, tvReturnWechart, tvReturnYue, tvSaleAli,
          tvSaleCard, tvSaleCarsh, tvSaleScan, tvSaleWechart, tvSaleYue, tvShopList, tvStart,
          tvStartDate);
    }
    // getResourceName gives the full name. For example, when the lookup of R.id.tv_end returned
    // null, the message ends in "com.quarotro.wholesale:id/tv_end".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with null fields, so a layout that lacks one
    // of these ids fails at bind time instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
