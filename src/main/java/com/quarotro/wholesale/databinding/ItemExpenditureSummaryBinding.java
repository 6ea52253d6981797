/*
 * Provides final references to the two text views of an inflated item_expenditure_summary layout,
 * whose root is a ConstraintLayout. inflate produces the view tree, and bind resolves both
 * children by id before building the instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemExpenditureSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpendName;

  /**
   * Private; bind is the single caller and supplies views it has already checked for null.
   */
  private ItemExpenditureSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvExpendName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvExpendName = tvExpendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenditureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container, so its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenditureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expenditure_summary, parent, false);
    // parent must not be null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenditureSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // tv_amount is looked up before tv_expend_name, so when both are missing the exception names
      // tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expend_name;
      TextView tvExpendName = (TextView) rootView.findViewById(id);
      if (tvExpendName == null) {
        break missingId;
      }

      return new ItemExpenditureSummaryBinding((ConstraintLayout) rootView, tvAmount, tvExpendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
