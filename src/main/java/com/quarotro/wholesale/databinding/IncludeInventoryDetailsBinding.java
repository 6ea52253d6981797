/*
 * Binds the include_inventory_details layout. Its ConstraintLayout root holds ten Guidelines, an
 * ImageView, a RefreshRecyclerView, a SwipeRefreshLayout, a TextView, a plain View and an included
 * sub-layout. bind looks up each id in a fixed order. For the included layout it finds the
 * included root by id and passes it to InventoryDetailsTitleBinding.bind, storing the nested
 * binding that results instead of the raw view. A missing id ends the sequence with an exception
 * naming that id, so a caller gets either every reference or none.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class IncludeInventoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final Guideline guideline141;

  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final ImageView icTop;

  /**
   * Holds the nested binding built from the view found under the include id, not the view itself.
   * Views inside the included layout are reached through this object.
   */
  @NonNull
  public final InventoryDetailsTitleBinding include;

  @NonNull
  public final RefreshRecyclerView rvStockList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvStockNumber;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes the nested binding rather than the raw included view, so bind must build that binding
   * before calling this.
   */
  private IncludeInventoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline138, @NonNull Guideline guideline139,
      @NonNull Guideline guideline140, @NonNull Guideline guideline141,
      @NonNull Guideline guideline142, @NonNull Guideline guideline143,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline146, @NonNull Guideline guideline66, @NonNull ImageView icTop,
      @NonNull InventoryDetailsTitleBinding include, @NonNull RefreshRecyclerView rvStockList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvStockNumber,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline138 = guideline138;
    this.guideline139 = guideline139;
    this.guideline140 = guideline140;
    this.guideline141 = guideline141;
    this.guideline142 = guideline142;
    this.guideline143 = guideline143;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline146 = guideline146;
    this.guideline66 = guideline66;
    this.icTop = icTop;
    this.include = include;
    this.rvStockList = rvStockList;
    this.swipeRefresh = swipeRefresh;
    this.tvStockNumber = tvStockNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInventoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_inventory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInventoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ten guideline checks run first. A layout missing both a guideline and a later view
      // therefore reports the guideline.
      id = R.id.guideline138;
      Guideline guideline138 = rootView.findViewById(id);
      if (guideline138 == null) {
        break missingId;
      }

      id = R.id.guideline139;
      Guideline guideline139 = rootView.findViewById(id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.guideline140;
      Guideline guideline140 = rootView.findViewById(id);
      if (guideline140 == null) {
        break missingId;
      }

      id = R.id.guideline141;
      Guideline guideline141 = rootView.findViewById(id);
      if (guideline141 == null) {
        break missingId;
      }

      id = R.id.guideline142;
      Guideline guideline142 = rootView.findViewById(id);
      if (guideline142 == null) {
        break missingId;
      }

      id = R.id.guideline143;
      Guideline guideline143 = rootView.findViewById(id);
      if (guideline143 == null) {
        break missingId;
      }

      id = R.id.guideline144;
      Guideline guideline144 = rootView.findViewById(id);
      if (guideline144 == null) {
        break missingId;
      }

      id = R.id.guideline145;
      Guideline guideline145 = rootView.findViewById(id);
      if (guideline145 == null) {
        break missingId;
      }

      id = R.id.guideline146;
      Guideline guideline146 = rootView.findViewById(id);
      if (guideline146 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = rootView.findViewById(id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.ic_top;
      ImageView icTop = rootView.findViewById(id);
      if (icTop == null) {
        break missingId;
      }

      // The include's id is looked up like an ordinary view, and the match is the root of the
      // included layout. That is why it is typed as plain View here and bound separately just
      // below.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. If it throws, its exception propagates
      // uncaught and the lookups from rv_stock_list onward never run. It does not pass through the
      // missingId break, so this method's own message is not produced.
      InventoryDetailsTitleBinding binding_include = InventoryDetailsTitleBinding.bind(include);

      id = R.id.rv_stock_list;
      RefreshRecyclerView rvStockList = rootView.findViewById(id);
      if (rvStockList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_stock_number;
      TextView tvStockNumber = rootView.findViewById(id);
      if (tvStockNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Passes binding_include, not the raw include view, into the include field.
      return new IncludeInventoryDetailsBinding((ConstraintLayout) rootView, guideline138,
          guideline139, guideline140, guideline141, guideline142, guideline143, guideline144,
          guideline145, guideline146, guideline66, icTop, binding_include, rvStockList,
          swipeRefresh, tvStockNumber, view);
    }
    // id is set before every null check, so here it names the view whose lookup returned null. A
    // failure inside the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
