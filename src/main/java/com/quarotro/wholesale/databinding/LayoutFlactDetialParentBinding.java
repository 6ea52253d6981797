/*
 * Binds the layout_flact_detial_parent layout to typed fields. Its root is a LinearLayout holding
 * a product image and four text views. Both inflate methods hand the new tree to bind, which
 * resolves each child by id in a fixed order and throws on the first one missing. No public field
 * aliases the root, so getRoot is the only way to reach it.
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

public final class LayoutFlactDetialParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductPicture;

  @NonNull
  public final TextView tvFlactDetialNum;

  @NonNull
  public final TextView tvFlactDetialPrice;

  @NonNull
  public final TextView tvFlactDetialXj;

  @NonNull
  public final TextView tvFlactProd;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private LayoutFlactDetialParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductPicture, @NonNull TextView tvFlactDetialNum,
      @NonNull TextView tvFlactDetialPrice, @NonNull TextView tvFlactDetialXj,
      @NonNull TextView tvFlactProd) {
    this.rootView = rootView;
    this.ivProductPicture = ivProductPicture;
    this.tvFlactDetialNum = tvFlactDetialNum;
    this.tvFlactDetialPrice = tvFlactDetialPrice;
    this.tvFlactDetialXj = tvFlactDetialXj;
    this.tvFlactProd = tvFlactProd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlactDetialParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlactDetialParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's LayoutParams apply to root without
    // attaching it; when attachToParent is true, addView attaches it.
    View root = inflater.inflate(R.layout.layout_flact_detial_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlactDetialParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: iv_product_picture, tv_flact_detial_num,
    // tv_flact_detial_price, tv_flact_detial_xj, tv_flact_prod. Because id is set before each one,
    // a break leaves it naming the first absent view.
    missingId: {
      id = R.id.iv_product_picture;
      ImageView ivProductPicture = rootView.findViewById(id);
      if (ivProductPicture == null) {
        break missingId;
      }

      id = R.id.tv_flact_detial_num;
      TextView tvFlactDetialNum = rootView.findViewById(id);
      if (tvFlactDetialNum == null) {
        break missingId;
      }

      id = R.id.tv_flact_detial_price;
      TextView tvFlactDetialPrice = rootView.findViewById(id);
      if (tvFlactDetialPrice == null) {
        break missingId;
      }

      id = R.id.tv_flact_detial_xj;
      TextView tvFlactDetialXj = rootView.findViewById(id);
      if (tvFlactDetialXj == null) {
        break missingId;
      }

      id = R.id.tv_flact_prod;
      TextView tvFlactProd = rootView.findViewById(id);
      if (tvFlactProd == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutFlactDetialParentBinding((LinearLayout) rootView, ivProductPicture,
          tvFlactDetialNum, tvFlactDetialPrice, tvFlactDetialXj, tvFlactProd);
    }
    // If, for example, tv_flact_detial_xj is absent, id still holds its value and the message ends
    // in ":id/tv_flact_detial_xj".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
