/*
 * Wraps the early_warning_child_item layout: a ConstraintLayout row with ten guidelines, a plain
 * View named line and five text views. inflate builds the tree and hands it to bind. bind fetches
 * all sixteen children by ID in field order, stops at the first absent one, and otherwise passes
 * them to the private constructor. Callers then read the public fields to fill the row. Because
 * the constructor is reachable only through bind, no field of an instance is ever null.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class EarlyWarningChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines guideline69 to guideline78 are held like the other views, so bind fails if the
   * layout drops any of them, even though they carry no content.
   */
  @NonNull
  public final Guideline guideline69;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  /**
   * Kept as a plain View, so bind does not cast it, and a view of any class with this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvInventoryOffline;

  @NonNull
  public final TextView tvInventoryOnline;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so bind is the only caller, and it passes only views that passed their null checks.
   */
  private EarlyWarningChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline69, @NonNull Guideline guideline70, @NonNull Guideline guideline71,
      @NonNull Guideline guideline72, @NonNull Guideline guideline73, @NonNull Guideline guideline74,
      @NonNull Guideline guideline75, @NonNull Guideline guideline76, @NonNull Guideline guideline77,
      @NonNull Guideline guideline78, @NonNull View line, @NonNull TextView tvColor,
      @NonNull TextView tvInventoryOffline, @NonNull TextView tvInventoryOnline,
      @NonNull TextView tvSize, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.guideline69 = guideline69;
    this.guideline70 = guideline70;
    this.guideline71 = guideline71;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.line = line;
    this.tvColor = tvColor;
    this.tvInventoryOffline = tvInventoryOffline;
    this.tvInventoryOnline = tvInventoryOnline;
    this.tvSize = tvSize;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyWarningChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the explicit addView below adds the root,
    // while parent is still used to build layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.early_warning_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already inside parent if bind then throws for a
    // missing child.
    return bind(root);
  }

  @NonNull
  public static EarlyWarningChildItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Each step sets id
    // just before its lookup, so id then holds the ID whose lookup returned null.
    missingId: {
      // findViewById searches the root and its descendants. Each cast to Guideline or TextView
      // throws ClassCastException if a view with that ID has another type.
      id = R.id.guideline69;
      Guideline guideline69 = (Guideline) rootView.findViewById(id);
      if (guideline69 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = (Guideline) rootView.findViewById(id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = (Guideline) rootView.findViewById(id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = (Guideline) rootView.findViewById(id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = (Guideline) rootView.findViewById(id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = (Guideline) rootView.findViewById(id);
      if (guideline74 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = (Guideline) rootView.findViewById(id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = (Guideline) rootView.findViewById(id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = (Guideline) rootView.findViewById(id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = (Guideline) rootView.findViewById(id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_inventory_offline;
      TextView tvInventoryOffline = (TextView) rootView.findViewById(id);
      if (tvInventoryOffline == null) {
        break missingId;
      }

      id = R.id.tv_inventory_online;
      TextView tvInventoryOnline = (TextView) rootView.findViewById(id);
      if (tvInventoryOnline == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws.
      return new EarlyWarningChildItemBinding((ConstraintLayout) rootView, guideline69, guideline70,
          guideline71, guideline72, guideline73, guideline74, guideline75, guideline76, guideline77,
          guideline78, line, tvColor, tvInventoryOffline, tvInventoryOnline, tvSize, tvStock);
    }
    // Turns the numeric ID back into its package:type/entry name, so a missing tv_stock yields a
    // message ending in id/tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
