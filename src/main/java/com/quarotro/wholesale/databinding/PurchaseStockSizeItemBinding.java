/*
 * Binds a purchase quantity row in a RelativeLayout with add and reduce images, count and size
 * labels, and an editable stock field. Both inflate overloads hand the new view to bind. bind
 * looks up five children in order and throws on the first one missing, so a returned holder always
 * has every field set.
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
 * A view binding class for the layout file purchase_stock_size_item.xml
 */
public final class PurchaseStockSizeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as EditText, so callers can edit its text. bind requires the view at tv_stock to be an
   * EditText.
   */
  @NonNull
  public final EditText tvStock;

  private PurchaseStockSizeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull TextView tvCount, @NonNull TextView tvSize,
      @NonNull EditText tvStock) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvCount = tvCount;
    this.tvSize = tvSize;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseStockSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseStockSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on the parent
    // without adding it to the parent; the addView below does the adding.
    View root = inflater.inflate(R.layout.purchase_stock_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseStockSizeItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: iv_add, iv_reduce, tv_count, tv_size, tv_stock. If tv_count and
    // tv_stock are both missing, the message names tv_count, the first to fail.
    missingId: {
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

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      EditText tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      return new PurchaseStockSizeItemBinding((RelativeLayout) rootView, ivAdd, ivReduce, tvCount,
          tvSize, tvStock);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
