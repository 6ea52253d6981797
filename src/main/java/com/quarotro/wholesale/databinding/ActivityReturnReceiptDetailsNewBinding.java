/*
 * Binds the newer return-receipt-details layout, whose root is a LinearLayout, to typed fields for
 * its item list, a nested title section and text views for amount, clerk, formula, member,
 * payment, print and time. inflate loads the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order, stops at the first one missing, and throws with that id's
 * resource name; otherwise it builds the binding in one step. The title section is bound
 * separately and exposed as include.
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

public final class ActivityReturnReceiptDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerDetailsTitleBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityReturnReceiptDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetailsTitleBinding include, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAmount, @NonNull TextView tvClerk, @NonNull TextView tvFormula,
      @NonNull TextView tvMember, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvPrint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvClerk = tvClerk;
    this.tvFormula = tvFormula;
    this.tvMember = tvMember;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPrint = tvPrint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnReceiptDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnReceiptDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so parent only supplies layout
    // params here. With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_return_receipt_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnReceiptDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is left at the first null lookup, and id then holds that view's id. For
    // example, if tv_pay is missing, the checks for tv_pay_type, tv_print and tv_time never run.
    missingId: {
      id = R.id.include;
      View include;
      include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so its children are reached through
      // include rather than looked up on this root.
      CustomerDetailsTitleBinding binding_include = CustomerDetailsTitleBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = rootView.findViewById(id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all lookups pass; another root type
      // throws ClassCastException here.
      return new ActivityReturnReceiptDetailsNewBinding((LinearLayout) rootView, binding_include,
          recyclerView, tvAmount, tvClerk, tvFormula, tvMember, tvPay, tvPayType, tvPrint, tvTime);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message reads
    // like ...:id/tv_clerk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
