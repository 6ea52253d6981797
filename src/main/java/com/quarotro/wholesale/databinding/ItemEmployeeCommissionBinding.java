/*
 * Gives typed access to an inflated item_employee_commission layout: a ConstraintLayout root
 * holding a guideline and seven text views, each kept in its own final field. inflate creates the
 * view tree and hands it to bind, which resolves each child by id in a fixed order and builds the
 * instance through the private constructor.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemEmployeeCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it is bound like the other children, and
   * if it is absent, bind fails.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvBasicWage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeRateAmount;

  @NonNull
  public final TextView tvSaleRateAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWholeRateAmount;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemEmployeeCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull TextView textView47, @NonNull TextView tvBasicWage,
      @NonNull TextView tvName, @NonNull TextView tvRechargeRateAmount,
      @NonNull TextView tvSaleRateAmount, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvWholeRateAmount) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.textView47 = textView47;
    this.tvBasicWage = tvBasicWage;
    this.tvName = tvName;
    this.tvRechargeRateAmount = tvRechargeRateAmount;
    this.tvSaleRateAmount = tvSaleRateAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWholeRateAmount = tvWholeRateAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes get no LayoutParams from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_commission, parent, false);
    // Callers passing true must supply a non-null parent; the view is added after inflation so the
    // binding's root is the new layout, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeCommissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The guideline is checked first; if it and any text view are both missing, the exception
      // names guideline5.
      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = (TextView) rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_basic_wage;
      TextView tvBasicWage = (TextView) rootView.findViewById(id);
      if (tvBasicWage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rate_amount;
      TextView tvRechargeRateAmount = (TextView) rootView.findViewById(id);
      if (tvRechargeRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_rate_amount;
      TextView tvSaleRateAmount = (TextView) rootView.findViewById(id);
      if (tvSaleRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = (TextView) rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_whole_rate_amount;
      TextView tvWholeRateAmount = (TextView) rootView.findViewById(id);
      if (tvWholeRateAmount == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type throws ClassCastException only
      // after all eight children are found.
      return new ItemEmployeeCommissionBinding((ConstraintLayout) rootView, guideline5, textView47,
          tvBasicWage, tvName, tvRechargeRateAmount, tvSaleRateAmount, tvTotalAmount,
          tvWholeRateAmount);
    }
    // id still holds the value set just before the failing lookup, which lets one message serve
    // all eight checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
