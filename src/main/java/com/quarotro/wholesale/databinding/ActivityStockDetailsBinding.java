/*
 * Binds the stock details layout: inflate builds R.layout.activity_stock_details and passes its
 * root to bind. bind resolves each required child by id, wraps the included view in
 * ProductModifyTitle2Binding, and returns an instance whose final fields point at those views. A
 * missing id aborts binding with a NullPointerException that names it, and the root must be a
 * ConstraintLayout because bind casts it to one.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

/**
 * Only bind creates instances, since the constructor is private, so each field is non-null once a
 * caller holds the object.
 */
public final class ActivityStockDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEmployeeEditor;

  @NonNull
  public final Button btSave;

  /**
   * Guidelines are bound like any other view, so removing one from the layout breaks bind even if
   * no code reads its field.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  /**
   * Nested binding built from the view found under R.id.include2, rather than a plain View.
   */
  @NonNull
  public final ProductModifyTitle2Binding include2;

  @NonNull
  public final ImageView ivProdDefault;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvStockDetails;

  @NonNull
  public final Switch swFilter;

  @NonNull
  public final TextView tvInventoryFlow;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Argument order must match the call at the end of bind; the five Guideline parameters share a
   * type, so swapping two of them would still compile.
   */
  private ActivityStockDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btEmployeeEditor, @NonNull Button btSave, @NonNull Guideline guideline33,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36, @NonNull Guideline guideline37,
      @NonNull Guideline guideline38, @NonNull ProductModifyTitle2Binding include2,
      @NonNull ImageView ivProdDefault, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvStockDetails,
      @NonNull Switch swFilter, @NonNull TextView tvInventoryFlow, @NonNull TextView tvStock,
      @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.btEmployeeEditor = btEmployeeEditor;
    this.btSave = btSave;
    this.guideline33 = guideline33;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.include2 = include2;
    this.ivProdDefault = ivProdDefault;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.rvStockDetails = rvStockDetails;
    this.swFilter = swFilter;
    this.tvInventoryFlow = tvInventoryFlow;
    this.tvStock = tvStock;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root itself, which bind needs; the
    // parent only supplies layout params, and the add happens separately below.
    View root = inflater.inflate(R.layout.activity_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Only the first missing id is reported; if both bt_save and tv_stock are absent, the
      // message names bt_save, because its lookup runs earlier.
      id = R.id.bt_employee_editor;
      Button btEmployeeEditor = rootView.findViewById(id);
      if (btEmployeeEditor == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = rootView.findViewById(id);
      if (guideline38 == null) {
        break missingId;
      }

      // The included view is looked up as a plain View and then wrapped by
      // ProductModifyTitle2Binding.bind, so callers reach its children through include2.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      ProductModifyTitle2Binding binding_include2 = ProductModifyTitle2Binding.bind(include2);

      id = R.id.iv_prod_default;
      ImageView ivProdDefault = rootView.findViewById(id);
      if (ivProdDefault == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_stock_details;
      RecyclerView rvStockDetails = rootView.findViewById(id);
      if (rvStockDetails == null) {
        break missingId;
      }

      id = R.id.sw_filter;
      Switch swFilter = rootView.findViewById(id);
      if (swFilter == null) {
        break missingId;
      }

      id = R.id.tv_inventory_flow;
      TextView tvInventoryFlow = rootView.findViewById(id);
      if (tvInventoryFlow == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityStockDetailsBinding((ConstraintLayout) rootView, btEmployeeEditor, btSave,
          guideline33, guideline35, guideline36, guideline37, guideline38, binding_include2,
          ivProdDefault, linearLayout, relativeLayout, rvStockDetails, swFilter, tvInventoryFlow,
          tvStock, tvTotalCost);
    }
    // For example, a null result for R.id.tv_stock produces "Missing required view with ID:
    // com.quarotro.wholesale:id/tv_stock".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with a null field, surfaces a layout that lacks
    // one of these ids as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
