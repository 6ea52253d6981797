/*
 * Binds the profit and loss list row, a LinearLayout that holds the order date, the order number
 * and three figures in text views. inflate creates the row and passes its root to bind. bind uses
 * the root itself as linProductItem and looks up the five text views by id, throwing a
 * NullPointerException that names the first one it cannot find. The fields are then fixed for the
 * life of the binding.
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

public final class LayoutProfitLossItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvPdYk;

  private LayoutProfitLossItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linProductItem, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPdAfter, @NonNull TextView tvPdBefore,
      @NonNull TextView tvPdYk) {
    this.rootView = rootView;
    this.linProductItem = linProductItem;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPdAfter = tvPdAfter;
    this.tvPdBefore = tvPdBefore;
    this.tvPdYk = tvPdYk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfitLossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfitLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; the view is added to it afterward, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profit_loss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfitLossItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first statement has no lookup, so the earliest possible break comes after id is set to
      // tv_order_date; id is assigned before every break, which lets the code after the block read
      // it.
      LinearLayout linProductItem = (LinearLayout) rootView;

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

      id = R.id.tv_pd_yk;
      TextView tvPdYk = rootView.findViewById(id);
      if (tvPdYk == null) {
        break missingId;
      }

      return new LayoutProfitLossItemBinding((LinearLayout) rootView, linProductItem, tvOrderDate,
          tvOrderNo, tvPdAfter, tvPdBefore, tvPdYk);
    }
    // Reached only through a break, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
