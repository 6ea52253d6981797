/*
 * Binds layout_settlement_amount, a LinearLayout root holding a RegionNumberLitEditText and a
 * TitleBar. Both inflate overloads route the new tree through bind. bind finds the two views by id
 * and stops at the first missing one.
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

public final class LayoutSettlementAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to RegionNumberLitEditText, so the layout must declare that class or a subclass under
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final RegionNumberLitEditText edtSettlementAmount;

  @NonNull
  public final TitleBar titleBar;

  private LayoutSettlementAmountBinding(@NonNull LinearLayout rootView,
      @NonNull RegionNumberLitEditText edtSettlementAmount, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edtSettlementAmount = edtSettlementAmount;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the settlement root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_settlement_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementAmountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edt_settlement_amount;
      RegionNumberLitEditText edtSettlementAmount = (RegionNumberLitEditText) rootView.findViewById(id);
      if (edtSettlementAmount == null) {
        break missingId;
      }

      // R.id constants are shared across all layouts of the app, so title_bar is the same id in
      // every settlement layout; findViewById still searches only this root's subtree.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // No earlier step checks the root type; this cast is where a non-LinearLayout root throws
      // ClassCastException.
      return new LayoutSettlementAmountBinding((LinearLayout) rootView, edtSettlementAmount,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
