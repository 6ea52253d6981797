/*
 * Binds the more_product3 layout to a LinearLayout root and two required text views. inflate
 * creates the tree and passes its root to bind. bind looks up bt_bulk_operation, then
 * bt_filter_product, and returns a binding only when both exist; otherwise it throws for the first
 * absent id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class MoreProduct3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBulkOperation;

  @NonNull
  public final TextView btFilterProduct;

  /**
   * Private; bind supplies the arguments after its null checks.
   */
  private MoreProduct3Binding(@NonNull LinearLayout rootView, @NonNull TextView btBulkOperation,
      @NonNull TextView btFilterProduct) {
    this.rootView = rootView;
    this.btBulkOperation = btBulkOperation;
    this.btFilterProduct = btFilterProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreProduct3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if non-null, gives the root its layout parameters even when attachToParent is false.
   */
  @NonNull
  public static MoreProduct3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.more_product3, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProduct3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // If bt_bulk_operation is absent, the break skips the bt_filter_product lookup and the throw
    // reports bt_bulk_operation.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MoreProduct3Binding((LinearLayout) rootView, btBulkOperation, btFilterProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
