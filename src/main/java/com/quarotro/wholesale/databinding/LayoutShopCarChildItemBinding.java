/*
 * Gives typed access to the views of the shop car child item layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, and callers may also pass an existing root to
 * bind directly. bind resolves each required child by ID and hands them all to the private
 * constructor. The root must be a SwipeMenuLayout, and that one object is exposed both through
 * getRoot and as linProductItemSw.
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

public final class LayoutShopCarChildItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments rather than
   * looking this view up by ID.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteSom;

  /**
   * Typed as EditText, so the view with ID tv_prd_num must be an EditText or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvPrdNum;

  @NonNull
  public final TextView tvProductColor;

  @NonNull
  public final TextView tvProductSize;

  private LayoutShopCarChildItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout linProductItem,
      @NonNull SwipeMenuLayout linProductItemSw, @NonNull TextView tvDeleteSom,
      @NonNull EditText tvPrdNum, @NonNull TextView tvProductColor, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPrdNum = tvPrdNum;
    this.tvProductColor = tvProductColor;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCarChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCarChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops it from
    // attaching the view. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_shop_car_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCarChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found; only a full pass reaches the return.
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

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the first three lookups
      // have passed.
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

      id = R.id.tv_product_color;
      TextView tvProductColor = rootView.findViewById(id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      return new LayoutShopCarChildItemBinding((SwipeMenuLayout) rootView, ivAdd, ivReduce,
          linProductItem, linProductItemSw, tvDeleteSom, tvPrdNum, tvProductColor, tvProductSize);
    }
    // For example, if tv_product_size is absent, the block exits with id still set to
    // R.id.tv_product_size, and the message ends with that ID's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
