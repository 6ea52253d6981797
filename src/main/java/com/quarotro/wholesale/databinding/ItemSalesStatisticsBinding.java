/*
 * Binds the item_sales_statistics layout: a LinearLayout root holding an ImageView, two nested
 * LinearLayouts and seven TextViews. inflate builds the layout and delegates to bind, and bind can
 * also wrap a view tree that is already inflated. bind checks the ten children in a fixed order
 * and stops at the first one missing, so the private constructor only ever receives non-null
 * references. Every field is final, so a binding refers to the same views for its whole life.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemSalesStatisticsBinding implements ViewBinding {
  /**
   * Private root reached through getRoot. bind casts the supplied view to LinearLayout, so passing
   * a root of another type throws ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Nested LinearLayouts are found by id like the other children, so callers get them typed as
   * LinearLayout. If the view with that id is of a different class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final TextView tvActualCount;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturnCount;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private, so only bind constructs it, after every reference has passed its null check. The
   * arguments follow the order of the field declarations.
   */
  private ItemSalesStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llSale,
      @NonNull TextView tvActualCount, @NonNull TextView tvActualPrice,
      @NonNull TextView tvName, @NonNull TextView tvReturnCount, @NonNull TextView tvReturnPrice,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llReturn = llReturn;
    this.llSale = llSale;
    this.tvActualCount = tvActualCount;
    this.tvActualPrice = tvActualPrice;
    this.tvName = tvName;
    this.tvReturnCount = tvReturnCount;
    this.tvReturnPrice = tvReturnPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the inflated root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately afterwards, so the parent only shapes
    // layout params. A true attachToParent with a null parent makes the addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sales_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups in fixed order. id always holds the id of the lookup in progress, so the first
    // missing view decides the error. For example, if the first five are found and tv_name is
    // absent, the block breaks there and the message names tv_name.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = rootView.findViewById(id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = rootView.findViewById(id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.tv_actual_count;
      TextView tvActualCount = rootView.findViewById(id);
      if (tvActualCount == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_return_count;
      TextView tvReturnCount = rootView.findViewById(id);
      if (tvReturnCount == null) {
        break missingId;
      }

      id = R.id.tv_return_price;
      TextView tvReturnPrice = rootView.findViewById(id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = rootView.findViewById(id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned a view. The constructor call is the block's
      // single exit other than the breaks.
      return new ItemSalesStatisticsBinding((LinearLayout) rootView, ivArrow, llReturn, llSale,
          tvActualCount, tvActualPrice, tvName, tvReturnCount, tvReturnPrice, tvSaleCount,
          tvSalePrice);
    }
    // Only a break reaches this point. getResourceName converts the stored numeric id into its
    // resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
