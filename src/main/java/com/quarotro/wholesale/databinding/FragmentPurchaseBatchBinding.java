/*
 * Gives typed access to the views of the fragment_purchase_batch layout, whose RelativeLayout root
 * is exposed both as rootView and as rlRootlayout. The inflate overloads create the layout and
 * hand the root to bind. bind resolves twelve children by id in a fixed order and takes the
 * thirteenth field from the root itself. It constructs the holder only when every lookup returns a
 * view; the first one missing ends bind with an exception naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentPurchaseBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMemberDelete;

  @NonNull
  public final LinearLayout linSaleMember;

  @NonNull
  public final TextView productSumCount;

  @NonNull
  public final TextView productSumPrice;

  @NonNull
  public final TextView productSumType;

  /**
   * A plain RecyclerView that bind only finds; bind sets neither an adapter nor a layout manager,
   * so the caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerSelectProdList;

  /**
   * The same object as rootView, so changes through either reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Takes the root twice, as rootView and as rlRootlayout; bind passes the same object for both.
   */
  private FragmentPurchaseBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addProduct, @NonNull EditText etRemark, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMemberDelete, @NonNull LinearLayout linSaleMember,
      @NonNull TextView productSumCount, @NonNull TextView productSumPrice,
      @NonNull TextView productSumType, @NonNull RecyclerView recyclerSelectProdList,
      @NonNull RelativeLayout rlRootlayout, @NonNull TextView textView16,
      @NonNull TitleBar titleBar, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.etRemark = etRemark;
    this.ivDelete = ivDelete;
    this.ivMemberDelete = ivMemberDelete;
    this.linSaleMember = linSaleMember;
    this.productSumCount = productSumCount;
    this.productSumPrice = productSumPrice;
    this.productSumType = productSumType;
    this.recyclerSelectProdList = recyclerSelectProdList;
    this.rlRootlayout = rlRootlayout;
    this.textView16 = textView16;
    this.titleBar = titleBar;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; a true attachToParent adds it afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting: if add_product and tv_member_name were both
      // absent, only add_product would be named.
      id = R.id.add_product;
      TextView addProduct = rootView.findViewById(id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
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

      id = R.id.lin_sale_member;
      LinearLayout linSaleMember = rootView.findViewById(id);
      if (linSaleMember == null) {
        break missingId;
      }

      id = R.id.product_sum_count;
      TextView productSumCount = rootView.findViewById(id);
      if (productSumCount == null) {
        break missingId;
      }

      id = R.id.product_sum_price;
      TextView productSumPrice = rootView.findViewById(id);
      if (productSumPrice == null) {
        break missingId;
      }

      id = R.id.product_sum_type;
      TextView productSumType = rootView.findViewById(id);
      if (productSumType == null) {
        break missingId;
      }

      id = R.id.recycler_select_prod_list;
      RecyclerView recyclerSelectProdList = rootView.findViewById(id);
      if (recyclerSelectProdList == null) {
        break missingId;
      }

      // Uses the root instead of a lookup and does not update id, so a later failure still reports
      // its own id. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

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

      // All twelve looked-up references are non-null by this point, matching the @NonNull fields.
      return new FragmentPurchaseBatchBinding((RelativeLayout) rootView, addProduct, etRemark,
          ivDelete, ivMemberDelete, linSaleMember, productSumCount, productSumPrice, productSumType,
          recyclerSelectProdList, rlRootlayout, textView16, titleBar, tvMemberName);
    }
    // For example, if only tv_member_name is missing, every earlier view was found, id ends as
    // R.id.tv_member_name, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
