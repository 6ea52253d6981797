/*
 * Gives typed access to the views that bind requires from the activity_member_points layout, so
 * callers don't have to look each one up by id. Either inflate method inflates the layout and
 * hands the root to bind. bind looks up each required id in a fixed order, wraps the included
 * title section in its own binding, and passes everything to the private constructor. The first id
 * it can't find stops the lookup and raises a NullPointerException naming that id. All fields are
 * final and set once, so an instance stays tied to the view tree it was bound from.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private. Holding an instance therefore means all 45 looked-up views were found under the root.
 */
public final class ActivityMemberPointsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that type. A layout whose top element is another type fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbClear;

  @NonNull
  public final CheckBox cbDeduction;

  @NonNull
  public final CheckBox cbGive;

  @NonNull
  public final EditText etConsumption;

  @NonNull
  public final EditText etConsumptionGive;

  @NonNull
  public final EditText etDeduction;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final EditText etRechargeGive;

  @NonNull
  public final EditText etUpperLimit;

  /**
   * Holds the binding for the included section rather than the raw view. bind builds it with
   * CustomerDetailsTitleBinding.bind on the view found under R.id.include4, so the included views
   * are reached through this object.
   */
  @NonNull
  public final CustomerDetailsTitleBinding include4;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivGive;

  /**
   * Each field name matches the id bind looks it up under, such as textView under R.id.textView
   * and tvDate under R.id.tv_date. The layout id is therefore the key to which on-screen view a
   * field refers to.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearCancel;

  @NonNull
  public final TextView tvClearPreservation;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvConsumptionGive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionCancel;

  @NonNull
  public final TextView tvDeductionPreservation;

  @NonNull
  public final TextView tvPreservation;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeGive;

  @NonNull
  public final TextView tvUpperLimit;

  /**
   * Declared as plain View, so bind accepts a view of any type under these ids and callers get
   * only View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only stores references and does no lookups or checks. The non-null state of every field
   * depends entirely on bind, its only caller in this class.
   */
  private ActivityMemberPointsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbClear,
      @NonNull CheckBox cbDeduction, @NonNull CheckBox cbGive, @NonNull EditText etConsumption,
      @NonNull EditText etConsumptionGive, @NonNull EditText etDeduction,
      @NonNull EditText etRecharge, @NonNull EditText etRechargeGive,
      @NonNull EditText etUpperLimit, @NonNull CustomerDetailsTitleBinding include4,
      @NonNull ImageView ivClear, @NonNull ImageView ivDeduction, @NonNull ImageView ivGive,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView15, @NonNull TextView textView2,
      @NonNull TextView textView20, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCancel, @NonNull TextView tvClearCancel,
      @NonNull TextView tvClearPreservation, @NonNull TextView tvConsumption,
      @NonNull TextView tvConsumptionGive, @NonNull TextView tvDate, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionCancel, @NonNull TextView tvDeductionPreservation,
      @NonNull TextView tvPreservation, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeGive, @NonNull TextView tvUpperLimit, @NonNull View view1,
      @NonNull View view2, @NonNull View view23, @NonNull View view24, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cbClear = cbClear;
    this.cbDeduction = cbDeduction;
    this.cbGive = cbGive;
    this.etConsumption = etConsumption;
    this.etConsumptionGive = etConsumptionGive;
    this.etDeduction = etDeduction;
    this.etRecharge = etRecharge;
    this.etRechargeGive = etRechargeGive;
    this.etUpperLimit = etUpperLimit;
    this.include4 = include4;
    this.ivClear = ivClear;
    this.ivDeduction = ivDeduction;
    this.ivGive = ivGive;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCancel = tvCancel;
    this.tvClearCancel = tvClearCancel;
    this.tvClearPreservation = tvClearPreservation;
    this.tvConsumption = tvConsumption;
    this.tvConsumptionGive = tvConsumptionGive;
    this.tvDate = tvDate;
    this.tvDeduction = tvDeduction;
    this.tvDeductionCancel = tvDeductionCancel;
    this.tvDeductionPreservation = tvDeductionPreservation;
    this.tvPreservation = tvPreservation;
    this.tvRecharge = tvRecharge;
    this.tvRechargeGive = tvRechargeGive;
    this.tvUpperLimit = tvUpperLimit;
    this.view1 = view1;
    this.view2 = view2;
    this.view23 = view23;
    this.view24 = view24;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Fulfils ViewBinding by returning the same root object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false even when attachToParent is true. That way the parent still supplies
   * LayoutParams, while inflate returns the layout's own root instead of parent. When
   * attachToParent is true, parent must be non-null for the addView call below.
   */
  @NonNull
  public static ActivityMemberPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if cb_clear and cb_deduction exist but cb_give does not, id holds R.id.cb_give when
    // the break fires and the error names cb_give. The ids after it are never checked.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view nested inside an inner
      // container still counts as found. If an id is duplicated, the match found first is the one
      // kept.
      id = R.id.cb_clear;
      CheckBox cbClear = rootView.findViewById(id);
      if (cbClear == null) {
        break missingId;
      }

      id = R.id.cb_deduction;
      CheckBox cbDeduction = rootView.findViewById(id);
      if (cbDeduction == null) {
        break missingId;
      }

      id = R.id.cb_give;
      CheckBox cbGive = rootView.findViewById(id);
      if (cbGive == null) {
        break missingId;
      }

      id = R.id.et_consumption;
      EditText etConsumption = rootView.findViewById(id);
      if (etConsumption == null) {
        break missingId;
      }

      id = R.id.et_consumption_give;
      EditText etConsumptionGive = rootView.findViewById(id);
      if (etConsumptionGive == null) {
        break missingId;
      }

      id = R.id.et_deduction;
      EditText etDeduction = rootView.findViewById(id);
      if (etDeduction == null) {
        break missingId;
      }

      id = R.id.et_recharge;
      EditText etRecharge = rootView.findViewById(id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.et_recharge_give;
      EditText etRechargeGive = rootView.findViewById(id);
      if (etRechargeGive == null) {
        break missingId;
      }

      id = R.id.et_upper_limit;
      EditText etUpperLimit = rootView.findViewById(id);
      if (etUpperLimit == null) {
        break missingId;
      }

      id = R.id.include4;
      // Looked up as a plain View because only its binding is stored. The nested bind runs at
      // once, so any exception it throws leaves this method before iv_clear is looked up.
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      CustomerDetailsTitleBinding binding_include4 = CustomerDetailsTitleBinding.bind(include4);

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_deduction;
      ImageView ivDeduction = rootView.findViewById(id);
      if (ivDeduction == null) {
        break missingId;
      }

      id = R.id.iv_give;
      ImageView ivGive = rootView.findViewById(id);
      if (ivGive == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_cancel;
      TextView tvClearCancel = rootView.findViewById(id);
      if (tvClearCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_preservation;
      TextView tvClearPreservation = rootView.findViewById(id);
      if (tvClearPreservation == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = rootView.findViewById(id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_consumption_give;
      TextView tvConsumptionGive = rootView.findViewById(id);
      if (tvConsumptionGive == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = rootView.findViewById(id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_deduction_cancel;
      TextView tvDeductionCancel = rootView.findViewById(id);
      if (tvDeductionCancel == null) {
        break missingId;
      }

      id = R.id.tv_deduction_preservation;
      TextView tvDeductionPreservation = rootView.findViewById(id);
      if (tvDeductionPreservation == null) {
        break missingId;
      }

      id = R.id.tv_preservation;
      TextView tvPreservation = rootView.findViewById(id);
      if (tvPreservation == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_give;
      TextView tvRechargeGive = rootView.findViewById(id);
      if (tvRechargeGive == null) {
        break missingId;
      }

      id = R.id.tv_upper_limit;
      TextView tvUpperLimit = rootView.findViewById(id);
      if (tvUpperLimit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root of the wrong type is therefore
      // reported as a ClassCastException here, not as a missing id.
      return new ActivityMemberPointsBinding((ConstraintLayout) rootView, cbClear, cbDeduction,
          cbGive, etConsumption, etConsumptionGive, etDeduction, etRecharge, etRechargeGive,
          etUpperLimit, binding_include4, ivClear, ivDeduction, ivGive, textView, textView1,
          textView10, textView12, textView15, textView2, textView20, textView3, textView6, textView7,
          textView8, textView9, tvCancel, tvClearCancel, tvClearPreservation, tvConsumption,
          tvConsumptionGive, tvDate, tvDeduction, tvDeductionCancel, tvDeductionPreservation,
          tvPreservation, tvRecharge, tvRechargeGive, tvUpperLimit, view1, view2, view23, view24,
          view3, view4, view5);
    }
    // Reached only through a break, and each break follows an assignment to id, so id always holds
    // the id that was not found. getResourceName renders it in package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
