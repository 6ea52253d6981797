/*
 * Binds the views of the product batch layout, whose root is a ConstraintLayout. The inflate
 * overloads create the tree and pass its root to bind. bind requires ten ids in a fixed order: a
 * guideline, an included title layout wrapped in ProductBatchTitleBinding, five LinearLayout
 * containers, a RefreshRecyclerView, a SwipeRefreshLayout and a plain View. Only when all are
 * found does it build the instance through the private constructor; otherwise it throws, naming
 * the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class ActivityProductBatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only positions other views, but bind still fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline27;

  /**
   * Built from the included layout's root by ProductBatchTitleBinding.bind, so the title views are
   * reached through this field.
   */
  @NonNull
  public final ProductBatchTitleBinding include;

  /**
   * The five LinearLayout fields refer to the containers themselves, so this binding exposes no
   * fields for any views inside them.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEarlyWarning;

  @NonNull
  public final LinearLayout llLowerShelves;

  @NonNull
  public final LinearLayout llModifyPrice;

  @NonNull
  public final LinearLayout llUpperShelves;

  @NonNull
  public final RefreshRecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed only as View, so bind accepts any widget with this id and callers get only View methods.
   */
  @NonNull
  public final View view16;

  /**
   * Private, so bind, which null-checks every argument first, is the only path that creates an
   * instance.
   */
  private ActivityProductBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline27, @NonNull ProductBatchTitleBinding include,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEarlyWarning,
      @NonNull LinearLayout llLowerShelves, @NonNull LinearLayout llModifyPrice,
      @NonNull LinearLayout llUpperShelves, @NonNull RefreshRecyclerView productList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View view16) {
    this.rootView = rootView;
    this.guideline27 = guideline27;
    this.include = include;
    this.llDelete = llDelete;
    this.llEarlyWarning = llEarlyWarning;
    this.llLowerShelves = llLowerShelves;
    this.llModifyPrice = llModifyPrice;
    this.llUpperShelves = llUpperShelves;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because addView is called on
   * parent directly.
   */
  @NonNull
  public static ActivityProductBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root that bind expects; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.activity_product_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id the exception reports when several are missing;
    // guideline27 is checked first.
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
      // Reached only after include was found non-null; if a later lookup fails, this binding is
      // dropped along with the rest.
      ProductBatchTitleBinding binding_include = ProductBatchTitleBinding.bind(include);

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_early_warning;
      LinearLayout llEarlyWarning = rootView.findViewById(id);
      if (llEarlyWarning == null) {
        break missingId;
      }

      id = R.id.ll_lower_shelves;
      LinearLayout llLowerShelves = rootView.findViewById(id);
      if (llLowerShelves == null) {
        break missingId;
      }

      id = R.id.ll_modify_price;
      LinearLayout llModifyPrice = rootView.findViewById(id);
      if (llModifyPrice == null) {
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

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, and it is the only place the root is cast to
      // ConstraintLayout, so a root of another type fails here.
      return new ActivityProductBatchBinding((ConstraintLayout) rootView, guideline27,
          binding_include, llDelete, llEarlyWarning, llLowerShelves, llModifyPrice, llUpperShelves,
          productList, swipeRefresh, view16);
    }
    // Converts the id of the failed lookup into its package:id/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
