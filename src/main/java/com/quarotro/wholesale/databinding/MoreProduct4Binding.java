/*
 * Produces a typed binding for the more_product4 layout: a LinearLayout root plus two required
 * text views. Callers inflate through inflate, which hands the root to bind, or call bind directly
 * on an inflated view. bind finds bt_bulk_operation and bt_filter_product in order and throws for
 * the first it cannot find.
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

public final class MoreProduct4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btBulkOperation;

  @NonNull
  public final TextView btFilterProduct;

  /**
   * Only reachable through bind, so both text views are non-null.
   */
  private MoreProduct4Binding(@NonNull LinearLayout rootView, @NonNull TextView btBulkOperation,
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

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static MoreProduct4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreProduct4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method yields the layout root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.more_product4, parent, false);
    // A null parent combined with attachToParent true fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreProduct4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // The return inside this block runs only when both lookups succeed; either break lands on the
    // throw below with id still set to the failed lookup.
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

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new MoreProduct4Binding((LinearLayout) rootView, btBulkOperation, btFilterProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
