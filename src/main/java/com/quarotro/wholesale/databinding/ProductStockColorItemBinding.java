/*
 * Holds the two text views of a stock color row whose root is a FrameLayout. Inflation always goes
 * through bind, which looks up tv_color_stock and then tv_item_attrs, and builds the holder only
 * when both exist.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file product_stock_color_item.xml
 */
public final class ProductStockColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvColorStock;

  @NonNull
  public final TextView tvItemAttrs;

  private ProductStockColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvColorStock, @NonNull TextView tvItemAttrs) {
    this.rootView = rootView;
    this.tvColorStock = tvColorStock;
    this.tvItemAttrs = tvItemAttrs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_stock_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.tv_color_stock;
      TextView tvColorStock = rootView.findViewById(id);
      if (tvColorStock == null) {
        break missingId;
      }

      id = R.id.tv_item_attrs;
      TextView tvItemAttrs = rootView.findViewById(id);
      if (tvItemAttrs == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ProductStockColorItemBinding((FrameLayout) rootView, tvColorStock, tvItemAttrs);
    }
    // For example, a missing tv_item_attrs gives a message ending in the full resource name of
    // tv_item_attrs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
