/*
 * Binds the activity_return_goods_product layout to typed fields. It holds the same seventeen
 * views as ActivityReturnGoodsBinding, except that the title is a TitleReturnGoodsProductBinding
 * and tv_actual_refund is typed as ClearEditText rather than TextView. Calls run from inflate to
 * bind to the private constructor. bind checks each id in a fixed order and throws
 * NullPointerException carrying the first missing one's resource name, so a binding exists only
 * when every view was found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityReturnGoodsProductBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot to hand to setContentView or a parent
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleReturnGoodsProductBinding include5;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final LinearLayout llActualRefund;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout rlClerk;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ClearEditText tvActualRefund;

  @NonNull
  public final TextView tvClerk;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvRefund;

  /**
   * Argument order must match both the field assignments and the single call in bind. Many
   * neighbours share the TextView type, so swapping two of them would still compile and bind the
   * wrong views.
   */
  private ActivityReturnGoodsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleReturnGoodsProductBinding include5, @NonNull ImageView ivAddProd,
      @NonNull LinearLayout llActualRefund, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13,
      @NonNull RelativeLayout rlClerk, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView23, @NonNull TextView textView3,
      @NonNull ClearEditText tvActualRefund, @NonNull TextView tvClerk, @NonNull TextView tvDate,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderQuantity,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.include5 = include5;
    this.ivAddProd = ivAddProd;
    this.llActualRefund = llActualRefund;
    this.recyclerView = recyclerView;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.rlClerk = rlClerk;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.tvActualRefund = tvActualRefund;
    this.tvClerk = tvClerk;
    this.tvDate = tvDate;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only borrows parent for layout params. The
    // explicit addView then attaches the root once, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_goods_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; the first null breaks out to the error
    // path below, with id left pointing at that view.
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The include's root goes to TitleReturnGoodsProductBinding.bind, so the nested binding is
      // built from that subtree rather than from rootView.
      TitleReturnGoodsProductBinding binding_include5 = TitleReturnGoodsProductBinding.bind(include5);

      id = R.id.iv_add_prod;
      ImageView ivAddProd = rootView.findViewById(id);
      if (ivAddProd == null) {
        break missingId;
      }

      id = R.id.ll_actual_refund;
      LinearLayout llActualRefund = rootView.findViewById(id);
      if (llActualRefund == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = rootView.findViewById(id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      id = R.id.relativeLayout13;
      RelativeLayout relativeLayout13 = rootView.findViewById(id);
      if (relativeLayout13 == null) {
        break missingId;
      }

      id = R.id.rl_clerk;
      RelativeLayout rlClerk = rootView.findViewById(id);
      if (rlClerk == null) {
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

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_actual_refund;
      // findViewById returns its result through a generic type. A view of another class under this
      // id therefore fails here with ClassCastException instead of taking the null branch.
      ClearEditText tvActualRefund = rootView.findViewById(id);
      if (tvActualRefund == null) {
        break missingId;
      }

      id = R.id.tv_clerk;
      TextView tvClerk = rootView.findViewById(id);
      if (tvClerk == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity;
      TextView tvOrderQuantity = rootView.findViewById(id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point; the root must be a ConstraintLayout
      // for the cast to hold.
      return new ActivityReturnGoodsProductBinding((ConstraintLayout) rootView, binding_include5,
          ivAddProd, llActualRefund, recyclerView, relativeLayout12, relativeLayout13, rlClerk,
          textView1, textView2, textView23, textView3, tvActualRefund, tvClerk, tvDate,
          tvOrderPrice, tvOrderQuantity, tvRefund);
    }
    // If tv_date alone were missing, the thirteen lookups before it would pass and id would equal
    // R.id.tv_date at the break. The exception message would then end with that id's resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
