/*
 * Exposes an inflated item_historical_orders layout, a RelativeLayout root with an image view, a
 * LinearLayout and four text views, each kept in a final field. Both inflate overloads build the
 * view tree and pass it to bind, which looks up the six children in a fixed order and constructs
 * the instance only when all are present.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemHistoricalOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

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

  /**
   * Private; bind is its single caller.
   */
  private ItemHistoricalOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linData, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvOrderNumber, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linData = linData;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_historical_orders, parent, false);
    // With attachToParent true, parent must be non-null; the inflater gets parent only to build
    // LayoutParams, and the view is added here afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricalOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // This layout's image id is R.id.imageView, while ItemDragListBinding looks up
      // R.id.image_view; they are separate resources.
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lin_data;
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

      // If tv_amount and tv_quantity are both absent, the block breaks at tv_amount and the
      // message names that id.
      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemHistoricalOrdersBinding((RelativeLayout) rootView, imageView, linData,
          tvAmount, tvDate, tvOrderNumber, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
