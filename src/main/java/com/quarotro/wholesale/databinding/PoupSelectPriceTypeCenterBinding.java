/*
 * Gives typed access to the three TextViews of the poup_select_price_type_center layout under its
 * LinearLayout root. Both inflate overloads turn the layout into views and pass the root to bind,
 * which is the only place an instance is built. bind looks up every child by ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null view.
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

public final class PoupSelectPriceTypeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDPrice;

  @NonNull
  public final TextView tvLPrice;

  @NonNull
  public final TextView tvPPrice;

  private PoupSelectPriceTypeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDPrice, @NonNull TextView tvLPrice, @NonNull TextView tvPPrice) {
    this.rootView = rootView;
    this.tvDPrice = tvDPrice;
    this.tvLPrice = tvLPrice;
    this.tvPPrice = tvPPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoupSelectPriceTypeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupSelectPriceTypeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams here.
    // Attachment happens just below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.poup_select_price_type_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupSelectPriceTypeCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id on the first
    // missing view, which the message below then names.
    missingId: {
      id = R.id.tv_d_price;
      TextView tvDPrice = rootView.findViewById(id);
      if (tvDPrice == null) {
        break missingId;
      }

      id = R.id.tv_l_price;
      TextView tvLPrice = rootView.findViewById(id);
      if (tvLPrice == null) {
        break missingId;
      }

      id = R.id.tv_p_price;
      TextView tvPPrice = rootView.findViewById(id);
      if (tvPPrice == null) {
        break missingId;
      }

      return new PoupSelectPriceTypeCenterBinding((LinearLayout) rootView, tvDPrice, tvLPrice,
          tvPPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
