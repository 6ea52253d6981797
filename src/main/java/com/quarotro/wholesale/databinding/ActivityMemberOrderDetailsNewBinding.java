/*
 * Binds the member order-details layout, whose root is a LinearLayout, to one object that holds
 * eleven typed view references. The two inflate overloads create the layout unattached, add it to
 * the given parent only when asked, and then call bind. bind looks up the included title first,
 * then the list, then the nine text views in a fixed order, from title_lable through tv_time. The
 * first absent view stops the lookup with a NullPointerException that names its id. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 *
 * 会员订单详情
 */
public final class ActivityMemberOrderDetailsNewBinding implements ViewBinding {

  /**
   * Holds the binding that CustomerDetailsTitleBinding.bind builds from the view with id include,
   * not the raw View.
   */
  public final CustomerDetailsTitleBinding include;

  public final RecyclerView recyclerView;

  public final TextView titleLable;

  public final TextView tvAccoutLable;

  public final TextView tvAmount;

  public final TextView tvClerk;

  public final TextView tvFormula;

  public final TextView tvMember;

  public final TextView tvPay;

  public final TextView tvPrint;

  public final TextView tvTime;

  /**
   * Private root, returned by getRoot as a LinearLayout, the same type bind casts it to.
   */
  private final LinearLayout rootView;

  private ActivityMemberOrderDetailsNewBinding(
      LinearLayout rootView,
      CustomerDetailsTitleBinding include,
      RecyclerView recyclerView,
      TextView titleLable,
      TextView tvAccoutLable,
      TextView tvAmount,
      TextView tvClerk,
      TextView tvFormula,
      TextView tvMember,
      TextView tvPay,
      TextView tvPrint,
      TextView tvTime) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.titleLable = titleLable;
    this.tvAccoutLable = tvAccoutLable;
    this.tvAmount = tvAmount;
    this.tvClerk = tvClerk;
    this.tvFormula = tvFormula;
    this.tvMember = tvMember;
    this.tvPay = tvPay;
    this.tvPrint = tvPrint;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberOrderDetailsNewBinding inflate(LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and false, so the parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  public static ActivityMemberOrderDetailsNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens in the next step, and only
    // when the flag is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member_order_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberOrderDetailsNewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block used as a single failure exit: each null check breaks out with id set to the
    // failed id. The return inside it is reached only when every lookup succeeds.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      CustomerDetailsTitleBinding binding_include;
      {
        // Built right after the include view is found and before the remaining lookups; this code
        // does not catch a failure inside the nested bind.
        binding_include = CustomerDetailsTitleBinding.bind(include);
      }
      // The remaining ten lookups follow one pattern: record the id, find the view, and stop on
      // null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_lable;
      TextView titleLable = rootView.findViewById(R.id.title_lable);
      if (titleLable == null) {
        break missingId;
      }

      id = R.id.tv_accout_lable;
      TextView tvAccoutLable = rootView.findViewById(R.id.tv_accout_lable);
      if (tvAccoutLable == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(R.id.tv_clerk);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      TextView tvFormula = rootView.findViewById(R.id.tv_formula);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(R.id.tv_member);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(R.id.tv_print);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Nine of them are TextViews,
      // so swapping two, such as tvPay and tvPrint, would still compile but would put each view in
      // the wrong field.
      return new ActivityMemberOrderDetailsNewBinding((LinearLayout) rootView, binding_include,
          recyclerView, titleLable, tvAccoutLable, tvAmount, tvClerk, tvFormula, tvMember, tvPay,
          tvPrint, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacked, for example tv_clerk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
