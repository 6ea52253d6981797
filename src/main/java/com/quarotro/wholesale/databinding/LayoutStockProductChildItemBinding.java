/*
 * Gives typed access to the views of the stock product child item layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads inflate the layout and then call bind, which callers may
 * also use on an existing root. bind looks up nine child views by ID, takes the root itself as
 * linProductItemSw, and throws on the first lookup that returns null. The root is exposed twice,
 * through getRoot and through linProductItemSw.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class LayoutStockProductChildItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivProductDelete;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * Holds the root, not a child found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteSom;

  /**
   * Declared as EditText, so tv_prd_num in the layout must be an EditText, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvPrdNum;

  @NonNull
  public final TextView tvPrdStock;

  @NonNull
  public final TextView tvPrdXj;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutStockProductChildItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivProductDelete, @NonNull ImageView ivReduce,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull TextView tvDeleteSom, @NonNull EditText tvPrdNum, @NonNull TextView tvPrdStock,
      @NonNull TextView tvPrdXj, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivProductDelete = ivProductDelete;
    this.ivReduce = ivReduce;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPrdNum = tvPrdNum;
    this.tvPrdStock = tvPrdStock;
    this.tvPrdXj = tvPrdXj;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockProductChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-specific layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockProductChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without adding it.
    // The addView below attaches it only when asked, and then a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_stock_product_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockProductChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup first records its ID in id, so when a break leaves the block, the error path
    // below knows which view was missing.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_delete;
      ImageView ivProductDelete = rootView.findViewById(id);
      if (ivProductDelete == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException here, once iv_add,
      // iv_product_delete, iv_reduce and lin_product_item have all been found.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_prd_num;
      EditText tvPrdNum = rootView.findViewById(id);
      if (tvPrdNum == null) {
        break missingId;
      }

      id = R.id.tv_prd_stock;
      TextView tvPrdStock = rootView.findViewById(id);
      if (tvPrdStock == null) {
        break missingId;
      }

      id = R.id.tv_prd_xj;
      TextView tvPrdXj = rootView.findViewById(id);
      if (tvPrdXj == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new LayoutStockProductChildItemBinding((SwipeMenuLayout) rootView, ivAdd,
          ivProductDelete, ivReduce, linProductItem, linProductItemSw, tvDeleteSom, tvPrdNum,
          tvPrdStock, tvPrdXj, tvProductTitle);
    }
    // For example, a missing tv_prd_stock leaves id at R.id.tv_prd_stock, and the exception
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
