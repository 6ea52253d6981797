/*
 * Binds the activity_member_recharge layout. inflate inflates it and passes the root to bind,
 * which finds 16 required views in order, wraps the included title section in a
 * ReturnLeftTitleBinding and builds the instance through the private constructor. A missing id
 * aborts with a NullPointerException naming it, and the root must be a ConstraintLayout for the
 * final cast to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityMemberRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxBcp;

  /**
   * Typed as the app's ClearEditText widget. The assignment from findViewById in bind requires the
   * view under et_amount to be that class, and otherwise fails with a ClassCastException at that
   * lookup.
   */
  @NonNull
  public final ClearEditText etAmount;

  @NonNull
  public final ClearEditText etGivenAmount;

  /**
   * A ReturnLeftTitleBinding over the included view, not the view itself. It is built in bind as
   * soon as the included view is found.
   */
  @NonNull
  public final ReturnLeftTitleBinding include;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout printCheck;

  @NonNull
  public final RecyclerView rbRechargeRule;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the references only. Every non-null guarantee comes from the checks in bind.
   */
  private ActivityMemberRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxBcp, @NonNull ClearEditText etAmount,
      @NonNull ClearEditText etGivenAmount, @NonNull ReturnLeftTitleBinding include,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout printCheck,
      @NonNull RecyclerView rbRechargeRule, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvEmp, @NonNull TextView tvPay, @NonNull TextView tvPrint,
      @NonNull TextView tvRecharge, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.checkBoxBcp = checkBoxBcp;
    this.etAmount = etAmount;
    this.etGivenAmount = etGivenAmount;
    this.include = include;
    this.linearLayout1 = linearLayout1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.printCheck = printCheck;
    this.rbRechargeRule = rbRechargeRule;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvEmp = tvEmp;
    this.tvPay = tvPay;
    this.tvPrint = tvPrint;
    this.tvRecharge = tvRecharge;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent. Attaching is
    // done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if et_given_amount is absent, id is left at R.id.et_given_amount, and the include,
    // layouts and text views after it are never looked up.
    missingId: {
      id = R.id.check_box_bcp;
      CheckBox checkBoxBcp = rootView.findViewById(id);
      if (checkBoxBcp == null) {
        break missingId;
      }

      id = R.id.et_amount;
      ClearEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_given_amount;
      ClearEditText etGivenAmount = rootView.findViewById(id);
      if (etGivenAmount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binding the include right after finding it means a failure inside
      // ReturnLeftTitleBinding.bind surfaces before linearLayout1 is checked.
      ReturnLeftTitleBinding binding_include = ReturnLeftTitleBinding.bind(include);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.print_check;
      LinearLayout printCheck = rootView.findViewById(id);
      if (printCheck == null) {
        break missingId;
      }

      id = R.id.rb_recharge_rule;
      RecyclerView rbRechargeRule = rootView.findViewById(id);
      if (rbRechargeRule == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = rootView.findViewById(id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all 16 lookups succeeded.
      return new ActivityMemberRechargeBinding((ConstraintLayout) rootView, checkBoxBcp, etAmount,
          etGivenAmount, binding_include, linearLayout1, linearLayout3, linearLayout5, printCheck,
          rbRechargeRule, textView1, textView2, tvEmp, tvPay, tvPrint, tvRecharge, tvTotalPrice);
    }
    // id is the first id not found, because every break follows its assignment. getResourceName
    // gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
