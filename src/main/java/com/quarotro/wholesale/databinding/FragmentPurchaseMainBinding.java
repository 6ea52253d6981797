/*
 * Wraps one inflated purchase-entry layout whose root is a RelativeLayout, holding typed
 * references to its remark field, totals, action icons, info rows, scroll container, product list
 * and text views. Either inflate overload loads the layout and passes its root to bind. bind looks
 * up each child by id in a fixed order and stops at the first one missing. Only a complete set
 * reaches the private constructor, so every public field of a returned instance is non-null. The
 * root is held twice, as rootView for getRoot and as rlRootlayout.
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

public final class FragmentPurchaseMainBinding implements ViewBinding {
  /**
   * Same object as rlRootlayout. getRoot returns it typed as RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass registered under this id, an
   * EditText included.
   */
  @NonNull
  public final TextView etTotalPrice;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final LinearLayout linPayType;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final LinearLayout linSaleDate;

  @NonNull
  public final LinearLayout linSaleMember;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final LinearLayout linWholeDiscoutPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the view is bound here. Its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerSelectProdList;

  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStorerName;

  /**
   * Private, so instances come only from bind, which supplies views all found under the same root.
   * The parameter order has to match the call in bind exactly.
   */
  private FragmentPurchaseMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull TextView etTotalPrice, @NonNull ImageView ivAddProd, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMemberDelete, @NonNull ImageView ivScanProd,
      @NonNull LinearLayout linPayInfo, @NonNull LinearLayout linPayType,
      @NonNull LinearLayout linProductItem, @NonNull LinearLayout linSaleDate,
      @NonNull LinearLayout linSaleMember, @NonNull LinearLayout linSaleStore,
      @NonNull LinearLayout linWholeDiscoutPrice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerSelectProdList, @NonNull RelativeLayout rlRootlayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvMemberName, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvSaleDate, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etTotalPrice = etTotalPrice;
    this.ivAddProd = ivAddProd;
    this.ivDelete = ivDelete;
    this.ivMemberDelete = ivMemberDelete;
    this.ivScanProd = ivScanProd;
    this.linPayInfo = linPayInfo;
    this.linPayType = linPayType;
    this.linProductItem = linProductItem;
    this.linSaleDate = linSaleDate;
    this.linSaleMember = linSaleMember;
    this.linSaleStore = linSaleStore;
    this.linWholeDiscoutPrice = linWholeDiscoutPrice;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvMemberName = tvMemberName;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvStorerName = tvStorerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached. The caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the layout root instead of the parent, which bind
    // needs. The parent, when given, is used only for layout params at this step.
    View root = inflater.inflate(R.layout.fragment_purchase_main, parent, false);
    // addView is called on the parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, so it can also bind a root that was
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentPurchaseMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. Each null result breaks out to the
    // throw after the block, and only a full pass reaches the return.
    missingId: {
      id = R.id.et_remark;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but an unrelated type therefore throws ClassCastException here
      // rather than the missing-id error.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_total_price;
      TextView etTotalPrice = rootView.findViewById(id);
      if (etTotalPrice == null) {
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

      id = R.id.iv_member_delete;
      ImageView ivMemberDelete = rootView.findViewById(id);
      if (ivMemberDelete == null) {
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

      id = R.id.lin_pay_type;
      LinearLayout linPayType = rootView.findViewById(id);
      if (linPayType == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      id = R.id.lin_sale_date;
      LinearLayout linSaleDate = rootView.findViewById(id);
      if (linSaleDate == null) {
        break missingId;
      }

      id = R.id.lin_sale_member;
      LinearLayout linSaleMember = rootView.findViewById(id);
      if (linSaleMember == null) {
        break missingId;
      }

      id = R.id.lin_sale_store;
      LinearLayout linSaleStore = rootView.findViewById(id);
      if (linSaleStore == null) {
        break missingId;
      }

      id = R.id.lin_whole_discout_price;
      LinearLayout linWholeDiscoutPrice = rootView.findViewById(id);
      if (linWholeDiscoutPrice == null) {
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

      // This cast sits between the lookups, so it runs only after all the earlier views are found.
      // A root that is not a RelativeLayout then fails here with ClassCastException.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so after a break it always names the view that was
      // just found missing.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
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

      id = R.id.tv_storer_name;
      TextView tvStorerName = rootView.findViewById(id);
      if (tvStorerName == null) {
        break missingId;
      }

      // Many arguments share a type. Swapping two TextViews in this call would still compile but
      // would wire fields to the wrong views, so the order must follow the constructor's parameter
      // list.
      return new FragmentPurchaseMainBinding((RelativeLayout) rootView, etRemark, etTotalPrice,
          ivAddProd, ivDelete, ivMemberDelete, ivScanProd, linPayInfo, linPayType, linProductItem,
          linSaleDate, linSaleMember, linSaleStore, linWholeDiscoutPrice, nestedScrollView,
          recyclerSelectProdList, rlRootlayout, titleBar, tvMemberName, tvPay, tvPayType, tvSaleDate,
          tvSaleNum, tvSalePrice, tvStorerName);
    }
    // For example, if the layout lacks the pay-type row, the lookups up to R.id.lin_pay_info
    // succeed, id is left at R.id.lin_pay_type, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
