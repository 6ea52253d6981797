/*
 * Binds one stock-detail row that shows color and size as text and lets the user edit three stock
 * figures through EditText fields. The root is a LinearLayout rather than a ConstraintLayout.
 * inflate creates R.layout.stock_details_item2 and passes it to bind, which looks up the five
 * children in order. bind throws NullPointerException with the resource name of the first absent
 * id, so a returned binding has all fields set.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class StockDetailsItem2Binding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type, so callers can use LinearLayout methods
   * without casting it themselves.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  /**
   * Typed as EditText even though its id is prefixed tv, so bind requires an editable view here,
   * and writing to it through setText still leaves the user able to change it.
   */
  @NonNull
  public final EditText tvInventoryOffline;

  @NonNull
  public final EditText tvInventoryOnline;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final EditText tvStock;

  private StockDetailsItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvColor,
      @NonNull EditText tvInventoryOffline, @NonNull EditText tvInventoryOnline,
      @NonNull TextView tvSize, @NonNull EditText tvStock) {
    this.rootView = rootView;
    this.tvColor = tvColor;
    this.tvInventoryOffline = tvInventoryOffline;
    this.tvInventoryOnline = tvInventoryOnline;
    this.tvSize = tvSize;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater size the row for the parent without attaching it; addView
    // then attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_details_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_inventory_offline;
      // The implicit cast to EditText throws ClassCastException if the layout places a plain
      // TextView at this id.
      EditText tvInventoryOffline = rootView.findViewById(id);
      if (tvInventoryOffline == null) {
        break missingId;
      }

      id = R.id.tv_inventory_online;
      EditText tvInventoryOnline = rootView.findViewById(id);
      if (tvInventoryOnline == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      EditText tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Constructed only after all five lookups return non-null; a root that is not a LinearLayout
      // fails the cast here.
      return new StockDetailsItem2Binding((LinearLayout) rootView, tvColor, tvInventoryOffline,
          tvInventoryOnline, tvSize, tvStock);
    }
    // Uses the id from the last lookup attempted, giving a package:id/entry name such as one
    // ending in tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
