/*
 * Binds layout_settlement_method_proportion, a LinearLayout root holding a TitleBar and an input
 * field. Unlike the two amount layouts, that field is a RegionNumberEditText rather than a
 * RegionNumberLitEditText. inflate creates the tree, and bind resolves both ids and builds the
 * instance only when both are present.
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
import com.quarotro.wholesale.widget.RegionNumberEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class LayoutSettlementMethodProportionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the found view to RegionNumberEditText, so the layout must declare that class or a
   * subclass under edt_settlement_proportion.
   */
  @NonNull
  public final RegionNumberEditText edtSettlementProportion;

  @NonNull
  public final TitleBar titleBar;

  private LayoutSettlementMethodProportionBinding(@NonNull LinearLayout rootView,
      @NonNull RegionNumberEditText edtSettlementProportion, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edtSettlementProportion = edtSettlementProportion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementMethodProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementMethodProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the call returns the layout root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settlement_method_proportion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementMethodProportionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If edt_settlement_proportion is missing, the break leaves id at that value and title_bar is
    // not searched.
    missingId: {
      id = R.id.edt_settlement_proportion;
      RegionNumberEditText edtSettlementProportion = (RegionNumberEditText) rootView.findViewById(id);
      if (edtSettlementProportion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails after both children are
      // found.
      return new LayoutSettlementMethodProportionBinding((LinearLayout) rootView,
          edtSettlementProportion, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
