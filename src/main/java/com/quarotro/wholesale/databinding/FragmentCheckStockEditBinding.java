/*
 * Binds the check-stock edit layout, which repeats every id of the check-stock binding and adds
 * ivOrderState, linAddProd, linContent and tvRemove. Both inflate overloads create the tree
 * without attaching it, add it to the parent by hand when asked, and then call bind. bind resolves
 * sixteen ids in a fixed order, takes the root itself by cast, and builds the binding only when
 * all are present. Otherwise it throws with the name of the first id that was not found.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentCheckStockEditBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linAddProd;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerSelectProdList;

  /**
   * This is the root view itself, the same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStorerName;

  /**
   * bind is the only caller, and only after all sixteen lookups succeed, so no field of an
   * instance is ever null.
   */
  private FragmentCheckStockEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivAddProd, @NonNull ImageView ivDelete,
      @NonNull ImageView ivOrderState, @NonNull ImageView ivScanProd,
      @NonNull LinearLayout linAddProd, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linProductItem, @NonNull LinearLayout linSaleStore,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerSelectProdList,
      @NonNull RelativeLayout rlRootlayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvRemove, @NonNull TextView tvSaleNum, @NonNull TextView tvSave,
      @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAddProd = ivAddProd;
    this.ivDelete = ivDelete;
    this.ivOrderState = ivOrderState;
    this.ivScanProd = ivScanProd;
    this.linAddProd = linAddProd;
    this.linContent = linContent;
    this.linProductItem = linProductItem;
    this.linSaleStore = linSaleStore;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvRemove = tvRemove;
    this.tvSaleNum = tvSaleNum;
    this.tvSave = tvSave;
    this.tvStorerName = tvStorerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStockEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_* attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_check_stock_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStockEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, so earlier ids are checked
    // first.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add_prod;
      ImageView ivAddProd = rootView.findViewById(id);
      if (ivAddProd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // This id, lin_add_prod, lin_content and tv_remove are the lookups found only in this edit
      // binding and not in the check-stock binding.
      id = R.id.iv_order_state;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.iv_scan_prod;
      ImageView ivScanProd = rootView.findViewById(id);
      if (ivScanProd == null) {
        break missingId;
      }

      id = R.id.lin_add_prod;
      LinearLayout linAddProd = rootView.findViewById(id);
      if (linAddProd == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      id = R.id.lin_sale_store;
      LinearLayout linSaleStore = rootView.findViewById(id);
      if (linSaleStore == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_select_prod_list;
      RecyclerView recyclerSelectProdList = rootView.findViewById(id);
      if (recyclerSelectProdList == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it leaves id unchanged and cannot send control to the
      // error path. A non-RelativeLayout root throws ClassCastException at this point instead.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The id must exist in fragment_check_stock_edit, or bind fails here with tv_remove named in
      // the message.
      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_storer_name;
      TextView tvStorerName = rootView.findViewById(id);
      if (tvStorerName == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside rlRootlayout, so these two arguments
      // refer to one view.
      return new FragmentCheckStockEditBinding((RelativeLayout) rootView, etRemark, ivAddProd,
          ivDelete, ivOrderState, ivScanProd, linAddProd, linContent, linProductItem, linSaleStore,
          nestedScrollView, recyclerSelectProdList, rlRootlayout, titleBar, tvRemove, tvSaleNum,
          tvSave, tvStorerName);
    }
    // Example: if lin_content is absent, the seven lookups before it succeed, the break fires with
    // id set to R.id.lin_content, the nine lookups after it are skipped, and the message names
    // lin_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
