/*
 * Binds one stock-list row with a RelativeLayout root holding a product image, a notice image, a
 * nested LinearLayout and five TextViews for code, prices, stock and cost. Either inflate overload
 * creates R.layout.stock_list_item2 and hands it to bind, which resolves the eight children by id
 * in declaration order. The first id that is missing ends the method with NullPointerException
 * carrying that id's resource name. A binding is built only after every lookup has succeeded, so
 * an adapter can use all of its fields without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class StockListItem2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass,
   * or the cast at the end of bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProdDefault;

  @NonNull
  public final ImageView ivStockNotice;

  /**
   * A container below the root, found by its id like the other children; only the container itself
   * is exposed, not the views inside it.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockCost;

  private StockListItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProdDefault,
      @NonNull ImageView ivStockNotice, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvProductCode, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvStock, @NonNull TextView tvStockCost) {
    this.rootView = rootView;
    this.ivProdDefault = ivProdDefault;
    this.ivStockNotice = ivStockNotice;
    this.linearLayout = linearLayout;
    this.tvProductCode = tvProductCode;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvStock = tvStock;
    this.tvStockCost = tvStockCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run image views first, then the container, then the text views, so the earliest
    // absent id in this order is the one reported.
    missingId: {
      id = R.id.iv_prod_default;
      ImageView ivProdDefault = rootView.findViewById(id);
      if (ivProdDefault == null) {
        break missingId;
      }

      id = R.id.iv_stock_notice;
      ImageView ivStockNotice = rootView.findViewById(id);
      if (ivStockNotice == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, and the lookup must use it exactly as it is
      // declared in R.id.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = rootView.findViewById(id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = rootView.findViewById(id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      // findViewById matches the first view with this id in the subtree, so tv_stock must occur
      // only once under the root.
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_cost;
      TextView tvStockCost = rootView.findViewById(id);
      if (tvStockCost == null) {
        break missingId;
      }

      // Constructed only when all eight lookups are non-null; the order of the arguments must
      // follow the constructor parameters, because five of them share the TextView type.
      return new StockListItem2Binding((RelativeLayout) rootView, ivProdDefault, ivStockNotice,
          linearLayout, tvProductCode, tvPurchasePrice, tvRetailPrice, tvStock, tvStockCost);
    }
    // The id from the failed step is turned into its package:id/entry name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
