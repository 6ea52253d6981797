/*
 * Binds layout_settlement_fixed_amount, a LinearLayout root with a RegionNumberLitEditText and a
 * TitleBar. The field types match LayoutSettlementAmountBinding, but the input is found under its
 * own id, edt_settlement_fixed_amount. inflate creates the tree, and bind checks both ids in order
 * before building the instance.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.RegionNumberLitEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class LayoutSettlementFixedAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RegionNumberLitEditText, or a subclass, in the layout; bind's cast throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final RegionNumberLitEditText edtSettlementFixedAmount;

  @NonNull
  public final TitleBar titleBar;

  private LayoutSettlementFixedAmountBinding(@NonNull LinearLayout rootView,
      @NonNull RegionNumberLitEditText edtSettlementFixedAmount, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edtSettlementFixedAmount = edtSettlementFixedAmount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementFixedAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are ignored until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementFixedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is what bind receives; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_settlement_fixed_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementFixedAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If edt_settlement_fixed_amount is missing, id still holds that value at the break and
    // title_bar is never searched.
    missingId: {
      id = R.id.edt_settlement_fixed_amount;
      RegionNumberLitEditText edtSettlementFixedAmount = (RegionNumberLitEditText) rootView.findViewById(id);
      if (edtSettlementFixedAmount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after both children were found.
      return new LayoutSettlementFixedAmountBinding((LinearLayout) rootView,
          edtSettlementFixedAmount, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
