/*
 * Gives typed access to the views of layout_purchase_product__child_item, whose root is a
 * SwipeMenuLayout. Each inflate overload inflates that layout and passes the root to bind. bind
 * looks up nine child views by id in a fixed order, takes linProductItemSw straight from the root,
 * and builds the object through the private constructor. The first lookup that returns null stops
 * bind with a NullPointerException naming that id, so no instance is ever partly filled.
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

public final class LayoutPurchaseProductChildItemBinding implements ViewBinding {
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
   * Refers to the root itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteSom;

  /**
   * Declared as EditText although its name starts like the TextView fields, so bind needs an
   * EditText, or a subclass, under tv_prd_num. The same holds for tvPrdPrice.
   */
  @NonNull
  public final EditText tvPrdNum;

  @NonNull
  public final EditText tvPrdPrice;

  @NonNull
  public final TextView tvPrdXj;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Several parameters share a type (three ImageView, three TextView, two EditText), so bind must
   * pass them in exactly this order. Swapping two of the same type would still compile.
   */
  private LayoutPurchaseProductChildItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivProductDelete, @NonNull ImageView ivReduce,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull TextView tvDeleteSom, @NonNull EditText tvPrdNum, @NonNull EditText tvPrdPrice,
      @NonNull TextView tvPrdXj, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivProductDelete = ivProductDelete;
    this.ivReduce = ivReduce;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPrdNum = tvPrdNum;
    this.tvPrdPrice = tvPrdPrice;
    this.tvPrdXj = tvPrdXj;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseProductChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseProductChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore and this reference must match it exactly, so
    // renaming the XML file means changing this line too.
    View root = inflater.inflate(R.layout.layout_purchase_product__child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductChildItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its resource name can be reported.
    int id;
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

      // Taken from the root without a lookup, so id still holds lin_product_item. A root that is
      // not a SwipeMenuLayout throws ClassCastException here, before tv_delete_som and the later
      // ids are checked.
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

      id = R.id.tv_prd_price;
      EditText tvPrdPrice = rootView.findViewById(id);
      if (tvPrdPrice == null) {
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

      return new LayoutPurchaseProductChildItemBinding((SwipeMenuLayout) rootView, ivAdd,
          ivProductDelete, ivReduce, linProductItem, linProductItemSw, tvDeleteSom, tvPrdNum,
          tvPrdPrice, tvPrdXj, tvProductTitle);
    }
    // Reached only after a break, with id naming the first missing view in lookup order.
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
