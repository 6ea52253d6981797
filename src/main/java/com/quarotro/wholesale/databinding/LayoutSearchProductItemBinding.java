/*
 * Binds layout_search_product_item, whose LinearLayout root holds a single required TextView,
 * tvProductName. inflate builds the tree and calls bind. bind takes the root as linProductItem and
 * looks up only tv_product_name.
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

public final class LayoutSearchProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvProductName;

  /**
   * rootView and linProductItem receive the same object from bind.
   */
  private LayoutSearchProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any id is set and throws ClassCastException for a non-LinearLayout
      // root; the break below is reachable only after id is assigned, so id is set whenever the
      // message is built.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new LayoutSearchProductItemBinding((LinearLayout) rootView, linProductItem,
          tvProductName);
    }
    // Reaching here means tv_product_name was not found anywhere under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
