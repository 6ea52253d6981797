/*
 * Exposes an inflated item_historical_orders_0 layout, a RelativeLayout root with a LinearLayout
 * and five text views, each held in a final field. inflate builds the view tree and calls bind,
 * which resolves the six children in field order and throws on the first absent one. Unlike
 * ItemHistoricalOrdersBinding, it binds a different layout and has tvStutas in place of an image
 * view.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemHistoricalOrders0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStutas;

  /**
   * Private; only bind calls it, passing views it has checked for null.
   */
  private ItemHistoricalOrders0Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linData, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvQuantity, @NonNull TextView tvStutas) {
    this.rootView = rootView;
    this.linData = linData;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvQuantity = tvQuantity;
    this.tvStutas = tvStutas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalOrders0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalOrders0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_historical_orders_0, parent, false);
    // Requires a non-null parent when true; addView runs after inflation, so the returned binding
    // still wraps the new layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalOrders0Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lin_data;
      // findViewById searches rootView and all its descendants, so each child may sit at any
      // depth, for instance inside linData.
      LinearLayout linData = (LinearLayout) rootView.findViewById(id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Last lookup: if only tv_stutas is missing, id equals R.id.tv_stutas when the block breaks,
      // and the message names it.
      id = R.id.tv_stutas;
      TextView tvStutas = (TextView) rootView.findViewById(id);
      if (tvStutas == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ItemHistoricalOrders0Binding((RelativeLayout) rootView, linData, tvAmount, tvDate,
          tvOrderNumber, tvQuantity, tvStutas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
