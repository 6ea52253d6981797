/*
 * Turns an inflated item_member_sku_new row, a LinearLayout root with six TextViews and one
 * DeleteLineTextView, into a holder of final view references. inflate builds the row and hands it
 * to bind. bind resolves the seven children one at a time and returns the holder, or throws a
 * NullPointerException naming the first id it cannot find.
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
import com.quarotro.wholesale.widget.DeleteLineTextView;

public final class ItemMemberSkuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvReturnState;

  @NonNull
  public final DeleteLineTextView tvTotalPrice;

  private ItemMemberSkuNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountRate,
      @NonNull TextView tvProduct, @NonNull TextView tvProfit, @NonNull TextView tvReturnState,
      @NonNull DeleteLineTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountRate = tvDiscountRate;
    this.tvProduct = tvProduct;
    this.tvProfit = tvProfit;
    this.tvReturnState = tvReturnState;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSkuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSkuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is attached only through the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_sku_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSkuNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup break out to the single shared throw below instead
    // of repeating the throw for each view.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_rate;
      TextView tvDiscountRate = rootView.findViewById(id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // tv_profit is checked after tv_product and before tv_return_state, so if several ids are
      // absent this order decides which one the exception names.
      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_return_state;
      TextView tvReturnState = rootView.findViewById(id);
      if (tvReturnState == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      DeleteLineTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; with six TextView parameters of the same
      // type, a swap would still compile and bind the wrong views.
      return new ItemMemberSkuNewBinding((LinearLayout) rootView, tvCount, tvDiscountPrice,
          tvDiscountRate, tvProduct, tvProfit, tvReturnState, tvTotalPrice);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message ends in
    // id/tv_count when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
