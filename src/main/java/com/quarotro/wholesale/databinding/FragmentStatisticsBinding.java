/*
 * Binds the fragment_statistics layout. It inflates the layout or takes an existing root
 * LinearLayout, looks up twenty TextViews by id and keeps them in public final fields. Both
 * inflate overloads end in bind, which checks each lookup in a fixed order and is the only caller
 * of the private constructor. An instance therefore exists only when all twenty views were found;
 * the first missing one ends bind with a NullPointerException naming its id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * textView1 and textView5 are required like every other field here, and bind fails if either id
   * is absent.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBusinessSummary;

  @NonNull
  public final TextView tvDhOrder;

  @NonNull
  public final TextView tvEmployeeCommission;

  @NonNull
  public final TextView tvInventoryDocuments;

  @NonNull
  public final TextView tvJsOrder;

  @NonNull
  public final TextView tvPersonnelPerformance;

  @NonNull
  public final TextView tvPhPayment;

  @NonNull
  public final TextView tvPurchaseReceipt;

  @NonNull
  public final TextView tvReceivePayment;

  @NonNull
  public final TextView tvRechargeStatistics;

  @NonNull
  public final TextView tvReturnReceipt;

  @NonNull
  public final TextView tvSalesReceipt;

  @NonNull
  public final TextView tvSalesStatistics;

  @NonNull
  public final TextView tvSpmx;

  @NonNull
  public final TextView tvSpxl;

  @NonNull
  public final TextView tvSummaryExpenditures;

  @NonNull
  public final TextView tvYkcx;

  @NonNull
  public final TextView tvYylr;

  /**
   * All parameters after the root are TextViews, so swapping two would still compile; bind must
   * pass them in exactly this order to land each view in its matching field.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView5, @NonNull TextView tvBusinessSummary, @NonNull TextView tvDhOrder,
      @NonNull TextView tvEmployeeCommission, @NonNull TextView tvInventoryDocuments,
      @NonNull TextView tvJsOrder, @NonNull TextView tvPersonnelPerformance,
      @NonNull TextView tvPhPayment, @NonNull TextView tvPurchaseReceipt,
      @NonNull TextView tvReceivePayment, @NonNull TextView tvRechargeStatistics,
      @NonNull TextView tvReturnReceipt, @NonNull TextView tvSalesReceipt,
      @NonNull TextView tvSalesStatistics, @NonNull TextView tvSpmx, @NonNull TextView tvSpxl,
      @NonNull TextView tvSummaryExpenditures, @NonNull TextView tvYkcx, @NonNull TextView tvYylr) {
    // The root is stored apart from the twenty children and is exposed only through getRoot.
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView5 = textView5;
    this.tvBusinessSummary = tvBusinessSummary;
    this.tvDhOrder = tvDhOrder;
    this.tvEmployeeCommission = tvEmployeeCommission;
    this.tvInventoryDocuments = tvInventoryDocuments;
    this.tvJsOrder = tvJsOrder;
    this.tvPersonnelPerformance = tvPersonnelPerformance;
    this.tvPhPayment = tvPhPayment;
    this.tvPurchaseReceipt = tvPurchaseReceipt;
    this.tvReceivePayment = tvReceivePayment;
    this.tvRechargeStatistics = tvRechargeStatistics;
    this.tvReturnReceipt = tvReturnReceipt;
    this.tvSalesReceipt = tvSalesReceipt;
    this.tvSalesStatistics = tvSalesStatistics;
    this.tvSpmx = tvSpmx;
    this.tvSpxl = tvSpxl;
    this.tvSummaryExpenditures = tvSummaryExpenditures;
    this.tvYkcx = tvYkcx;
    this.tvYylr = tvYylr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params while
    // the inflater still returns the layout's own root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.textView1;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one met
      // here is reported.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_business_summary;
      TextView tvBusinessSummary = rootView.findViewById(id);
      if (tvBusinessSummary == null) {
        break missingId;
      }

      id = R.id.tv_dh_order;
      TextView tvDhOrder = rootView.findViewById(id);
      if (tvDhOrder == null) {
        break missingId;
      }

      id = R.id.tv_employee_commission;
      TextView tvEmployeeCommission = rootView.findViewById(id);
      if (tvEmployeeCommission == null) {
        break missingId;
      }

      id = R.id.tv_inventory_documents;
      TextView tvInventoryDocuments = rootView.findViewById(id);
      if (tvInventoryDocuments == null) {
        break missingId;
      }

      id = R.id.tv_js_order;
      TextView tvJsOrder = rootView.findViewById(id);
      if (tvJsOrder == null) {
        break missingId;
      }

      id = R.id.tv_personnel_performance;
      TextView tvPersonnelPerformance = rootView.findViewById(id);
      if (tvPersonnelPerformance == null) {
        break missingId;
      }

      id = R.id.tv_ph_payment;
      TextView tvPhPayment = rootView.findViewById(id);
      if (tvPhPayment == null) {
        break missingId;
      }

      id = R.id.tv_purchase_receipt;
      TextView tvPurchaseReceipt = rootView.findViewById(id);
      if (tvPurchaseReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receive_payment;
      TextView tvReceivePayment = rootView.findViewById(id);
      if (tvReceivePayment == null) {
        break missingId;
      }

      id = R.id.tv_recharge_statistics;
      TextView tvRechargeStatistics = rootView.findViewById(id);
      if (tvRechargeStatistics == null) {
        break missingId;
      }

      id = R.id.tv_return_receipt;
      TextView tvReturnReceipt = rootView.findViewById(id);
      if (tvReturnReceipt == null) {
        break missingId;
      }

      id = R.id.tv_sales_receipt;
      TextView tvSalesReceipt = rootView.findViewById(id);
      if (tvSalesReceipt == null) {
        break missingId;
      }

      id = R.id.tv_sales_statistics;
      TextView tvSalesStatistics = rootView.findViewById(id);
      if (tvSalesStatistics == null) {
        break missingId;
      }

      id = R.id.tv_spmx;
      TextView tvSpmx = rootView.findViewById(id);
      if (tvSpmx == null) {
        break missingId;
      }

      id = R.id.tv_spxl;
      TextView tvSpxl = rootView.findViewById(id);
      if (tvSpxl == null) {
        break missingId;
      }

      id = R.id.tv_summary_expenditures;
      TextView tvSummaryExpenditures = rootView.findViewById(id);
      if (tvSummaryExpenditures == null) {
        break missingId;
      }

      id = R.id.tv_ykcx;
      TextView tvYkcx = rootView.findViewById(id);
      if (tvYkcx == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty views are known to be non-null.
      id = R.id.tv_yylr;
      TextView tvYylr = rootView.findViewById(id);
      if (tvYylr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else it throws
      // ClassCastException; the arguments follow the constructor's parameter order.
      return new FragmentStatisticsBinding((LinearLayout) rootView, textView1, textView5,
          tvBusinessSummary, tvDhOrder, tvEmployeeCommission, tvInventoryDocuments, tvJsOrder,
          tvPersonnelPerformance, tvPhPayment, tvPurchaseReceipt, tvReceivePayment,
          tvRechargeStatistics, tvReturnReceipt, tvSalesReceipt, tvSalesStatistics, tvSpmx, tvSpxl,
          tvSummaryExpenditures, tvYkcx, tvYylr);
    }
    // For example, if tv_spmx is the first view absent, fifteen lookups pass, id still holds
    // R.id.tv_spmx and the message ends with a name of the form package:id/tv_spmx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
