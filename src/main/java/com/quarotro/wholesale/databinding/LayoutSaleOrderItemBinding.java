/*
 * Binds the layout_sale_order_item layout to typed fields so callers reach its three ImageViews
 * and three TextViews without repeated findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and builds the instance only when
 * all of them are found. The root LinearLayout serves both as getRoot's result and as
 * linProductItem.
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

public final class LayoutSaleOrderItemBinding implements ViewBinding {
  /**
   * Holds the same object as linProductItem, since bind passes the one root view for both.
   */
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

  private LayoutSaleOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPrint, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderYichuli, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvSaleCustom, @NonNull TextView tvSaleJine, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.ivOrderPrint = ivOrderPrint;
    this.ivOrderState = ivOrderState;
    this.ivOrderYichuli = ivOrderYichuli;
    this.linProductItem = linProductItem;
    this.tvSaleCustom = tvSaleCustom;
    this.tvSaleJine = tvSaleJine;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout
    // attributes on the XML root are ignored until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent shape the LayoutParams
    // while this call still returns the item root rather than the parent; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sale_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the view that was null;
    // if iv_order_state is absent, control exits with id equal to R.id.iv_order_state and
    // iv_order_yichuli is never searched.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after the three ImageView lookups have passed.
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

      return new LayoutSaleOrderItemBinding((LinearLayout) rootView, ivOrderPrint, ivOrderState,
          ivOrderYichuli, linProductItem, tvSaleCustom, tvSaleJine, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
