/*
 * Wraps the inflated layout_flact_detial_child layout, a RelativeLayout row, in an object with one
 * field per child view: an image and six text views. Callers get an instance either from one of
 * the two inflate methods or by passing an existing root to bind. Both routes end in bind, which
 * looks up every child by id and throws on the first one it cannot find. A built instance only
 * hands out the views it captured, so its fields always belong to a single view tree.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class LayoutFlactDetialChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivButuiSign;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than by
   * id lookup; it is public while rootView is private.
   */
  @NonNull
  public final RelativeLayout rlItemDetial;

  @NonNull
  public final TextView tvChaotuiDay;

  @NonNull
  public final TextView tvFlactDetialNum;

  @NonNull
  public final TextView tvFlactDetialPrice;

  @NonNull
  public final TextView tvFlactDetialXj;

  @NonNull
  public final TextView tvFlactProd;

  @NonNull
  public final TextView tvProdBackNum;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutFlactDetialChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivButuiSign, @NonNull RelativeLayout rlItemDetial,
      @NonNull TextView tvChaotuiDay, @NonNull TextView tvFlactDetialNum,
      @NonNull TextView tvFlactDetialPrice, @NonNull TextView tvFlactDetialXj,
      @NonNull TextView tvFlactProd, @NonNull TextView tvProdBackNum) {
    this.rootView = rootView;
    this.ivButuiSign = ivButuiSign;
    this.rlItemDetial = rlItemDetial;
    this.tvChaotuiDay = tvChaotuiDay;
    this.tvFlactDetialNum = tvFlactDetialNum;
    this.tvFlactDetialPrice = tvFlactDetialPrice;
    this.tvFlactDetialXj = tvFlactDetialXj;
    this.tvFlactProd = tvFlactProd;
    this.tvProdBackNum = tvProdBackNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlactDetialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlactDetialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams for the root; attaching is left
    // to the addView call below, and bind runs either way.
    View root = inflater.inflate(R.layout.layout_flact_detial_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlactDetialChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id holding the
    // first id not found, and the code after the block reports that one.
    missingId: {
      id = R.id.iv_butui_sign;
      ImageView ivButuiSign = rootView.findViewById(id);
      if (ivButuiSign == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after iv_butui_sign has been found.
      RelativeLayout rlItemDetial = (RelativeLayout) rootView;

      id = R.id.tv_chaotui_day;
      TextView tvChaotuiDay = rootView.findViewById(id);
      if (tvChaotuiDay == null) {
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

      id = R.id.tv_prod_back_num;
      TextView tvProdBackNum = rootView.findViewById(id);
      if (tvProdBackNum == null) {
        break missingId;
      }

      return new LayoutFlactDetialChildBinding((RelativeLayout) rootView, ivButuiSign,
          rlItemDetial, tvChaotuiDay, tvFlactDetialNum, tvFlactDetialPrice, tvFlactDetialXj,
          tvFlactProd, tvProdBackNum);
    }
    // Reached only through a break; getResourceName gives the "package:id/name" form, so a missing
    // tv_chaotui_day yields a message ending in ":id/tv_chaotui_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
