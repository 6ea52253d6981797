/*
 * Binds one row of the stock-flow list, which holds six Guidelines and six TextViews under a
 * ConstraintLayout root. Callers fill in the text fields, such as the type, order number, color
 * and size, creation time, total warehousing and stock out; the Guidelines are exposed as fields
 * but only position the other views. inflate builds R.layout.stock_flow_item and delegates to
 * bind, which checks all twelve ids one after another. The first id that returns null ends the
 * process with NullPointerException naming it, so a returned binding has every field set.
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

public final class StockFlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six Guideline fields are kept only because each has an id in the layout; bind still
   * requires every one of them, so removing a Guideline from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  /**
   * All six TextView fields are typed as plain TextView, so the layout may use TextView or any
   * subclass at these ids without breaking the implicit casts in bind.
   */
  @NonNull
  public final TextView tvColorSize;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStockOut;

  @NonNull
  public final TextView tvTotalWarehousing;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order must match the argument order in bind, since every argument after the root
   * is a Guideline or a TextView and swapping two of the same type would still compile.
   */
  private StockFlowItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline49,
      @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull Guideline guideline52, @NonNull Guideline guideline53,
      @NonNull Guideline guideline54, @NonNull TextView tvColorSize,
      @NonNull TextView tvCreationTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStockOut, @NonNull TextView tvTotalWarehousing,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.tvColorSize = tvColorSize;
    this.tvCreationTime = tvCreationTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStockOut = tvStockOut;
    this.tvTotalWarehousing = tvTotalWarehousing;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the row, and calling
    // it with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.stock_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockFlowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Twelve lookups run in field order, Guidelines first. If both guideline52 and tv_type are
    // absent, only guideline52 is reported, because the break happens at the first null.
    missingId: {
      id = R.id.guideline49;
      // findViewById searches the root and all of its descendants, so each id must be unique below
      // the root, or the first match is the one bound.
      Guideline guideline49 = rootView.findViewById(id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = rootView.findViewById(id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = rootView.findViewById(id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = rootView.findViewById(id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = rootView.findViewById(id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = rootView.findViewById(id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.tv_color_size;
      TextView tvColorSize = rootView.findViewById(id);
      if (tvColorSize == null) {
        break missingId;
      }

      id = R.id.tv_creation_time;
      TextView tvCreationTime = rootView.findViewById(id);
      if (tvCreationTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_stock_out;
      TextView tvStockOut = rootView.findViewById(id);
      if (tvStockOut == null) {
        break missingId;
      }

      id = R.id.tv_total_warehousing;
      TextView tvTotalWarehousing = rootView.findViewById(id);
      if (tvTotalWarehousing == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new StockFlowItemBinding((ConstraintLayout) rootView, guideline49, guideline50,
          guideline51, guideline52, guideline53, guideline54, tvColorSize, tvCreationTime,
          tvOrderNumber, tvStockOut, tvTotalWarehousing, tvType);
    }
    // id still holds the last value assigned, so the message names exactly the view whose lookup
    // returned null, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
