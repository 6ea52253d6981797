/*
 * Gives typed access to an inflated item_integral_record layout, a RelativeLayout root with a
 * LinearLayout and four text views, each exposed as a final field. inflate creates the view tree,
 * and bind resolves the five children in order, constructing the instance only when all are found.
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

public final class ItemIntegralRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemIntegralRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linDate, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvStore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linDate = linDate;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStore = tvStore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_record, parent, false);
    // parent must be non-null when the flag is true; adding after inflation keeps the returned
    // root equal to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // lin_date is checked first, so if it and any text view are missing, the exception names
      // lin_date.
      id = R.id.lin_date;
      LinearLayout linDate = (LinearLayout) rootView.findViewById(id);
      if (linDate == null) {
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

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // tv_type is the last check, so reaching the return means all five children exist.
      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemIntegralRecordBinding((RelativeLayout) rootView, linDate, tvAmount, tvDate,
          tvStore, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
