/*
 * Exposes the views of one item_member_sku row: a LinearLayout root with six TextViews and one
 * DeleteLineTextView for the total price. inflate creates the row, optionally adds it to a parent,
 * and passes it to bind. bind fetches the seven children in a fixed order and builds the holder
 * only if every one is present. Fields are final and set once in the private constructor, so a
 * binding keeps referring to the views it was built from.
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

public final class ItemMemberSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvReturnState;

  @NonNull
  public final DeleteLineTextView tvTotalPrice;

  private ItemMemberSkuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDiscountRate, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvReturnState,
      @NonNull DeleteLineTextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountRate = tvDiscountRate;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvReturnState = tvReturnState;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this inflate call succeeds but the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_member_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSkuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_return_state;
      TextView tvReturnState = rootView.findViewById(id);
      if (tvReturnState == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      // The DeleteLineTextView type is enforced by the cast implied by this assignment, so a view
      // with id tv_total_price of another class throws ClassCastException rather than taking the
      // missing-view path.
      DeleteLineTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Argument order must match the private constructor; several parameters share the TextView
      // type, so swapping two would still compile and bind the wrong views.
      return new ItemMemberSkuBinding((LinearLayout) rootView, tvCount, tvDiscountPrice,
          tvDiscountRate, tvPrice, tvProduct, tvReturnState, tvTotalPrice);
    }
    // id still holds the last id tried when break ran, so a missing tv_price gives a message
    // ending in id/tv_price, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
