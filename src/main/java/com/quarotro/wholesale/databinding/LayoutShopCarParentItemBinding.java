/*
 * Gives typed access to the views of the shop car parent item layout. Callers get an instance from
 * one of the inflate overloads, which inflate the layout and then call bind, or from bind on a
 * root they already hold. bind resolves seven child views by ID, takes the root itself as an
 * eighth, and fails on the first one missing. The root must be a SwipeMenuLayout, shared by
 * getRoot and linProductItemSw.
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

public final class LayoutShopCarParentItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivProductAdd;

  @NonNull
  public final ImageView ivProductDelete;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * Not a separate child view: bind assigns the root here, so changes to it also change what
   * getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteSom;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutShopCarParentItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivProductAdd, @NonNull ImageView ivProductDelete,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvDeleteSom, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductAdd = ivProductAdd;
    this.ivProductDelete = ivProductDelete;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteSom = tvDeleteSom;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCarParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves the caller to
    // add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCarParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and the false flag keeps
    // it detached. The explicit addView below then attaches it, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_shop_car_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCarParentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. id
    // then holds whichever ID was assigned last, which is the one whose lookup returned null.
    missingId: {
      id = R.id.iv_product_add;
      ImageView ivProductAdd = rootView.findViewById(id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.iv_product_delete;
      ImageView ivProductDelete = rootView.findViewById(id);
      if (ivProductDelete == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a root of another type throws
      // ClassCastException once iv_product_add, iv_product_delete and lin_product_item have been
      // found.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new LayoutShopCarParentItemBinding((SwipeMenuLayout) rootView, ivProductAdd,
          ivProductDelete, linProductItem, linProductItemSw, tvDeleteAll, tvDeleteSom,
          tvProductPrice, tvProductTitle);
    }
    // For example, a layout lacking tv_delete_all stops the block right after that lookup, so the
    // exception reports the resource name of R.id.tv_delete_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
