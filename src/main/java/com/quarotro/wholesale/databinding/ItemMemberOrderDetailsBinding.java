/*
 * Binds the item_member_order_details row, a LinearLayout root with two ImageViews and one
 * TextView, into a holder of final view references. inflate creates the views and delegates to
 * bind. bind checks iv_product_give, iv_product_picture and tv_product in that order and throws
 * for the first one that is absent.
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

public final class ItemMemberOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductGive;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvProduct;

  private ItemMemberOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductGive, @NonNull ImageView ivProductPicture,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivProductGive = ivProductGive;
    this.ivProductPicture = ivProductPicture;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the row to it; the optional addView below does the attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_product_give;
      ImageView ivProductGive = rootView.findViewById(id);
      if (ivProductGive == null) {
        break missingId;
      }

      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      // If only tv_product is absent, both image lookups succeed first, id ends up holding
      // tv_product's id, and the break carries that id to the exception message.
      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned non-null views of the expected types.
      return new ItemMemberOrderDetailsBinding((LinearLayout) rootView, ivProductGive,
          ivProductPicture, tvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
