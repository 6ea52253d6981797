/*
 * Binds one item_new_spending row: a SwipeMenuLayout root holding two ClearEditText fields, an
 * ImageView, a RelativeLayout and three TextViews. inflate builds the row, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child in order and returns the holder only
 * when all of them are found. swipeMenuLayout is not looked up because it is the root itself, so
 * it and getRoot() refer to the same view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemNewSpendingBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ClearEditText etAmountMoney;

  @NonNull
  public final ClearEditText etRemarks;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlExpenditureCategory;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExpenditureCategory;

  @NonNull
  public final TextView tvRemark;

  private ItemNewSpendingBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ClearEditText etAmountMoney, @NonNull ClearEditText etRemarks,
      @NonNull ImageView imageView, @NonNull RelativeLayout rlExpenditureCategory,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvExpenditureCategory, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etAmountMoney = etAmountMoney;
    this.etRemarks = etRemarks;
    this.imageView = imageView;
    this.rlExpenditureCategory = rlExpenditureCategory;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelete = tvDelete;
    this.tvExpenditureCategory = tvExpenditureCategory;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the row is added to the parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSpendingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_amount_money;
      // The ClearEditText type is enforced by the cast implied by this assignment, so a view with
      // id et_amount_money of another class throws ClassCastException instead of being reported as
      // missing.
      ClearEditText etAmountMoney = rootView.findViewById(id);
      if (etAmountMoney == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      ClearEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_expenditure_category;
      RelativeLayout rlExpenditureCategory = rootView.findViewById(id);
      if (rlExpenditureCategory == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps rl_expenditure_category's value until tv_delete is
      // set; the cast throws ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expenditure_category;
      TextView tvExpenditureCategory = rootView.findViewById(id);
      if (tvExpenditureCategory == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Argument order must match the constructor; tvDelete, tvExpenditureCategory and tvRemark
      // share a type, so swapping them would compile but bind the wrong views.
      return new ItemNewSpendingBinding((SwipeMenuLayout) rootView, etAmountMoney, etRemarks,
          imageView, rlExpenditureCategory, swipeMenuLayout, tvDelete, tvExpenditureCategory,
          tvRemark);
    }
    // If only tv_remark is missing, every earlier lookup succeeds, id holds tv_remark's id, and
    // the message ends in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
