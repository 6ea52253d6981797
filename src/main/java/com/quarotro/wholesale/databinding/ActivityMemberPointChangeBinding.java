/*
 * Binds the member-points change layout, whose root is a ConstraintLayout, to one object that
 * holds typed references to its input, its title and four text views. The inflate overloads create
 * the layout, attach it only when asked, and pass it to bind. bind looks up et_given_amount first,
 * then the included title, then textView1, textView2, tv_recharge and tv_total_price. The first
 * absent view raises a NullPointerException that names its id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 *
 * 会员积分变更
 */
public final class ActivityMemberPointChangeBinding implements ViewBinding {

  /**
   * Typed as the app's ClearEditText, so the view under et_given_amount must be that class or a
   * subclass, or the cast in bind fails.
   */
  public final ClearEditText etGivenAmount;

  public final ReturnLeftTitleBinding include;

  /**
   * textView1 and textView2 are exposed under their layout ids as they stand.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView tvRecharge;

  public final TextView tvTotalPrice;

  private final ConstraintLayout rootView;

  private ActivityMemberPointChangeBinding(
      ConstraintLayout rootView,
      ClearEditText etGivenAmount,
      ReturnLeftTitleBinding include,
      TextView textView1,
      TextView textView2,
      TextView tvRecharge,
      TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etGivenAmount = etGivenAmount;
    this.include = include;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvRecharge = tvRecharge;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberPointChangeBinding inflate(LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  public static ActivityMemberPointChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with false; attaching is done by hand below, and only when asked. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_member_point_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberPointChangeBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block with id holding the failed id. If a layout
    // lacks both et_given_amount and include, only et_given_amount is reported, because it is
    // checked first.
    missingId: {
      id = R.id.et_given_amount;
      ClearEditText etGivenAmount = rootView.findViewById(R.id.et_given_amount);
      if (etGivenAmount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      ReturnLeftTitleBinding binding_include;
      {
        // The title binding is created before textView1 is looked up; a failure inside
        // ReturnLeftTitleBinding.bind escapes uncaught.
        binding_include = ReturnLeftTitleBinding.bind(include);
      }
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(R.id.tv_recharge);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout. The argument order must
      // match the constructor, since the four TextViews could be swapped without a compile error.
      return new ActivityMemberPointChangeBinding((ConstraintLayout) rootView, etGivenAmount,
          binding_include, textView1, textView2, tvRecharge, tvTotalPrice);
    }
    // Converts the numeric id into its full resource name for the exception message, for example
    // tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
