/*
 * Gives typed access to the views of the stock order item layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout and call bind, and bind may also be called on an
 * existing root. It takes the root as linProductItem, then looks up six text views by ID and
 * passes them all to the private constructor, or throws on the first one missing.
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

public final class LayoutStockOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a separate child: bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPdAfter;

  @NonNull
  public final TextView tvPdBefore;

  @NonNull
  public final TextView tvPdDiff;

  @NonNull
  public final TextView tvPdStore;

  private LayoutStockOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPdAfter, @NonNull TextView tvPdBefore,
      @NonNull TextView tvPdDiff, @NonNull TextView tvPdStore) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPdAfter = tvPdAfter;
    this.tvPdBefore = tvPdBefore;
    this.tvPdDiff = tvPdDiff;
    this.tvPdStore = tvPdStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. attachToParent true then adds
    // the root by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    LinearLayout linProductItem = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any ID is checked.
    int id;
    // Every lookup sets id first, so a break carries the failing ID out of the block to the error
    // path below.
    missingId: {
      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pd_after;
      TextView tvPdAfter = rootView.findViewById(id);
      if (tvPdAfter == null) {
        break missingId;
      }

      id = R.id.tv_pd_before;
      TextView tvPdBefore = rootView.findViewById(id);
      if (tvPdBefore == null) {
        break missingId;
      }

      id = R.id.tv_pd_diff;
      TextView tvPdDiff = rootView.findViewById(id);
      if (tvPdDiff == null) {
        break missingId;
      }

      id = R.id.tv_pd_store;
      TextView tvPdStore = rootView.findViewById(id);
      if (tvPdStore == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // linProductItem.
      return new LayoutStockOrderItemBinding((LinearLayout) rootView, linProductItem, tvOrderDate,
          tvOrderNo, tvPdAfter, tvPdBefore, tvPdDiff, tvPdStore);
    }
    // For example, a missing tv_pd_diff leaves id set to R.id.tv_pd_diff, and its resource name in
    // package:type/entry form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
