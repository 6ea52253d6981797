/*
 * Wraps the product_attrs_child_item layout, whose LinearLayout root contains one TextView,
 * tv_item_attrs. Either inflate overload inflates the layout and delegates to bind. bind returns a
 * binding holding that view, or throws a NullPointerException naming tv_item_attrs when the lookup
 * fails.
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

public final class ProductAttrsChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAttrs;

  /**
   * Only reachable from bind, after tv_item_attrs has been found.
   */
  private ProductAttrsChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAttrs) {
    this.rootView = rootView;
    this.tvItemAttrs = tvItemAttrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither supplies a parent for LayoutParams nor attaches the result.
   */
  @NonNull
  public static ProductAttrsChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttrsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_attrs_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttrsChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_attrs;
      TextView tvItemAttrs = rootView.findViewById(id);
      if (tvItemAttrs == null) {
        break missingId;
      }

      // The root becomes the binding's root only after the cast to LinearLayout succeeds; a root
      // of a different type throws ClassCastException.
      return new ProductAttrsChildItemBinding((LinearLayout) rootView, tvItemAttrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
