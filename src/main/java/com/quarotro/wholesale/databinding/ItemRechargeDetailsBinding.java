/*
 * Binds a row layout rooted in a RelativeLayout to typed fields for one LinearLayout container and
 * five text labels. Callers get an instance either from inflate, which builds the layout and
 * passes it to bind, or from bind on a view that already exists. bind searches the view tree once
 * per field in declaration order. It builds the object only when every lookup finds a view, and
 * otherwise throws with the first absent id.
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

public final class ItemRechargeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id lin_date must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvType;

  private ItemRechargeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linDate, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvGive, @NonNull TextView tvStore, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linDate = linDate;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvGive = tvGive;
    this.tvStore = tvStore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; the explicit addView below does that, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.lin_date;
      LinearLayout linDate = rootView.findViewById(id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Each child was checked non-null above, so every field of the returned binding is set, and
      // only the root cast can still fail here.
      return new ItemRechargeDetailsBinding((RelativeLayout) rootView, linDate, tvAmount, tvDate,
          tvGive, tvStore, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
