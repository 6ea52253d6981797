/*
 * Binds the view tree of layout_modify_prod_item, exposing its root LinearLayout as linTsfyItem
 * and the TextView tvModifyProdName inside it. Callers use inflate to create the tree, or bind on
 * an existing view. Either way the TextView must be present or a NullPointerException names its
 * ID.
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

public final class LayoutModifyProdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTsfyItem;

  @NonNull
  public final TextView tvModifyProdName;

  private LayoutModifyProdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTsfyItem, @NonNull TextView tvModifyProdName) {
    this.rootView = rootView;
    this.linTsfyItem = linTsfyItem;
    this.tvModifyProdName = tvModifyProdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyProdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyProdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent is used for layout params,
    // and attaching is left to the addView call guarded by attachToParent.
    View root = inflater.inflate(R.layout.layout_modify_prod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyProdItemBinding bind(@NonNull View rootView) {
    // linTsfyItem is the root view itself, so a root that is not a LinearLayout fails here with
    // ClassCastException before any child lookup.
    LinearLayout linTsfyItem = (LinearLayout) rootView;

    TextView tvModifyProdName = rootView.findViewById(R.id.tv_modify_prod_name);
    // A null result means tv_modify_prod_name is not in the root's subtree. The exception text
    // ends with that ID's resource name.
    if (tvModifyProdName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_modify_prod_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutModifyProdItemBinding((LinearLayout) rootView, linTsfyItem, tvModifyProdName);
  }
}
