/*
 * Wraps the more_inventory_details layout, whose root is a ConstraintLayout, in a binding with
 * three required buttons and two required image views. inflate builds the tree and passes the root
 * to bind. bind searches for the five ids in field order, stops at the first one it cannot find,
 * and throws with that id's resource name. Because the constructor is private, every binding that
 * exists has all five views non-null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * getRoot narrows the ViewBinding return type to ConstraintLayout, matching the cast in bind.
 */
public final class MoreInventoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFilterProduct;

  @NonNull
  public final Button btStockEarlyWarning;

  @NonNull
  public final Button btStockSort;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Takes views that bind has already checked; nothing here validates them.
   */
  private MoreInventoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFilterProduct, @NonNull Button btStockEarlyWarning,
      @NonNull Button btStockSort, @NonNull ImageView imageView2, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.btFilterProduct = btFilterProduct;
    this.btStockEarlyWarning = btStockEarlyWarning;
    this.btStockSort = btStockSort;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attachment, so the root's layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static MoreInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.more_inventory_details, parent, false);
    // A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInventoryDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. With five lookups, a missing imageView3 is reported only after the first four
    // succeed.
    missingId: {
      id = R.id.bt_filter_product;
      Button btFilterProduct = rootView.findViewById(id);
      if (btFilterProduct == null) {
        break missingId;
      }

      id = R.id.bt_stock_early_warning;
      Button btStockEarlyWarning = rootView.findViewById(id);
      if (btStockEarlyWarning == null) {
        break missingId;
      }

      id = R.id.bt_stock_sort;
      Button btStockSort = rootView.findViewById(id);
      if (btStockSort == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new MoreInventoryDetailsBinding((ConstraintLayout) rootView, btFilterProduct,
          btStockEarlyWarning, btStockSort, imageView2, imageView3);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
