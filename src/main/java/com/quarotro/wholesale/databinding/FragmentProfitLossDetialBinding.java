/*
 * Gives typed access to the views of the fragment_profit_loss_detial layout, whose root is a
 * RelativeLayout. Besides plain widgets, it exposes an included sub-layout as a nested
 * ProductListTitleNewBinding rather than as a raw view. The inflate overloads create the layout
 * and pass the root to bind. bind looks up all twelve children in a fixed order, binds the
 * included one on the spot, and builds the holder only if none is missing; otherwise it throws,
 * naming the first absent id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class FragmentProfitLossDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOpenDifference;

  /**
   * Holds a binding for the included sub-layout, not the view itself; callers reach its children
   * through this object.
   */
  @NonNull
  public final ProductListTitleNewBinding include;

  @NonNull
  public final LinearLayout linTabBottom;

  @NonNull
  public final LinearLayout linTabTitle;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final TextView pdAfter;

  @NonNull
  public final TextView pdBefore;

  @NonNull
  public final TextView pdNum;

  @NonNull
  public final RefreshRecyclerView saleOrderList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textViewsswr;

  @NonNull
  public final TextView tvOrderNo;

  private FragmentProfitLossDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbOpenDifference, @NonNull ProductListTitleNewBinding include,
      @NonNull LinearLayout linTabBottom, @NonNull LinearLayout linTabTitle,
      @NonNull LinearLayout llConditions, @NonNull TextView pdAfter, @NonNull TextView pdBefore,
      @NonNull TextView pdNum, @NonNull RefreshRecyclerView saleOrderList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textViewsswr,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.cbOpenDifference = cbOpenDifference;
    this.include = include;
    this.linTabBottom = linTabBottom;
    this.linTabTitle = linTabTitle;
    this.llConditions = llConditions;
    this.pdAfter = pdAfter;
    this.pdBefore = pdBefore;
    this.pdNum = pdNum;
    this.saleOrderList = saleOrderList;
    this.swiperefresh = swiperefresh;
    this.textViewsswr = textViewsswr;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitLossDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitLossDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_loss_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitLossDetialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_open_difference;
      CheckBox cbOpenDifference = rootView.findViewById(id);
      if (cbOpenDifference == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and null-checked like the others; its own children are resolved by
      // the nested bind call that follows.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces ahead
      // of a missing lin_tab_bottom or any later view.
      ProductListTitleNewBinding binding_include = ProductListTitleNewBinding.bind(include);

      id = R.id.lin_tab_bottom;
      LinearLayout linTabBottom = rootView.findViewById(id);
      if (linTabBottom == null) {
        break missingId;
      }

      id = R.id.lin_tab_title;
      LinearLayout linTabTitle = rootView.findViewById(id);
      if (linTabTitle == null) {
        break missingId;
      }

      id = R.id.ll_conditions;
      LinearLayout llConditions = rootView.findViewById(id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.pd_after;
      TextView pdAfter = rootView.findViewById(id);
      if (pdAfter == null) {
        break missingId;
      }

      id = R.id.pd_Before;
      TextView pdBefore = rootView.findViewById(id);
      if (pdBefore == null) {
        break missingId;
      }

      id = R.id.pd_num;
      TextView pdNum = rootView.findViewById(id);
      if (pdNum == null) {
        break missingId;
      }

      id = R.id.sale_order_list;
      RefreshRecyclerView saleOrderList = rootView.findViewById(id);
      if (saleOrderList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // The SwipeRefreshLayout and the RefreshRecyclerView are each found independently by id;
      // bind does not check how they are nested.
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textViewsswr;
      TextView textViewsswr = rootView.findViewById(id);
      if (textViewsswr == null) {
        break missingId;
      }

      id = R.id.tv_Order_No;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The root is cast once more for the private field; a root that is not a RelativeLayout
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentProfitLossDetialBinding((RelativeLayout) rootView, cbOpenDifference,
          binding_include, linTabBottom, linTabTitle, llConditions, pdAfter, pdBefore, pdNum,
          saleOrderList, swiperefresh, textViewsswr, tvOrderNo);
    }
    // For example, with tv_Order_No absent, every earlier lookup succeeds, id ends as
    // R.id.tv_Order_No, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
