/*
 * Binds the seven TextViews of the poup_sort_view layout, which sit under a LinearLayout root, to
 * public final fields. inflate creates the view tree and forwards its root to bind, and bind can
 * also be called directly on an existing tree. The lookups run in field order. The first ID not
 * found ends the search and raises a NullPointerException, so no partial binding is ever returned.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class PoupSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llNormal;

  @NonNull
  public final TextView llSaleAmountDesc;

  @NonNull
  public final TextView llSaleAnountAsc;

  @NonNull
  public final TextView llSaleCountAsc;

  @NonNull
  public final TextView llSaleCountDesc;

  @NonNull
  public final TextView llSaleProfitAsc;

  @NonNull
  public final TextView llSaleProfitDesc;

  /**
   * Receives views that bind has already checked for null; the constructor itself does no
   * validation.
   */
  private PoupSortViewBinding(@NonNull LinearLayout rootView, @NonNull TextView llNormal,
      @NonNull TextView llSaleAmountDesc, @NonNull TextView llSaleAnountAsc,
      @NonNull TextView llSaleCountAsc, @NonNull TextView llSaleCountDesc,
      @NonNull TextView llSaleProfitAsc, @NonNull TextView llSaleProfitDesc) {
    this.rootView = rootView;
    this.llNormal = llNormal;
    this.llSaleAmountDesc = llSaleAmountDesc;
    this.llSaleAnountAsc = llSaleAnountAsc;
    this.llSaleCountAsc = llSaleCountAsc;
    this.llSaleCountDesc = llSaleCountDesc;
    this.llSaleProfitAsc = llSaleProfitAsc;
    this.llSaleProfitDesc = llSaleProfitDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoupSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout_ attributes against it
    // without adding the view. The explicit addView keeps attachment under this method's flag.
    View root = inflater.inflate(R.layout.poup_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupSortViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is exited by break on the first null lookup, which skips the return. When
    // all seven views are found, control never reaches the throw below.
    missingId: {
      id = R.id.ll_normal;
      TextView llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_sale_amount_desc;
      TextView llSaleAmountDesc = rootView.findViewById(id);
      if (llSaleAmountDesc == null) {
        break missingId;
      }

      id = R.id.ll_sale_anount_asc;
      TextView llSaleAnountAsc = rootView.findViewById(id);
      if (llSaleAnountAsc == null) {
        break missingId;
      }

      id = R.id.ll_sale_count_asc;
      TextView llSaleCountAsc = rootView.findViewById(id);
      if (llSaleCountAsc == null) {
        break missingId;
      }

      id = R.id.ll_sale_count_desc;
      TextView llSaleCountDesc = rootView.findViewById(id);
      if (llSaleCountDesc == null) {
        break missingId;
      }

      id = R.id.ll_sale_profit_asc;
      TextView llSaleProfitAsc = rootView.findViewById(id);
      if (llSaleProfitAsc == null) {
        break missingId;
      }

      id = R.id.ll_sale_profit_desc;
      TextView llSaleProfitDesc = rootView.findViewById(id);
      if (llSaleProfitDesc == null) {
        break missingId;
      }

      return new PoupSortViewBinding((LinearLayout) rootView, llNormal, llSaleAmountDesc,
          llSaleAnountAsc, llSaleCountAsc, llSaleCountDesc, llSaleProfitAsc, llSaleProfitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ll_sale_count_asc were missing, the three lookups before it succeed, the fourth breaks
    // out, and the exception text names ll_sale_count_asc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
