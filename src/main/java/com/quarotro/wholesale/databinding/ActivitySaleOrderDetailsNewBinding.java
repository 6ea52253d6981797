/*
 * Holds typed references to every required view in the activity_sale_order_details_new layout, so
 * callers skip repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by ID in a fixed order, wraps the included sub-layout in a
 * CustomerDetailsTitleBinding, and passes everything to the private constructor. All fields are
 * final and set once, so an instance stays tied to the one tree it was built from. A missing view
 * stops construction with an exception naming the first absent ID.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ActivitySaleOrderDetailsNewBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout so getRoot can return the concrete
   * type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a plain view but a CustomerDetailsTitleBinding built from the included sub-layout, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include;

  @NonNull
  public final LinearLayout linNoProfit;

  @NonNull
  public final LinearLayout linProfit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which only reaches this call after every lookup
   * returned non-null.
   */
  private ActivitySaleOrderDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include, @NonNull LinearLayout linNoProfit,
      @NonNull LinearLayout linProfit, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAmount, @NonNull TextView tvClerk, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFormula, @NonNull TextView tvMember, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPay, @NonNull TextView tvPayType, @NonNull TextView tvPrint,
      @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.include = include;
    this.linNoProfit = linNoProfit;
    this.linProfit = linProfit;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvClerk = tvClerk;
    this.tvCreateTime = tvCreateTime;
    this.tvFormula = tvFormula;
    this.tvMember = tvMember;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPrint = tvPrint;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent. bind
    // needs that root, and attaching is done separately below. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_sale_order_details_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleOrderDetailsNewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID that was not found.
    int id;
    // Labelled block: each missing view breaks out to the throw below, and the only normal exit is
    // the return inside, so code after the block runs only on a failed lookup.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binds the included layout's own children; that call can throw as well if one of them is
      // absent.
      CustomerDetailsTitleBinding binding_include = CustomerDetailsTitleBinding.bind(include);

      id = R.id.lin_no_profit;
      // The cast assumes the layout gives this ID a compatible type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      LinearLayout linNoProfit = (LinearLayout) rootView.findViewById(id);
      if (linNoProfit == null) {
        break missingId;
      }

      id = R.id.lin_profit;
      LinearLayout linProfit = (LinearLayout) rootView.findViewById(id);
      if (linProfit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = (TextView) rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = (TextView) rootView.findViewById(id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = (TextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = (TextView) rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ActivitySaleOrderDetailsNewBinding((LinearLayout) rootView, binding_include,
          linNoProfit, linProfit, recyclerView, tvAmount, tvClerk, tvCreateTime, tvFormula,
          tvMember, tvOrderStatus, tvPay, tvPayType, tvPrint, tvRemark, tvTime);
    }
    // Turns the numeric ID back into its full name of the form package:id/entry. For example, a
    // missing tv_time gives a message ending in ":id/tv_time" after "Missing required view with
    // ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
