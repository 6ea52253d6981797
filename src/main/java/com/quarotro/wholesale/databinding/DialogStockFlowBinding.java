/*
 * Binds eleven views of the dialog_stock_flow layout under a ConstraintLayout root: four
 * Guidelines, a RefreshRecyclerView from the common library, a SwipeRefreshLayout, three TextViews
 * and two plain Views. inflate builds the layout and delegates to bind. bind searches the root for
 * each id in the order the fields are declared and builds the binding only once all eleven are
 * found. A single missing id aborts the search and raises a NullPointerException carrying that
 * id's resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class DialogStockFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  /**
   * Typed as RefreshRecyclerView, and the lookup in bind assigns to that type, so a view with this
   * id of another class would fail with ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView rvStockFlow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTotalStockOut;

  @NonNull
  public final TextView tvTotalWarehousing;

  /**
   * Held only as View, so whatever view class the layout puts under this id is accepted.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private constructor, whose arguments arrive from bind already checked non-null.
   */
  private DialogStockFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline45, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull Guideline guideline48,
      @NonNull RefreshRecyclerView rvStockFlow, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvClose, @NonNull TextView tvTotalStockOut,
      @NonNull TextView tvTotalWarehousing, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.rvStockFlow = rvStockFlow;
    this.swipeRefresh = swipeRefresh;
    this.tvClose = tvClose;
    this.tvTotalStockOut = tvTotalStockOut;
    this.tvTotalWarehousing = tvTotalWarehousing;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the following addView does the attaching instead.
    // That addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockFlowBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first null. With all four guidelines
    // present but no rv_stock_flow, id is left at R.id.rv_stock_flow and swipe_refresh onward are
    // never searched.
    missingId: {
      id = R.id.guideline45;
      Guideline guideline45 = rootView.findViewById(id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = rootView.findViewById(id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = rootView.findViewById(id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = rootView.findViewById(id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.rv_stock_flow;
      RefreshRecyclerView rvStockFlow = rootView.findViewById(id);
      if (rvStockFlow == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_total_stock_out;
      TextView tvTotalStockOut = rootView.findViewById(id);
      if (tvTotalStockOut == null) {
        break missingId;
      }

      id = R.id.tv_total_warehousing;
      TextView tvTotalWarehousing = rootView.findViewById(id);
      if (tvTotalWarehousing == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass, and the root must be a ConstraintLayout for the
      // cast to hold.
      return new DialogStockFlowBinding((ConstraintLayout) rootView, guideline45, guideline46,
          guideline47, guideline48, rvStockFlow, swipeRefresh, tvClose, tvTotalStockOut,
          tvTotalWarehousing, view2, view3);
    }
    // Converts the remembered id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
