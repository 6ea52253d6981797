/*
 * Gives a purchase stock color row, rooted at a FrameLayout, typed handles to its tv_color_stock
 * and tv_item_attrs text views. Whichever entry point is used, bind finds the views once and keeps
 * them in final fields, so callers read them directly instead of searching again.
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
 * A view binding class for the layout file purchase_stock_color_item.xml
 */
public final class PurchaseStockColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvColorStock;

  @NonNull
  public final TextView tvItemAttrs;

  private PurchaseStockColorItemBinding(@NonNull FrameLayout rootView,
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
  public static PurchaseStockColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseStockColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. addView attaches it only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.purchase_stock_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseStockColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block by break skips the constructor and falls through to the error
    // path, with id set to the lookup that failed.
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

      return new PurchaseStockColorItemBinding((FrameLayout) rootView, tvColorStock, tvItemAttrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
