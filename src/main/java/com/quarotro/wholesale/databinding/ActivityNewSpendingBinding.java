/*
 * Gives typed access to the fourteen child views of a ConstraintLayout-rooted layout: a remarks
 * input, a guideline, a nested TitleTextCompleteBinding, an image, a LinearLayout, a plain View, a
 * RecyclerView and seven text views. inflate inflates the layout, optionally adds it to a parent,
 * and calls bind. bind looks up each id in a fixed order and binds include9 as soon as it is
 * found. bind throws a NullPointerException naming the first id that is not found; otherwise it
 * builds the instance through the private constructor.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public final class ActivityNewSpendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etRemarks;

  /**
   * A Guideline is found by id like any other view, so it is required here even though it draws
   * nothing; removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline155;

  /**
   * Nested binding for the view under include9; its children are reached through include9's
   * fields.
   */
  @NonNull
  public final TitleTextCompleteBinding include9;

  @NonNull
  public final ImageView ivNewExpenditure;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Declared as plain View, so any view type under this id satisfies bind, and callers need a cast
   * for widget-specific methods.
   */
  @NonNull
  public final View location;

  @NonNull
  public final RecyclerView rvExpenditure;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ActivityNewSpendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etRemarks, @NonNull Guideline guideline155,
      @NonNull TitleTextCompleteBinding include9, @NonNull ImageView ivNewExpenditure,
      @NonNull LinearLayout linearLayout6, @NonNull View location,
      @NonNull RecyclerView rvExpenditure, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView tvAccount,
      @NonNull TextView tvDate, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.guideline155 = guideline155;
    this.include9 = include9;
    this.ivNewExpenditure = ivNewExpenditure;
    this.linearLayout6 = linearLayout6;
    this.location = location;
    this.rvExpenditure = rvExpenditure;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater produce layout params for the root; attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_remarks;
      ClearEditText etRemarks = rootView.findViewById(R.id.et_remarks);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.guideline155;
      Guideline guideline155 = rootView.findViewById(R.id.guideline155);
      if (guideline155 == null) {
        break missingId;
      }

      id = R.id.include9;
      View include9 = rootView.findViewById(R.id.include9);
      if (include9 == null) {
        break missingId;
      }
      // Any exception from TitleTextCompleteBinding.bind propagates from here before
      // iv_new_expenditure and the later ids are checked.
      TitleTextCompleteBinding binding_include9 = TitleTextCompleteBinding.bind(include9);

      id = R.id.iv_new_expenditure;
      ImageView ivNewExpenditure = rootView.findViewById(R.id.iv_new_expenditure);
      if (ivNewExpenditure == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(R.id.linearLayout6);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.location;
      // Because the target type is View, this lookup cannot fail with ClassCastException; only a
      // null result breaks out.
      View location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.rv_expenditure;
      RecyclerView rvExpenditure = rootView.findViewById(R.id.rv_expenditure);
      if (rvExpenditure == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a root of another type throws ClassCastException
      // after all lookups have passed.
      return new ActivityNewSpendingBinding((ConstraintLayout) rootView, etRemarks, guideline155,
          binding_include9, ivNewExpenditure, linearLayout6, location, rvExpenditure, textView,
          textView2, textView3, textView4, tvAccount, tvDate, tvTotal);
    }
    // Only a break reaches this line. id names the lookup that failed, so with et_remarks present
    // and guideline155 absent, the message reports guideline155.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
