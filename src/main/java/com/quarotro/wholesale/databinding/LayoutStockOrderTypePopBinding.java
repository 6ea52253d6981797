/*
 * Gives typed access to the four text views of the stock order type pop layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each text view by ID and passes them with the root to the private constructor, or throws if any
 * is absent.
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

public final class LayoutStockOrderTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other three text fields, this is found by ID under the root, and bind guarantees it
   * is non-null once an instance exists.
   */
  @NonNull
  public final TextView tvPdStateAll;

  @NonNull
  public final TextView tvPdStateNochuli;

  @NonNull
  public final TextView tvPdStateYichuli;

  @NonNull
  public final TextView tvPdStateYizuofei;

  private LayoutStockOrderTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPdStateAll, @NonNull TextView tvPdStateNochuli,
      @NonNull TextView tvPdStateYichuli, @NonNull TextView tvPdStateYizuofei) {
    this.rootView = rootView;
    this.tvPdStateAll = tvPdStateAll;
    this.tvPdStateNochuli = tvPdStateNochuli;
    this.tvPdStateYichuli = tvPdStateYichuli;
    this.tvPdStateYizuofei = tvPdStateYizuofei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockOrderTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockOrderTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false keeps the root detached. When attachToParent
    // is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_order_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockOrderTypePopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tv_pd_state_all;
      TextView tvPdStateAll = rootView.findViewById(id);
      if (tvPdStateAll == null) {
        break missingId;
      }

      id = R.id.tv_pd_state_nochuli;
      TextView tvPdStateNochuli = rootView.findViewById(id);
      if (tvPdStateNochuli == null) {
        break missingId;
      }

      id = R.id.tv_pd_state_yichuli;
      TextView tvPdStateYichuli = rootView.findViewById(id);
      if (tvPdStateYichuli == null) {
        break missingId;
      }

      id = R.id.tv_pd_state_yizuofei;
      TextView tvPdStateYizuofei = rootView.findViewById(id);
      if (tvPdStateYizuofei == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, after the lookups.
      return new LayoutStockOrderTypePopBinding((LinearLayout) rootView, tvPdStateAll,
          tvPdStateNochuli, tvPdStateYichuli, tvPdStateYizuofei);
    }
    // For example, if tv_pd_state_yichuli is absent, the message ends with the resource name of
    // R.id.tv_pd_state_yichuli.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
