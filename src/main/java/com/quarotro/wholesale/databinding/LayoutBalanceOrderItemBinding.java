/*
 * Wraps an inflated layout_balance_order_item view: a LinearLayout root, also exposed as
 * linProductItem, and two TextViews, tv_sale_jine and tv_sale_num. Inflation passes the view to
 * bind, which casts the root and looks up the two TextViews in order. The binding is built only
 * when both exist.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutBalanceOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvSaleJine;

  @NonNull
  public final TextView tvSaleNum;

  private LayoutBalanceOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvSaleJine,
      @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvSaleJine = tvSaleJine;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the root's layout params match it, while attaching is deferred to
    // the explicit addView. Calling with attachToParent true and a null parent throws there.
    View root = inflater.inflate(R.layout.layout_balance_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceOrderItemBinding bind(@NonNull View rootView) {
    // The root view itself is the linProductItem layout.
    LinearLayout linProductItem = (LinearLayout) rootView;

    // id is assigned just before each lookup, so after a break it names the TextView that was not
    // found. If both are missing, tv_sale_jine is reported.
    int id;
    missingId: {
      id = R.id.tv_sale_jine;
      TextView tvSaleJine = rootView.findViewById(id);
      if (tvSaleJine == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as linProductItem, so both fields refer to one
      // LinearLayout.
      return new LayoutBalanceOrderItemBinding((LinearLayout) rootView, linProductItem, tvSaleJine,
          tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
