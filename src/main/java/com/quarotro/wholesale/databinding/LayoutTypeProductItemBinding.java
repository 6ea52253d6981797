/*
 * Wraps the inflated layout_type_product_item layout in a typed binding. The layout's root is
 * itself the product item container, and it has one required text view beneath it. Callers either
 * inflate the layout through inflate, which ends in bind, or call bind on a view inflated
 * elsewhere. Either way, bind must succeed before any field is used.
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

public final class LayoutTypeProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvPoupItem;

  /**
   * Private, so instances come only from bind, which has already checked the text view for null.
   */
  private LayoutTypeProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvPoupItem) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvPoupItem = tvPoupItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which bind needs; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_type_product_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeProductItemBinding bind(@NonNull View rootView) {
    // The root view itself is the product item container
    LinearLayout linProductItem = (LinearLayout) rootView;

    // findViewById searches rootView itself and all its descendants, so the text view may sit at
    // any depth.
    TextView tvPoupItem = rootView.findViewById(R.id.tv_poup_item);
    if (tvPoupItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_poup_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast twice, so rootView and linProductItem refer to the same object; a root that
    // is not a LinearLayout throws ClassCastException.
    return new LayoutTypeProductItemBinding((LinearLayout) rootView, linProductItem, tvPoupItem);
  }
}
