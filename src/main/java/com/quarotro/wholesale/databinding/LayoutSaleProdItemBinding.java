/*
 * Binds layout_sale_prod_item to typed fields: one ImageView and four TextViews found by id, plus
 * the root LinearLayout. Either inflate overload inflates the layout and calls bind. bind checks
 * each lookup in turn and creates the instance only when every one succeeds.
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

public final class LayoutSaleProdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts this view, ivProdPrice and ivProdStock to TextView, so the layout must declare them
   * as TextView or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final TextView ivProdCode;

  @NonNull
  public final ImageView ivProdPic;

  @NonNull
  public final TextView ivProdPrice;

  @NonNull
  public final TextView ivProdStock;

  /**
   * The root view itself rather than a child; bind assigns it without any id lookup.
   */
  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvSaleNum;

  private LayoutSaleProdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivProdCode,
      @NonNull ImageView ivProdPic, @NonNull TextView ivProdPrice,
      @NonNull TextView ivProdStock, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.ivProdCode = ivProdCode;
    this.ivProdPic = ivProdPic;
    this.ivProdPrice = ivProdPrice;
    this.ivProdStock = ivProdStock;
    this.linProductItem = linProductItem;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleProdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleProdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the return value is the item root, and it is added only
    // on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sale_prod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleProdItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If iv_prod_pic is missing, id is left at R.id.iv_prod_pic after the break, and the message
    // names that entry even though iv_prod_code was found.
    missingId: {
      id = R.id.iv_prod_code;
      TextView ivProdCode = (TextView) rootView.findViewById(id);
      if (ivProdCode == null) {
        break missingId;
      }

      id = R.id.iv_prod_pic;
      ImageView ivProdPic = (ImageView) rootView.findViewById(id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_prod_price;
      TextView ivProdPrice = (TextView) rootView.findViewById(id);
      if (ivProdPrice == null) {
        break missingId;
      }

      id = R.id.iv_prod_stock;
      TextView ivProdStock = (TextView) rootView.findViewById(id);
      if (ivProdStock == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after the four child
      // lookups have passed.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_sale_num;
      TextView tvSaleNum = (TextView) rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      return new LayoutSaleProdItemBinding((LinearLayout) rootView, ivProdCode, ivProdPic,
          ivProdPrice, ivProdStock, linProductItem, tvSaleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
