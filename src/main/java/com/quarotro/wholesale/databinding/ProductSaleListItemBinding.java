/*
 * Binds the product_sale_list_item layout, giving a list row's picture and seven text views as
 * fields, plus the row root itself as clProd. inflate produces the row unattached, optionally adds
 * it to a parent, and passes it to bind. bind casts the root first, then resolves the other ids in
 * a fixed order and throws on the first one missing. A binding is therefore returned only with all
 * ten references set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * References are fetched once in bind and kept, so later access to a view is a field read rather
 * than a tree search.
 */
public final class ProductSaleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments, so no
   * lookup for a cl_prod id is made.
   */
  @NonNull
  public final ConstraintLayout clProd;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductProfit;

  @NonNull
  public final TextView tvProductSaleAmount;

  @NonNull
  public final TextView tvProductSaleCount;

  @NonNull
  public final TextView tvProductSizeColor;

  @NonNull
  public final TextView tvProductTitle;

  private ProductSaleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProd, @NonNull ImageView ivProductPicture,
      @NonNull TextView tvProduct, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductProfit, @NonNull TextView tvProductSaleAmount,
      @NonNull TextView tvProductSaleCount, @NonNull TextView tvProductSizeColor,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.clProd = clProd;
    this.ivProductPicture = ivProductPicture;
    this.tvProduct = tvProduct;
    this.tvProductCode = tvProductCode;
    this.tvProductProfit = tvProductProfit;
    this.tvProductSaleAmount = tvProductSaleAmount;
    this.tvProductSaleCount = tvProductSaleCount;
    this.tvProductSizeColor = tvProductSizeColor;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.product_sale_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSaleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_profit;
      TextView tvProductProfit = rootView.findViewById(id);
      if (tvProductProfit == null) {
        break missingId;
      }

      // The order decides what is reported: if both tv_product_sale_amount and
      // tv_product_size_color are missing, only tv_product_sale_amount is named, because it is
      // checked first.
      id = R.id.tv_product_sale_amount;
      TextView tvProductSaleAmount = rootView.findViewById(id);
      if (tvProductSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_count;
      TextView tvProductSaleCount = rootView.findViewById(id);
      if (tvProductSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_product_size_color;
      TextView tvProductSizeColor = rootView.findViewById(id);
      if (tvProductSizeColor == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new ProductSaleListItemBinding((ConstraintLayout) rootView, root, ivProductPicture,
          tvProduct, tvProductCode, tvProductProfit, tvProductSaleAmount, tvProductSaleCount,
          tvProductSizeColor, tvProductTitle);
    }
    // id still holds the failed lookup here; getResourceName maps it to a readable name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
