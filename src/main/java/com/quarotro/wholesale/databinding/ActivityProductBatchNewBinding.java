/*
 * Wraps the views of the activity_product_batch_new layout in typed final fields, so callers reach
 * them without doing their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only when every lookup succeeded. A missing child stops bind with a
 * NullPointerException that names the ID, so a returned binding has no null field. The included
 * title view is not stored as a plain view; it is passed to ProductBatchTitleBinding.bind and the
 * result is kept.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once there.
 */
public final class ActivityProductBatchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final ProductBatchTitleBinding include;

  @NonNull
  public final ImageView ivMultipleChoice;

  @NonNull
  public final LinearLayout llUpperShelves;

  @NonNull
  public final RefreshRecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBatchImportProd;

  @NonNull
  public final TextView tvBatchMake;

  @NonNull
  public final TextView tvProdNumberBottom;

  @NonNull
  public final View view16;

  private ActivityProductBatchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline27, @NonNull ProductBatchTitleBinding include,
      @NonNull ImageView ivMultipleChoice, @NonNull LinearLayout llUpperShelves,
      @NonNull RefreshRecyclerView productList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvBatchImportProd, @NonNull TextView tvBatchMake,
      @NonNull TextView tvProdNumberBottom, @NonNull View view16) {
    this.rootView = rootView;
    this.guideline27 = guideline27;
    this.include = include;
    this.ivMultipleChoice = ivMultipleChoice;
    this.llUpperShelves = llUpperShelves;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
    this.tvBatchImportProd = tvBatchImportProd;
    this.tvBatchMake = tvBatchMake;
    this.tvProdNumberBottom = tvProdNumberBottom;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the call returns the layout root that bind needs rather than the parent.
    // Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_product_batch_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBatchNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step first stores the ID in id and then looks it up, so after a break, id still holds
    // the ID that failed.
    missingId: {
      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found, so the nested bind never receives null.
      ProductBatchTitleBinding binding_include = ProductBatchTitleBinding.bind(include);

      id = R.id.iv_multiple_choice;
      ImageView ivMultipleChoice = rootView.findViewById(id);
      if (ivMultipleChoice == null) {
        break missingId;
      }

      id = R.id.ll_upper_shelves;
      LinearLayout llUpperShelves = rootView.findViewById(id);
      if (llUpperShelves == null) {
        break missingId;
      }

      id = R.id.product_list;
      RefreshRecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_batch_import_prod;
      TextView tvBatchImportProd = rootView.findViewById(id);
      if (tvBatchImportProd == null) {
        break missingId;
      }

      id = R.id.tv_batch_make;
      TextView tvBatchMake = rootView.findViewById(id);
      if (tvBatchMake == null) {
        break missingId;
      }

      id = R.id.tv_prod_number_bottom;
      TextView tvProdNumberBottom = rootView.findViewById(id);
      if (tvProdNumberBottom == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityProductBatchNewBinding((ConstraintLayout) rootView, guideline27,
          binding_include, ivMultipleChoice, llUpperShelves, productList, swipeRefresh,
          tvBatchImportProd, tvBatchMake, tvProdNumberBottom, view16);
    }
    // Example: if tv_batch_make is absent, the break leaves id at R.id.tv_batch_make, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
