/*
 * Binds the product stock dialog layout (R.layout.dialog_product_stock) to typed fields: a
 * NestedScrollView root containing a LinearLayout, a CheckBox, two RecyclerViews and two
 * TextViews. inflate builds the tree and hands its root to bind. bind looks up the six children by
 * ID in field order and constructs the binding only when every one is found. The first absent ID
 * ends bind with a NullPointerException naming that ID, so callers never see a partly filled
 * binding.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class DialogProductStockBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cancelFocus;

  @NonNull
  public final CheckBox cbColorSelection;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final RecyclerView rvStockSelect;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Argument order must match the call in bind; rvSize and rvStockSelect share a type, as do
   * textView and tvConfirm, so swapping either pair would compile yet store the wrong views.
   */
  private DialogProductStockBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cancelFocus,
      @NonNull CheckBox cbColorSelection,
      @NonNull RecyclerView rvSize, @NonNull RecyclerView rvStockSelect, @NonNull TextView textView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cancelFocus = cancelFocus;
    this.cbColorSelection = cbColorSelection;
    this.rvSize = rvSize;
    this.rvStockSelect = rvStockSelect;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the inflated view itself is returned and attached
    // below if requested.
    View root = inflater.inflate(R.layout.dialog_product_stock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductStockBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the missing child's ID.
    missingId: {
      id = R.id.cancel_focus;
      LinearLayout cancelFocus = (LinearLayout) rootView.findViewById(id);
      if (cancelFocus == null) {
        break missingId;
      }

      id = R.id.cb_color_selection;
      CheckBox cbColorSelection = (CheckBox) rootView.findViewById(id);
      if (cbColorSelection == null) {
        break missingId;
      }

      id = R.id.rv_size;
      RecyclerView rvSize = (RecyclerView) rootView.findViewById(id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.rv_stock_select;
      RecyclerView rvStockSelect = (RecyclerView) rootView.findViewById(id);
      if (rvStockSelect == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException after
      // all six children were found.
      return new DialogProductStockBinding((NestedScrollView) rootView, cancelFocus,
          cbColorSelection, rvSize, rvStockSelect, textView, tvConfirm);
    }
    // Converts the leftover id into a resource name, so the message names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
