/*
 * Binds the check-stock layout, whose RelativeLayout root holds a remark EditText, three
 * ImageViews, two LinearLayouts, a NestedScrollView, a RecyclerView, a title bar and three
 * TextViews. The inflate overloads build the tree and pass it to bind. bind looks up twelve ids in
 * a fixed order and creates the binding only when every one is found. The root is exposed twice,
 * through getRoot and as rlRootlayout, and both point to the same RelativeLayout.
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

public final class FragmentCheckStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerSelectProdList;

  /**
   * Holds the same object as rootView, not a separate child view, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStorerName;

  /**
   * Only bind calls this, after every lookup has succeeded, which keeps each field non-null for
   * the life of the instance.
   */
  private FragmentCheckStockBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivAddProd, @NonNull ImageView ivDelete, @NonNull ImageView ivScanProd,
      @NonNull LinearLayout linProductItem, @NonNull LinearLayout linSaleStore,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerSelectProdList, @NonNull RelativeLayout rlRootlayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvSaleNum, @NonNull TextView tvSave,
      @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAddProd = ivAddProd;
    this.ivDelete = ivDelete;
    this.ivScanProd = ivScanProd;
    this.linProductItem = linProductItem;
    this.linSaleStore = linSaleStore;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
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
  public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the root are not turned into layout params; use
    // the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs in order
    // to cast it and search inside it.
    View root = inflater.inflate(R.layout.fragment_check_stock, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first missing view in this order ends the search, and only that id appears in the
    // exception.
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

      id = R.id.iv_scan_prod;
      ImageView ivScanProd = rootView.findViewById(id);
      if (ivScanProd == null) {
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

      // The root comes from a cast, not from findViewById, so it never sets id and cannot take the
      // missing-view path. A root that is not a RelativeLayout throws ClassCastException here,
      // before the lookups below run.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      // rootView is cast again here and passed together with rlRootlayout, so both constructor
      // arguments are the same view.
      return new FragmentCheckStockBinding((RelativeLayout) rootView, etRemark, ivAddProd, ivDelete,
          ivScanProd, linProductItem, linSaleStore, nestedScrollView, recyclerSelectProdList,
          rlRootlayout, titleBar, tvSaleNum, tvSave, tvStorerName);
    }
    // Example: if tv_save is absent, lookups up to tv_sale_num succeed, the break fires with id
    // set to R.id.tv_save, tv_storer_name is never searched, and the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
