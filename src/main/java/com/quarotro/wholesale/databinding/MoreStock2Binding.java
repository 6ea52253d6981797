/*
 * Binds the more_stock2 layout, a LinearLayout root with two required text views. inflate inflates
 * the layout and passes the root to bind. bind checks tv_filter_product, then tv_stock_warning,
 * and returns a binding only if both are found; otherwise it throws, naming the first absent id.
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

public final class MoreStock2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterProduct;

  @NonNull
  public final TextView tvStockWarning;

  /**
   * Constructed only by bind, after both views were found non-null.
   */
  private MoreStock2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterProduct,
      @NonNull TextView tvStockWarning) {
    this.rootView = rootView;
    this.tvFilterProduct = tvFilterProduct;
    this.tvStockWarning = tvStockWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static MoreStock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreStock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, so the binding wraps the layout
    // rather than parent.
    View root = inflater.inflate(R.layout.more_stock2, parent, false);
    // parent must be non-null in this case, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreStock2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A break here jumps past the return to the throw; if tv_filter_product is absent,
    // tv_stock_warning is not searched.
    missingId: {
      id = R.id.tv_filter_product;
      TextView tvFilterProduct = rootView.findViewById(id);
      if (tvFilterProduct == null) {
        break missingId;
      }

      id = R.id.tv_stock_warning;
      TextView tvStockWarning = rootView.findViewById(id);
      if (tvStockWarning == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MoreStock2Binding((LinearLayout) rootView, tvFilterProduct, tvStockWarning);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
