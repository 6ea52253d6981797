/*
 * Gives typed access to the views of the newer stock order item layout, whose root is a
 * LinearLayout. Callers get an instance from an inflate overload, which inflates and then calls
 * bind, or from bind on a root they already hold. bind looks up an image view and seven text views
 * by ID, takes the root itself as linProductItem, and throws on the first lookup that returns
 * null. getRoot and linProductItem refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutStockOrderItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderState;

  /**
   * Set from the root in bind rather than found by ID, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvFlowNo;

  @NonNull
  public final TextView tvMakeDate;

  @NonNull
  public final TextView tvMakeStore;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPdAfter;

  @NonNull
  public final TextView tvPdStore;

  private LayoutStockOrderItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderState, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvFlowNo, @NonNull TextView tvMakeDate, @NonNull TextView tvMakeStore,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo, @NonNull TextView tvPdAfter,
      @NonNull TextView tvPdStore) {
    this.rootView = rootView;
    this.ivOrderState = ivOrderState;
    this.linProductItem = linProductItem;
    this.tvFlowNo = tvFlowNo;
    this.tvMakeDate = tvMakeDate;
    this.tvMakeStore = tvMakeStore;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPdAfter = tvPdAfter;
    this.tvPdStore = tvPdStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockOrderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockOrderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the false flag keeps it detached.
    // The manual addView below runs only for attachToParent true and throws a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_stock_order_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockOrderItemNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets one error path serve all eight lookups. Each break leaves id holding
    // the ID just searched for.
    missingId: {
      id = R.id.iv_order_state;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      // The cast sits after the iv_order_state lookup, so a missing iv_order_state is reported
      // before a wrong root type would throw ClassCastException here.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_flow_no;
      TextView tvFlowNo = rootView.findViewById(id);
      if (tvFlowNo == null) {
        break missingId;
      }

      id = R.id.tv_make_date;
      TextView tvMakeDate = rootView.findViewById(id);
      if (tvMakeDate == null) {
        break missingId;
      }

      id = R.id.tv_make_store;
      TextView tvMakeStore = rootView.findViewById(id);
      if (tvMakeStore == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pd_after;
      TextView tvPdAfter = rootView.findViewById(id);
      if (tvPdAfter == null) {
        break missingId;
      }

      id = R.id.tv_pd_store;
      TextView tvPdStore = rootView.findViewById(id);
      if (tvPdStore == null) {
        break missingId;
      }

      return new LayoutStockOrderItemNewBinding((LinearLayout) rootView, ivOrderState,
          linProductItem, tvFlowNo, tvMakeDate, tvMakeStore, tvOrderDate, tvOrderNo, tvPdAfter,
          tvPdStore);
    }
    // For example, a layout without tv_make_store breaks out with id set to R.id.tv_make_store,
    // and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
