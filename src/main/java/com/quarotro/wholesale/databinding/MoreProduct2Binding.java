/*
 * Binds the more_product2 layout: a LinearLayout root with three required text views and one
 * required image view. inflate produces the view tree and passes it to bind. bind looks up
 * bt_add_product, bt_bulk_operation, bt_filter_product and iv_line in that order. If all are found
 * it returns a binding holding them; otherwise it throws with the name of the first absent id.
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

public final class MoreProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Add product
   */
  @NonNull
  public final TextView btAddProduct;

  /**
   * Typed as TextView, so the view with this id may be a TextView or any subclass such as Button;
   * a view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btBulkOperation;

  @NonNull
  public final TextView btFilterProduct;

  @NonNull
  public final ImageView ivLine;

  /**
   * Called only from bind once all four lookups succeed.
   */
  private MoreProduct2Binding(@NonNull LinearLayout rootView, @NonNull TextView btAddProduct,
      @NonNull TextView btBulkOperation, @NonNull TextView btFilterProduct,
      @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.btAddProduct = btAddProduct;
    this.btBulkOperation = btBulkOperation;
    this.btFilterProduct = btFilterProduct;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static MoreProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, so bind can look up the children beneath
    // it.
    View root = inflater.inflate(R.layout.more_product2, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProduct2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The block ends either in the return or in a break; only a break reaches the resource-name
    // lookup and throw below.
    missingId: {
      id = R.id.bt_add_product;
      TextView btAddProduct = rootView.findViewById(id);
      if (btAddProduct == null) {
        break missingId;
      }

      id = R.id.bt_bulk_operation;
      TextView btBulkOperation = rootView.findViewById(id);
      if (btBulkOperation == null) {
        break missingId;
      }

      id = R.id.bt_filter_product;
      TextView btFilterProduct = rootView.findViewById(id);
      if (btFilterProduct == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new MoreProduct2Binding((LinearLayout) rootView, btAddProduct, btBulkOperation,
          btFilterProduct, ivLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
