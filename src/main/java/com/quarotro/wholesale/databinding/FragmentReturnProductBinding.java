/*
 * Binds the fragment_return_product layout, whose RelativeLayout root holds an edit field, image
 * views, LinearLayout rows, a NestedScrollView, a RecyclerView, a title bar and text views. bind
 * looks up sixteen children by id, uses the root itself for rlRootlayout, and passes everything to
 * the private constructor. inflate builds the layout and routes it through bind. A missing view
 * stops bind at the first absent id with a NullPointerException.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReturnProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the app's ClearEditText type, so the view with id et_discout_price must be that class or
   * a subclass.
   */
  @NonNull
  public final ClearEditText etDiscoutPrice;

  @NonNull
  public final ImageView ivAddProd;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final ImageView ivScanProd;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final LinearLayout linSaleMember;

  @NonNull
  public final LinearLayout linSaleStore;

  @NonNull
  public final LinearLayout linWholeDiscoutPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the RecyclerView reference is kept; adapter and layout manager setup are left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerSelectProdList;

  /**
   * Refers to the same object as rootView, so getRoot() and rlRootlayout return one view.
   */
  @NonNull
  public final RelativeLayout rlRootlayout;

  /**
   * The TitleBar class from lib_common; bind requires the title_bar view to be of that type.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvStorerName;

  private FragmentReturnProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etDiscoutPrice, @NonNull ImageView ivAddProd,
      @NonNull ImageView ivMemberDelete, @NonNull ImageView ivScanProd,
      @NonNull LinearLayout linPayInfo, @NonNull LinearLayout linSaleMember,
      @NonNull LinearLayout linSaleStore, @NonNull LinearLayout linWholeDiscoutPrice,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerSelectProdList,
      @NonNull RelativeLayout rlRootlayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvMemberName, @NonNull TextView tvPay, @NonNull TextView tvSaleNum,
      @NonNull TextView tvSalePrice, @NonNull TextView tvStorerName) {
    this.rootView = rootView;
    this.etDiscoutPrice = etDiscoutPrice;
    this.ivAddProd = ivAddProd;
    this.ivMemberDelete = ivMemberDelete;
    this.ivScanProd = ivScanProd;
    this.linPayInfo = linPayInfo;
    this.linSaleMember = linSaleMember;
    this.linSaleStore = linSaleStore;
    this.linWholeDiscoutPrice = linWholeDiscoutPrice;
    this.nestedScrollView = nestedScrollView;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.titleBar = titleBar;
    this.tvMemberName = tvMemberName;
    this.tvPay = tvPay;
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
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is always done after inflating so that
    // bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_return_product, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing id before each lookup lets a break report exactly which view was missing. Lookups
    // follow the order below, so only the first gap is named.
    missingId: {
      id = R.id.et_discout_price;
      ClearEditText etDiscoutPrice = rootView.findViewById(id);
      if (etDiscoutPrice == null) {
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

      id = R.id.lin_pay_info;
      LinearLayout linPayInfo = rootView.findViewById(id);
      if (linPayInfo == null) {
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

      // No lookup here, because the root view is this layout itself, so it is cast directly. The
      // cast runs after ten successful lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException at this point, not the missing-view message.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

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

      // rlRootlayout is passed twice: once as the root returned by getRoot and once as its own
      // field.
      return new FragmentReturnProductBinding(rlRootlayout, etDiscoutPrice, ivAddProd,
          ivMemberDelete, ivScanProd, linPayInfo, linSaleMember, linSaleStore,
          linWholeDiscoutPrice, nestedScrollView, recyclerSelectProdList, rlRootlayout, titleBar,
          tvMemberName, tvPay, tvSaleNum, tvSalePrice, tvStorerName);
    }
    // For example, a layout without tv_pay yields a message ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
