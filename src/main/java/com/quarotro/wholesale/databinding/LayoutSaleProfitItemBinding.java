/*
 * Binds layout_sale_profit_item, which has the same three ImageViews and three TextViews as
 * LayoutSaleOrderItemBinding plus a fourth TextView, tvSaleOrder. inflate leads to bind, which
 * searches seven ids in a set order. The binding is built only if every id resolves, and the root
 * LinearLayout is exposed both through getRoot and as linProductItem.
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

public final class LayoutSaleProfitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderPrint;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderYichuli;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvSaleCustom;

  @NonNull
  public final TextView tvSaleJine;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Looked up last, so a layout missing only this id still runs every other lookup before failing.
   */
  @NonNull
  public final TextView tvSaleOrder;

  /**
   * Arguments must arrive in the order bind passes them; the root effectively comes in twice, once
   * as rootView and once as linProductItem.
   */
  private LayoutSaleProfitItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPrint, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderYichuli, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvSaleCustom, @NonNull TextView tvSaleJine, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSaleOrder) {
    this.rootView = rootView;
    this.ivOrderPrint = ivOrderPrint;
    this.ivOrderState = ivOrderState;
    this.ivOrderYichuli = ivOrderYichuli;
    this.linProductItem = linProductItem;
    this.tvSaleCustom = tvSaleCustom;
    this.tvSaleJine = tvSaleJine;
    this.tvSaleNum = tvSaleNum;
    this.tvSaleOrder = tvSaleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are ignored by the inflater
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root instead of parent; the manual addView
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sale_profit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleProfitItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // With tv_sale_jine absent, the break happens while id equals R.id.tv_sale_jine, so
    // tv_sale_num and tv_sale_order are never searched.
    missingId: {
      id = R.id.iv_order_print;
      ImageView ivOrderPrint = (ImageView) rootView.findViewById(id);
      if (ivOrderPrint == null) {
        break missingId;
      }

      id = R.id.iv_order_state;
      ImageView ivOrderState = (ImageView) rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.iv_order_yichuli;
      ImageView ivOrderYichuli = (ImageView) rootView.findViewById(id);
      if (ivOrderYichuli == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException for a non-LinearLayout root; the same cast
      // is repeated at the constructor call.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_sale_custom;
      TextView tvSaleCustom = (TextView) rootView.findViewById(id);
      if (tvSaleCustom == null) {
        break missingId;
      }

      id = R.id.tv_sale_jine;
      TextView tvSaleJine = (TextView) rootView.findViewById(id);
      if (tvSaleJine == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_order;
      TextView tvSaleOrder = (TextView) rootView.findViewById(id);
      if (tvSaleOrder == null) {
        break missingId;
      }

      return new LayoutSaleProfitItemBinding((LinearLayout) rootView, ivOrderPrint, ivOrderState,
          ivOrderYichuli, linProductItem, tvSaleCustom, tvSaleJine, tvSaleNum, tvSaleOrder);
    }
    // The message is built from whatever id the block above last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
