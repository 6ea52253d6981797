/*
 * Binds a row whose root is a SwipeMenuLayout and exposes its image, text and container children
 * as typed fields. The root view is also exposed as linProductItemSw, so both that field and
 * getRoot point to one object. inflate creates the layout and delegates to bind. bind looks up
 * seven children in field order, casts the root partway through, and builds the object only when
 * every lookup finds its view. A missing child ends binding with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemReturnGoodsBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Typed as TextView, so the view with id iv_prod_code must be a TextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivProdCode;

  @NonNull
  public final TextView ivProdCount;

  @NonNull
  public final ImageView ivProdPic;

  @NonNull
  public final TextView ivProdSku;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * The same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvDeleteSom;

  private ItemReturnGoodsBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView ivProdCode,
      @NonNull TextView ivProdCount, @NonNull ImageView ivProdPic, @NonNull TextView ivProdSku,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull TextView tvActualPrice, @NonNull TextView tvDeleteSom) {
    this.rootView = rootView;
    this.ivProdCode = ivProdCode;
    this.ivProdCount = ivProdCount;
    this.ivProdPic = ivProdPic;
    this.ivProdSku = ivProdSku;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvActualPrice = tvActualPrice;
    this.tvDeleteSom = tvDeleteSom;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterward rather than by the inflater, so it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_prod_code;
      TextView ivProdCode = rootView.findViewById(id);
      if (ivProdCode == null) {
        break missingId;
      }

      id = R.id.iv_prod_count;
      TextView ivProdCount = rootView.findViewById(id);
      if (ivProdCount == null) {
        break missingId;
      }

      id = R.id.iv_prod_pic;
      ImageView ivProdPic = rootView.findViewById(id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_prod_sku;
      TextView ivProdSku = rootView.findViewById(id);
      if (ivProdSku == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // This cast runs after the first five lookups. With a wrong root type, a missing child among
      // those five is still reported first; otherwise ClassCastException is thrown here before
      // tv_actual_price is checked.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference that linProductItemSw already holds.
      return new ItemReturnGoodsBinding((SwipeMenuLayout) rootView, ivProdCode, ivProdCount,
          ivProdPic, ivProdSku, linProductItem, linProductItemSw, tvActualPrice, tvDeleteSom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
