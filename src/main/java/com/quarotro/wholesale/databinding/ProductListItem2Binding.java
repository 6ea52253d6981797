/*
 * Binds the product_list_item2 layout to typed view references, so callers read fields instead of
 * searching the view tree. Callers either call inflate, which builds the hierarchy and then
 * delegates to bind, or call bind directly on a view they already inflated. bind looks up each
 * required child by id in a fixed order and fails fast with the name of the first one that is
 * absent. Only when all of them are found does it build the holder through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Each public field is final and set once in the constructor, so a binding always reflects the
 * view tree it was created from; binding another tree needs a new instance.
 */
public final class ProductListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as the root, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clProd;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvProductDate;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSaleCount;

  @NonNull
  public final TextView tvProductStock;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProviderName;

  private ProductListItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProd, @NonNull ImageView ivProductPicture,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvProductDate,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSaleCount,
      @NonNull TextView tvProductStock, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProviderName) {
    this.rootView = rootView;
    this.clProd = clProd;
    this.ivProductPicture = ivProductPicture;
    this.llContentLayout = llContentLayout;
    this.tvProductDate = tvProductDate;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSaleCount = tvProductSaleCount;
    this.tvProductStock = tvProductStock;
    this.tvProductTitle = tvProductTitle;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachToRoot is always
    // false, and attaching is done by hand below. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.product_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItem2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that failed. For example, if the picture is found but ll_content_layout is not, id equals
    // R.id.ll_content_layout on exit.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_date;
      TextView tvProductDate = rootView.findViewById(id);
      if (tvProductDate == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_sale_count;
      TextView tvProductSaleCount = rootView.findViewById(id);
      if (tvProductSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_product_stock;
      TextView tvProductStock = rootView.findViewById(id);
      if (tvProductStock == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      TextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      return new ProductListItem2Binding((ConstraintLayout) rootView, root, ivProductPicture,
          llContentLayout, tvProductDate, tvProductPrice, tvProductSaleCount, tvProductStock,
          tvProductTitle, tvProviderName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
