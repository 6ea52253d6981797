/*
 * Binds the profit and loss detail row, a LinearLayout with a picture and five text views, to
 * final fields. Either inflate overload creates the layout without letting the inflater attach it,
 * then passes the root to bind. bind fetches the picture first and then the five text views by id,
 * and on the first absent one throws a NullPointerException naming that id. When every view is
 * present the binding is built, and its linProductItem and getRoot refer to the same view.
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

public final class LayoutProfitLossDetialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvPdAfter;

  @NonNull
  public final TextView tvPdBefore;

  @NonNull
  public final TextView tvPdYk;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductSizeColor;

  /**
   * Takes views that are already resolved; only bind calls it, after checking that none is null.
   */
  private LayoutProfitLossDetialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductPicture, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvPdAfter, @NonNull TextView tvPdBefore, @NonNull TextView tvPdYk,
      @NonNull TextView tvProduct, @NonNull TextView tvProductSizeColor) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.linProductItem = linProductItem;
    this.tvPdAfter = tvPdAfter;
    this.tvPdBefore = tvPdBefore;
    this.tvPdYk = tvPdYk;
    this.tvProduct = tvProduct;
    this.tvProductSizeColor = tvProductSizeColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfitLossDetialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row comes back detached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfitLossDetialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profit_loss_detial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfitLossDetialItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_pd_yk is missing, id holds R.id.tv_pd_yk at the break and the exception names
    // it, even though the three views before it were found.
    missingId: {
      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      // Reusing the root needs no lookup, so this step can never leave the block early.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_pd_after;
      TextView tvPdAfter = rootView.findViewById(id);
      if (tvPdAfter == null) {
        break missingId;
      }

      id = R.id.tv_pd_before;
      TextView tvPdBefore = rootView.findViewById(id);
      if (tvPdBefore == null) {
        break missingId;
      }

      id = R.id.tv_pd_yk;
      TextView tvPdYk = rootView.findViewById(id);
      if (tvPdYk == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_size_color;
      TextView tvProductSizeColor = rootView.findViewById(id);
      if (tvProductSizeColor == null) {
        break missingId;
      }

      return new LayoutProfitLossDetialItemBinding((LinearLayout) rootView, ivProductPicture,
          linProductItem, tvPdAfter, tvPdBefore, tvPdYk, tvProduct, tvProductSizeColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
