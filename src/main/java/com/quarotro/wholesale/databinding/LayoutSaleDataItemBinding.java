/*
 * Gives typed access to the views of layout_sale_data_item, whose root is a SwipeMenuLayout. Each
 * inflate overload inflates the layout and passes the root to bind. bind looks up eighteen child
 * views by id in a fixed order, uses the root itself as linProductItemSw, and passes all of them
 * with the root to the private constructor. bind checks every lookup for null and throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 * The fields are final and the object keeps no other state.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.widget.progressbar.SimpleRoundProgress;

public final class LayoutSaleDataItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox cbSswr;

  /**
   * A SimpleRoundProgress from the lib_common widget package. The view under circleProgressBar
   * must be that class or a subclass, or the assignment from the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final SimpleRoundProgress circleProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayoutPromption;

  /**
   * Declared as TextView even though the name starts with iv, as are the other ivProd fields
   * except ivProdPic, which is an ImageView.
   */
  @NonNull
  public final TextView ivProdCode;

  @NonNull
  public final TextView ivProdCount;

  @NonNull
  public final TextView ivProdOldprice;

  @NonNull
  public final ImageView ivProdPic;

  @NonNull
  public final TextView ivProdSku;

  @NonNull
  public final TextView ivProdXiaoji;

  @NonNull
  public final LinearLayout linProductItem;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a child found by id.
   */
  @NonNull
  public final SwipeMenuLayout linProductItemSw;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final RelativeLayout rlOldprice;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final TextView tvDeleteSom;

  @NonNull
  public final TextView tvPriceRate;

  @NonNull
  public final TextView tvPromptionName;

  @NonNull
  public final TextView tvPromptionRule;

  /**
   * Typed as plain View, so any kind of view under view_red satisfies bind.
   */
  @NonNull
  public final View viewRed;

  /**
   * bind must pass its references in exactly this order. Nine of the parameters are TextViews, so
   * swapping two of them would still compile and wire the wrong views.
   */
  private LayoutSaleDataItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull CheckBox cbSswr,
      @NonNull SimpleRoundProgress circleProgressBar,
      @NonNull ConstraintLayout constraintLayoutPromption, @NonNull TextView ivProdCode,
      @NonNull TextView ivProdCount, @NonNull TextView ivProdOldprice, @NonNull ImageView ivProdPic,
      @NonNull TextView ivProdSku, @NonNull TextView ivProdXiaoji,
      @NonNull LinearLayout linProductItem, @NonNull SwipeMenuLayout linProductItemSw,
      @NonNull LinearLayout llRound, @NonNull RelativeLayout rlOldprice,
      @NonNull RelativeLayout rlRound, @NonNull TextView tvDeleteSom,
      @NonNull TextView tvPriceRate, @NonNull TextView tvPromptionName,
      @NonNull TextView tvPromptionRule, @NonNull View viewRed) {
    this.rootView = rootView;
    this.cbSswr = cbSswr;
    this.circleProgressBar = circleProgressBar;
    this.constraintLayoutPromption = constraintLayoutPromption;
    this.ivProdCode = ivProdCode;
    this.ivProdCount = ivProdCount;
    this.ivProdOldprice = ivProdOldprice;
    this.ivProdPic = ivProdPic;
    this.ivProdSku = ivProdSku;
    this.ivProdXiaoji = ivProdXiaoji;
    this.linProductItem = linProductItem;
    this.linProductItemSw = linProductItemSw;
    this.llRound = llRound;
    this.rlOldprice = rlOldprice;
    this.rlRound = rlRound;
    this.tvDeleteSom = tvDeleteSom;
    this.tvPriceRate = tvPriceRate;
    this.tvPromptionName = tvPromptionName;
    this.tvPromptionRule = tvPromptionRule;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so bind receives the layout's own root rather
   * than the parent. The view is then added by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutSaleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sale_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleDataItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so the reported name is the first absent view in this order.
    // With both cb_sswr and view_red missing, only cb_sswr is named.
    missingId: {
      id = R.id.cb_sswr;
      CheckBox cbSswr = rootView.findViewById(id);
      if (cbSswr == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      SimpleRoundProgress circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.constraintLayout_promption;
      ConstraintLayout constraintLayoutPromption = rootView.findViewById(id);
      if (constraintLayoutPromption == null) {
        break missingId;
      }

      id = R.id.iv_prod_code;
      TextView ivProdCode = rootView.findViewById(id);
      if (ivProdCode == null) {
        break missingId;
      }

      id = R.id.iv_prod_count;
      TextView ivProdCount = rootView.findViewById(id);
      if (ivProdCount == null) {
        break missingId;
      }

      id = R.id.iv_prod_oldprice;
      TextView ivProdOldprice = rootView.findViewById(id);
      if (ivProdOldprice == null) {
        break missingId;
      }

      id = R.id.iv_prod_pic;
      ImageView ivProdPic = rootView.findViewById(id);
      if (ivProdPic == null) {
        break missingId;
      }

      id = R.id.iv_prod_sku;
      TextView ivProdSku = rootView.findViewById(id);
      if (ivProdSku == null) {
        break missingId;
      }

      id = R.id.iv_prod_xiaoji;
      TextView ivProdXiaoji = rootView.findViewById(id);
      if (ivProdXiaoji == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      LinearLayout linProductItem = rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      // No lookup here, so id keeps lin_product_item. A root that is not a SwipeMenuLayout throws
      // ClassCastException at this cast, before ll_round and the seven ids after it are checked.
      SwipeMenuLayout linProductItemSw = (SwipeMenuLayout) rootView;

      id = R.id.ll_round;
      LinearLayout llRound = rootView.findViewById(id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.rl_oldprice;
      RelativeLayout rlOldprice = rootView.findViewById(id);
      if (rlOldprice == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RelativeLayout rlRound = rootView.findViewById(id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_delete_som;
      TextView tvDeleteSom = rootView.findViewById(id);
      if (tvDeleteSom == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView tvPriceRate = rootView.findViewById(id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tv_promption_name;
      TextView tvPromptionName = rootView.findViewById(id);
      if (tvPromptionName == null) {
        break missingId;
      }

      id = R.id.tv_promption_rule;
      TextView tvPromptionRule = rootView.findViewById(id);
      if (tvPromptionRule == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = rootView.findViewById(id);
      if (viewRed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root passed the same cast
      // above, so this cast cannot fail here.
      return new LayoutSaleDataItemBinding((SwipeMenuLayout) rootView, cbSswr, circleProgressBar,
          constraintLayoutPromption, ivProdCode, ivProdCount, ivProdOldprice, ivProdPic, ivProdSku,
          ivProdXiaoji, linProductItem, linProductItemSw, llRound, rlOldprice, rlRound,
          tvDeleteSom, tvPriceRate, tvPromptionName, tvPromptionRule, viewRed);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
