/*
 * Holds typed references to the views of the fragment_sale_main layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required view by id in a fixed order, takes the root itself as a RelativeLayout,
 * and passes everything to the private constructor. If a view is missing, bind throws a
 * NullPointerException that names its resource, so a binding only exists with every field set. The
 * binding keeps no state beyond these final references, which point at the live views of the
 * inflated tree.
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
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentSaleMainBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind casts the view it was given rather than
   * looking one up, so this is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etCouponPrice;

  @NonNull
  public final ClearEditText etDiscoutPrice;

  @NonNull
  public final EditText etMemberDiscout;

  @NonNull
  public final ClearEditText etWholeDiscout;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linMemberDiscout;

  @NonNull
  public final LinearLayout linMenberBalance;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final LinearLayout linSaleDate;

  @NonNull
  public final LinearLayout linSaleMember;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final LinearLayout linSourceSale;

  @NonNull
  public final LinearLayout linWholeDiscout;

  @NonNull
  public final LinearLayout linWholeDiscoutPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerSelectProdList;

  /**
   * Unlike the other fields, this one is not found by id: bind sets it to the root view itself, so
   * it and getRoot refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberDiscoutPrice;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMenberBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ClearEditText tvRemark;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvSourceSale;

  @NonNull
  public final TextView tvStorerName;

  /**
   * Takes the resolved views in the order bind finds them and only stores the references, with no
   * checks, so bind must rule out nulls before calling it.
   */
  private FragmentSaleMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etCouponPrice, @NonNull ClearEditText etDiscoutPrice,
      @NonNull EditText etMemberDiscout, @NonNull ClearEditText etWholeDiscout,
      @NonNull ImageView ivAddProd, @NonNull ImageView ivMemberDelete,
      @NonNull ImageView ivScanProd, @NonNull LinearLayout linMemberDiscout,
      @NonNull LinearLayout linMenberBalance, @NonNull LinearLayout linPayInfo,
      @NonNull LinearLayout linRemark, @NonNull LinearLayout linSaleDate,
      @NonNull LinearLayout linSaleMember, @NonNull LinearLayout linSaleStore,
      @NonNull LinearLayout linSourceSale, @NonNull LinearLayout linWholeDiscout,
      @NonNull LinearLayout linWholeDiscoutPrice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerSelectProdList, @NonNull RelativeLayout rlRootlayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvMemberDiscoutPrice,
      @NonNull TextView tvMemberName, @NonNull TextView tvMenberBalance, @NonNull TextView tvPay,
      @NonNull ClearEditText tvRemark, @NonNull TextView tvSaleDate, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSalePrice, @NonNull TextView tvShouldPay, @NonNull TextView tvSourceSale,
      @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etCouponPrice = etCouponPrice;
    this.etDiscoutPrice = etDiscoutPrice;
    this.etMemberDiscout = etMemberDiscout;
    this.etWholeDiscout = etWholeDiscout;
    this.ivAddProd = ivAddProd;
    this.ivMemberDelete = ivMemberDelete;
    this.ivScanProd = ivScanProd;
    this.linMemberDiscout = linMemberDiscout;
    this.linMenberBalance = linMenberBalance;
    this.linPayInfo = linPayInfo;
    this.linRemark = linRemark;
    this.linSaleDate = linSaleDate;
    this.linSaleMember = linSaleMember;
    this.linSaleStore = linSaleStore;
    this.linSourceSale = linSourceSale;
    this.linWholeDiscout = linWholeDiscout;
    this.linWholeDiscoutPrice = linWholeDiscoutPrice;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvMemberDiscoutPrice = tvMemberDiscoutPrice;
    this.tvMemberName = tvMemberName;
    this.tvMenberBalance = tvMenberBalance;
    this.tvPay = tvPay;
    this.tvRemark = tvRemark;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleNum = tvSaleNum;
    this.tvSalePrice = tvSalePrice;
    this.tvShouldPay = tvShouldPay;
    this.tvSourceSale = tvSourceSale;
    this.tvStorerName = tvStorerName;
  }

  /**
   * Returns the layout's top view, the one to attach or hand back as the screen's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root is added nowhere and gets layout
   * parameters only once a caller adds it to a container.
   */
  @NonNull
  public static FragmentSaleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent rather than the layout's root, and bind needs the root; the parent is still passed so
    // the root's layout attributes become parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_sale_main, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds every required id; findViewById searches the view
   * and its descendants and returns the first match found, so with duplicate ids the first one met
   * is bound.
   */
  @NonNull
  public static FragmentSaleMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow the alphabetical order of the field names, with the root standing in at the
    // rl_rootlayout slot. When several views are absent, the error names the earliest in that
    // order: with both et_coupon_price and tv_pay missing, only et_coupon_price is reported.
    // Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.et_coupon_price;
      // findViewById is generic, so the result is cast by this assignment; a view with this id but
      // an unrelated class throws ClassCastException here instead of being reported as missing.
      ClearEditText etCouponPrice = rootView.findViewById(id);
      if (etCouponPrice == null) {
        break missingId;
      }

      id = R.id.et_discout_price;
      ClearEditText etDiscoutPrice = rootView.findViewById(id);
      if (etDiscoutPrice == null) {
        break missingId;
      }

      id = R.id.et_member_discout;
      EditText etMemberDiscout = rootView.findViewById(id);
      if (etMemberDiscout == null) {
        break missingId;
      }

      id = R.id.et_whole_discout;
      ClearEditText etWholeDiscout = rootView.findViewById(id);
      if (etWholeDiscout == null) {
        break missingId;
      }

      id = R.id.iv_add_prod;
      ImageView ivAddProd = rootView.findViewById(id);
      if (ivAddProd == null) {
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

      id = R.id.lin_member_discout;
      LinearLayout linMemberDiscout = rootView.findViewById(id);
      if (linMemberDiscout == null) {
        break missingId;
      }

      id = R.id.lin_menber_balance;
      LinearLayout linMenberBalance = rootView.findViewById(id);
      if (linMenberBalance == null) {
        break missingId;
      }

      id = R.id.lin_pay_info;
      LinearLayout linPayInfo = rootView.findViewById(id);
      if (linPayInfo == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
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

      id = R.id.lin_source_sale;
      LinearLayout linSourceSale = rootView.findViewById(id);
      if (linSourceSale == null) {
        break missingId;
      }

      id = R.id.lin_whole_discout;
      LinearLayout linWholeDiscout = rootView.findViewById(id);
      if (linWholeDiscout == null) {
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

      // No lookup here: the root itself is cast. If the layout's top element is not a
      // RelativeLayout, this throws ClassCastException rather than the missing-view error, unless
      // one of the lookups above has already failed.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_member_discout_price;
      TextView tvMemberDiscoutPrice = rootView.findViewById(id);
      if (tvMemberDiscoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_menber_balance;
      TextView tvMenberBalance = rootView.findViewById(id);
      if (tvMenberBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // The view under tv_remark must be a ClearEditText or a subclass for this assignment to
      // pass.
      ClearEditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      id = R.id.tv_should_pay;
      TextView tvShouldPay = rootView.findViewById(id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_source_sale;
      TextView tvSourceSale = rootView.findViewById(id);
      if (tvSourceSale == null) {
        break missingId;
      }

      id = R.id.tv_storer_name;
      TextView tvStorerName = rootView.findViewById(id);
      if (tvStorerName == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this cannot fail, because the same
      // cast already passed above.
      return new FragmentSaleMainBinding((RelativeLayout) rootView, etCouponPrice, etDiscoutPrice,
          etMemberDiscout, etWholeDiscout, ivAddProd, ivMemberDelete, ivScanProd, linMemberDiscout,
          linMenberBalance, linPayInfo, linRemark, linSaleDate, linSaleMember, linSaleStore,
          linSourceSale, linWholeDiscout, linWholeDiscoutPrice, nestedScrollView,
          recyclerSelectProdList, rlRootlayout, titleBar, tvMemberDiscoutPrice, tvMemberName,
          tvMenberBalance, tvPay, tvRemark, tvSaleDate, tvSaleNum, tvSalePrice, tvShouldPay,
          tvSourceSale, tvStorerName);
    }
    // Control gets here only through a break, so id holds the id of the first view that was not
    // found. getResourceName turns it into package:type/entry form, so the message ends in text
    // such as "id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
