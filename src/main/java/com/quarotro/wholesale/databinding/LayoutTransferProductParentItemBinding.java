/*
 * Wraps an inflated transfer product parent row whose root is a SwipeMenuLayout, exposing one
 * ImageView, an inner LinearLayout and three TextViews, a title and two delete actions. Callers
 * obtain it from inflate, which builds the view tree from the layout resource, or from bind on an
 * existing tree; bind finds each child by ID and throws naming the first one absent. The root is
 * held both privately for getRoot and publicly as linProductItemSw.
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

public final class LayoutTransferProductParentItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivProductAdd;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * The same object as the root; no lookup is done for it, so it cannot cause the missing-view
   * error.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvDeleteSom;

  @NonNull
  public final TextView tvProductTitle;

  private LayoutTransferProductParentItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivProductAdd, @NonNull LinearLayout linProductItem,
      @NonNull SwipeMenuLayout linProductItemSw, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvDeleteSom, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.ivProductAdd = ivProductAdd;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.tvDeleteAll = tvDeleteAll;
    this.tvDeleteSom = tvDeleteSom;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferProductParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added to it by hand after
   * an inflate that never attaches.
   */
  @NonNull
  public static LayoutTransferProductParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_product_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferProductParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product_add;
      ImageView ivProductAdd = (ImageView) rootView.findViewById(id);
      if (ivProductAdd == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = (LinearLayout) rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // SwipeMenuLayout, before tv_delete_all and the later IDs are checked.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      // tv_delete_all and tv_delete_som are checked in that order, so if both were absent the
      // error would name tv_delete_all.
      id = R.id.tv_delete_all;
      TextView tvDeleteAll = (TextView) rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = (TextView) rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every field of the returned binding is
      // non-null.
      return new LayoutTransferProductParentItemBinding((SwipeMenuLayout) rootView, ivProductAdd,
          linProductItem, linProductItemSw, tvDeleteAll, tvDeleteSom, tvProductTitle);
    }
    // getResourceName gives the package-qualified name of the ID that failed, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
