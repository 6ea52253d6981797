/*
 * Wraps the early_warning_item layout, exposing its root ConstraintLayout, one guideline and the
 * product code and name text views. inflate delegates to bind, which checks the three children in
 * order and builds an instance only when all of them exist.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class EarlyWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  private EarlyWarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline68, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.guideline68 = guideline68;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only supplies layout params here. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.early_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarlyWarningItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view. For
    // example, if tv_product_code is absent, tv_product_name is never looked up.
    missingId: {
      id = R.id.guideline68;
      Guideline guideline68 = (Guideline) rootView.findViewById(id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = (TextView) rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      return new EarlyWarningItemBinding((ConstraintLayout) rootView, guideline68, tvProductCode,
          tvProductName);
    }
    // Reports the missing view by its full resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
