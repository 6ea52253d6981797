/*
 * Wraps the stock_sort_item layout, whose root is a LinearLayout holding one required TextView;
 * inflate builds the tree and passes it to bind, which finds that child by ID before constructing
 * the object.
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

public final class StockSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSortItem;

  private StockSortItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSortItem) {
    this.rootView = rootView;
    this.tvSortItem = tvSortItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new root gets no layout params from one and is returned detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSortItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_sort_item is absent, the break leaves id set to it and the code below throws with its
    // resource name; a root that is not a LinearLayout instead fails at the cast.
    missingId: {
      id = R.id.tv_sort_item;
      TextView tvSortItem = rootView.findViewById(id);
      if (tvSortItem == null) {
        break missingId;
      }

      return new StockSortItemBinding((LinearLayout) rootView, tvSortItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
