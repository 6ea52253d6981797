/*
 * Binds the fragment_stock_order_detial layout. Under a RelativeLayout root it looks up a
 * LinearLayout, a RecyclerView, a TitleBar and four TextViews by id and keeps them in final
 * fields. Both inflate overloads end in bind, the only caller of the private constructor, so an
 * instance exists only when all seven views were found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class FragmentStockOrderDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linOrderDetial;

  @NonNull
  public final RecyclerView recyclerOrderDetial;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPdInfo;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseEmp;

  @NonNull
  public final TextView tvPurchaseRemark;

  /**
   * Reached only from bind with seven non-null views; the four TextView parameters share a type,
   * so their order must match the field assignments.
   */
  private FragmentStockOrderDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linOrderDetial, @NonNull RecyclerView recyclerOrderDetial,
      @NonNull TitleBar titleBar, @NonNull TextView tvPdInfo, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvPurchaseEmp, @NonNull TextView tvPurchaseRemark) {
    this.rootView = rootView;
    this.linOrderDetial = linOrderDetial;
    this.recyclerOrderDetial = recyclerOrderDetial;
    this.titleBar = titleBar;
    this.tvPdInfo = tvPdInfo;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseEmp = tvPurchaseEmp;
    this.tvPurchaseRemark = tvPurchaseRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; the parent only
    // contributes layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_stock_order_detial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockOrderDetialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.lin_order_detial;
      LinearLayout linOrderDetial = rootView.findViewById(id);
      if (linOrderDetial == null) {
        break missingId;
      }

      id = R.id.recycler_order_detial;
      RecyclerView recyclerOrderDetial = rootView.findViewById(id);
      if (recyclerOrderDetial == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The assignment casts the found view to TitleBar, so a view of another class under
      // title_bar throws ClassCastException here before the null check runs.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pd_info;
      TextView tvPdInfo = rootView.findViewById(id);
      if (tvPdInfo == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_emp;
      TextView tvPurchaseEmp = rootView.findViewById(id);
      if (tvPurchaseEmp == null) {
        break missingId;
      }

      id = R.id.tv_purchase_remark;
      TextView tvPurchaseRemark = rootView.findViewById(id);
      if (tvPurchaseRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, else it throws ClassCastException.
      return new FragmentStockOrderDetialBinding((RelativeLayout) rootView, linOrderDetial,
          recyclerOrderDetial, titleBar, tvPdInfo, tvPurchaseDate, tvPurchaseEmp,
          tvPurchaseRemark);
    }
    // For example, if tv_purchase_emp is absent, five lookups pass, id still holds
    // R.id.tv_purchase_emp and the message ends with a name of the form
    // package:id/tv_purchase_emp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
