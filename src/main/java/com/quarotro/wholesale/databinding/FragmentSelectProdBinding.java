/*
 * Holds typed references to the views of the fragment_select_prod layout, whose root must be a
 * MyDrawerLayout. inflate creates the tree and passes its root to bind. bind casts the root first,
 * then resolves twelve child views by ID in a fixed order and builds the binding through the
 * private constructor. The root is kept both as the private root and as the public drawerLayout
 * field. Any child missing from the tree stops bind with a NullPointerException naming the first
 * absent ID, so no binding exists unless every field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public final class FragmentSelectProdBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; getRoot returns it typed as MyDrawerLayout, not as View.
   */
  @NonNull
  private final MyDrawerLayout rootView;

  /**
   * Taken straight from the root by a cast in bind, not found by ID, so it is the root itself.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final EditTextWithDel edtProdSearch;

  @NonNull
  public final ImageView ivOtherFuntion;

  @NonNull
  public final LinearLayout linBottomTotal;

  @NonNull
  public final RefreshRecyclerView recyclerProdList;

  @NonNull
  public final RelativeLayout rlShopCar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFilterProduct;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvTotalData;

  /**
   * Takes the root plus thirteen views, twelve found by ID and drawerLayout, which is the root
   * again; it is private, so bind is the only caller.
   */
  private FragmentSelectProdBinding(@NonNull MyDrawerLayout rootView,
      @NonNull MyDrawerLayout drawerLayout, @NonNull EditTextWithDel edtProdSearch,
      @NonNull ImageView ivOtherFuntion, @NonNull LinearLayout linBottomTotal,
      @NonNull RefreshRecyclerView recyclerProdList, @NonNull RelativeLayout rlShopCar,
      @NonNull TextView tvBack, @NonNull TextView tvFilterProduct, @NonNull TextView tvNextStep,
      @NonNull TextView tvSaleNum, @NonNull TextView tvScan, @NonNull TextView tvSearchProduct,
      @NonNull TextView tvTotalData) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.edtProdSearch = edtProdSearch;
    this.ivOtherFuntion = ivOtherFuntion;
    this.linBottomTotal = linBottomTotal;
    this.recyclerProdList = recyclerProdList;
    this.rlShopCar = rlShopCar;
    this.tvBack = tvBack;
    this.tvFilterProduct = tvFilterProduct;
    this.tvNextStep = tvNextStep;
    this.tvSaleNum = tvSaleNum;
    this.tvScan = tvScan;
    this.tvSearchProduct = tvSearchProduct;
    this.tvTotalData = tvTotalData;
  }

  @Override
  @NonNull
  public MyDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation and done afterwards by addView, so the value passed
    // to bind is the layout root, not the parent. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_select_prod, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to MyDrawerLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentSelectProdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;
    // Holds the ID of the latest lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; only the return inside
    // it ends the method normally.
    missingId: {
      // findViewById searches the whole tree below the root, so these views may sit at any depth
      // inside the drawer.
      id = R.id.edt_prod_search;
      EditTextWithDel edtProdSearch = rootView.findViewById(id);
      if (edtProdSearch == null) {
        break missingId;
      }

      id = R.id.iv_other_funtion;
      ImageView ivOtherFuntion = rootView.findViewById(id);
      if (ivOtherFuntion == null) {
        break missingId;
      }

      id = R.id.lin_bottom_total;
      LinearLayout linBottomTotal = rootView.findViewById(id);
      if (linBottomTotal == null) {
        break missingId;
      }

      id = R.id.recycler_prod_list;
      RefreshRecyclerView recyclerProdList = rootView.findViewById(id);
      if (recyclerProdList == null) {
        break missingId;
      }

      id = R.id.rl_shop_car;
      RelativeLayout rlShopCar = rootView.findViewById(id);
      if (rlShopCar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_filter_product;
      TextView tvFilterProduct = rootView.findViewById(id);
      if (tvFilterProduct == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_search_product;
      TextView tvSearchProduct = rootView.findViewById(id);
      if (tvSearchProduct == null) {
        break missingId;
      }

      id = R.id.tv_total_data;
      TextView tvTotalData = rootView.findViewById(id);
      if (tvTotalData == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view; the root is passed once as rootView
      // and once as drawerLayout.
      return new FragmentSelectProdBinding((MyDrawerLayout) rootView, drawerLayout, edtProdSearch,
          ivOtherFuntion, linBottomTotal, recyclerProdList, rlShopCar, tvBack, tvFilterProduct,
          tvNextStep, tvSaleNum, tvScan, tvSearchProduct, tvTotalData);
    }
    // Example: if tv_back is present but tv_filter_product is missing, id was last set to
    // R.id.tv_filter_product, and getResourceName gives its package:type/entry name for the
    // message. tv_next_step and the later lookups are never run, so only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
