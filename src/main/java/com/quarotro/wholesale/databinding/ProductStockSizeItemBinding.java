/*
 * Binds a stock-per-size row laid out in a RelativeLayout, exposing its size label, its stock
 * input field and the add and reduce image views. Callers reach bind either directly or through
 * inflate. bind returns a holder with every field set, or it throws, so no field is ever left
 * null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * A view binding class for the layout file product_stock_size_item.xml
 */
public final class ProductStockSizeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view at et_stock must be an EditText or a subclass of it; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etStock;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvSize;

  private ProductStockSizeItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etStock,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.etStock = etStock;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build layout params for the root, even
    // though the view is not attached here.
    View root = inflater.inflate(R.layout.product_stock_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: et_stock, iv_add, iv_reduce, tv_size. If both iv_add and
    // tv_size are absent, the error names iv_add, because the first failure ends the block.
    missingId: {
      id = R.id.et_stock;
      EditText etStock = rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ProductStockSizeItemBinding((RelativeLayout) rootView, etStock, ivAdd, ivReduce,
          tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
