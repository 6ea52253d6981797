/*
 * Holds an inflated item_expenditure_category layout, whose root is a LinearLayout, and exposes
 * its single text view as a final field once bind confirms it exists.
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

public final class ItemExpenditureCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAttrs;

  /**
   * Reached only through bind, after tvItemAttrs has been found.
   */
  private ItemExpenditureCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAttrs) {
    this.rootView = rootView;
    this.tvItemAttrs = tvItemAttrs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expenditure_category, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureCategoryBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_item_attrs;
      TextView tvItemAttrs = (TextView) rootView.findViewById(id);
      if (tvItemAttrs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new ItemExpenditureCategoryBinding((LinearLayout) rootView, tvItemAttrs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
