/*
 * Gives typed, direct access to the views in the fragment_transfer_main layout, so callers can use
 * fields instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and can attach it to a parent, or from bind on a view that is already
 * inflated. Both paths end in bind, which finds each required id under the root and passes every
 * view to the private constructor. If a view is missing, bind throws a NullPointerException that
 * names the resource, so no partly filled binding is ever returned. The root must be a
 * RelativeLayout, because bind casts it and also exposes it as rlRootlayout.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentTransferMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rlRootlayout, because bind casts the inflated root
   * once for each of them.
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
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final LinearLayout linSaleDate;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final LinearLayout linScStore;

  @NonNull
  public final LinearLayout linSqStore;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerSelectProdList;

  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as CheckBox despite the tv prefix. CheckBox is a TextView subclass, so text calls still
   * work, and the field also carries a checked state.
   */
  @NonNull
  public final CheckBox tvDcStorerName;

  @NonNull
  public final TextView tvDcStorerNameLable;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSqStorerName;

  @NonNull
  public final TextView tvSqStorerNameLable;

  @NonNull
  public final TextView tvStorerName;

  /**
   * Private, so instances come only from bind, which null-checks every view first. The fields are
   * final and assigned once here.
   */
  private FragmentTransferMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivAddProd, @NonNull ImageView ivDelete, @NonNull ImageView ivScanProd,
      @NonNull LinearLayout linPayInfo, @NonNull LinearLayout linSaleDate,
      @NonNull LinearLayout linSaleStore, @NonNull LinearLayout linScStore,
      @NonNull LinearLayout linSqStore, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerSelectProdList, @NonNull RelativeLayout rlRootlayout,
      @NonNull TitleBar titleBar, @NonNull CheckBox tvDcStorerName,
      @NonNull TextView tvDcStorerNameLable, @NonNull TextView tvPay, @NonNull TextView tvSaleDate,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSalePrice, @NonNull TextView tvSqStorerName,
      @NonNull TextView tvSqStorerNameLable, @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivAddProd = ivAddProd;
    this.ivDelete = ivDelete;
    this.ivScanProd = ivScanProd;
    this.linPayInfo = linPayInfo;
    this.linSaleDate = linSaleDate;
    this.linSaleStore = linSaleStore;
    this.linScStore = linScStore;
    this.linSqStore = linSqStore;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvDcStorerName = tvDcStorerName;
    this.tvDcStorerNameLable = tvDcStorerNameLable;
    this.tvPay = tvPay;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvSqStorerName = tvSqStorerName;
    this.tvSqStorerNameLable = tvSqStorerNameLable;
    this.tvStorerName = tvStorerName;
  }

  /**
   * Returns the view that was passed to bind, never a parent it was later added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the layout_ attributes of the XML root into
   * layout params, so the caller that later adds this view must supply them.
   */
  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params suited to it, but always with
   * attachToRoot false. The root is then added by hand, so bind gets the inflated root and not the
   * parent that attachToRoot true would return.
   */
  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_main, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. If a view has the right id but the wrong
   * class, the assignment throws ClassCastException; that case is not reported as missing.
   */
  @NonNull
  public static FragmentTransferMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The only way to reach the code after this block is a break, because the block ends in a
    // return; so a full set of views never reaches the throw.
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

      id = R.id.lin_pay_info;
      LinearLayout linPayInfo = rootView.findViewById(id);
      if (linPayInfo == null) {
        break missingId;
      }

      id = R.id.lin_sale_date;
      LinearLayout linSaleDate = rootView.findViewById(id);
      if (linSaleDate == null) {
        break missingId;
      }

      id = R.id.lin_sale_store;
      LinearLayout linSaleStore = rootView.findViewById(id);
      if (linSaleStore == null) {
        break missingId;
      }

      id = R.id.lin_sc_store;
      LinearLayout linScStore = rootView.findViewById(id);
      if (linScStore == null) {
        break missingId;
      }

      id = R.id.lin_sq_store;
      LinearLayout linSqStore = rootView.findViewById(id);
      if (linSqStore == null) {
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

      // The root itself fills this field, so it needs no lookup or null check. A root that is not
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dc_storer_name;
      CheckBox tvDcStorerName = rootView.findViewById(id);
      if (tvDcStorerName == null) {
        break missingId;
      }

      id = R.id.tv_dc_storer_name_lable;
      TextView tvDcStorerNameLable = rootView.findViewById(id);
      if (tvDcStorerNameLable == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_sale_date;
      TextView tvSaleDate = rootView.findViewById(id);
      if (tvSaleDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      id = R.id.tv_sq_storer_name;
      TextView tvSqStorerName = rootView.findViewById(id);
      if (tvSqStorerName == null) {
        break missingId;
      }

      id = R.id.tv_sq_storer_name_lable;
      TextView tvSqStorerNameLable = rootView.findViewById(id);
      if (tvSqStorerNameLable == null) {
        break missingId;
      }

      id = R.id.tv_storer_name;
      TextView tvStorerName = rootView.findViewById(id);
      if (tvStorerName == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each failed check breaks out first.
      // rootView is cast a second time for the private root field.
      return new FragmentTransferMainBinding((RelativeLayout) rootView, etRemark, ivAddProd,
          ivDelete, ivScanProd, linPayInfo, linSaleDate, linSaleStore, linScStore, linSqStore,
          nestedScrollView, recyclerSelectProdList, rlRootlayout, titleBar, tvDcStorerName,
          tvDcStorerNameLable, tvPay, tvSaleDate, tvSaleNum, tvSalePrice, tvSqStorerName,
          tvSqStorerNameLable, tvStorerName);
    }
    // Only the first missing view is reported, because the block stops at the first null. Example:
    // if et_remark is found but iv_add_prod is not, id still holds R.id.iv_add_prod, and
    // getResourceName turns it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
