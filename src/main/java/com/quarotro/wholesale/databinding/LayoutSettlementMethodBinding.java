/*
 * Binds layout_settlement_method, a LinearLayout root holding a TitleBar, four RelativeLayouts,
 * four ImageViews and four TextViews. inflate builds the tree and calls bind. bind checks thirteen
 * ids in a fixed order and passes the found views, in that same order, to the private constructor.
 * Unlike the item layouts, no field refers to the root, so callers reach it only through getRoot.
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
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public final class LayoutSettlementMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivNoSettlement;

  /**
   * Found by id and cast to RelativeLayout like the other rl fields, so changing this container's
   * type in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNoSettlement;

  @NonNull
  public final RelativeLayout rlSettlementAmount;

  @NonNull
  public final RelativeLayout rlSettlementFixedAmount;

  @NonNull
  public final RelativeLayout rlSettlementProportion;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSettlementAmount;

  @NonNull
  public final TextView tvSettlementFixedAmount;

  @NonNull
  public final TextView tvSettlementProportion;

  /**
   * Takes fourteen parameters: the root first, then the thirteen children in the order bind finds
   * them. Several share a type (four ImageViews, four TextViews, four RelativeLayouts), so
   * swapping two arguments still compiles yet wires the wrong views.
   */
  private LayoutSettlementMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView ivNoSettlement, @NonNull RelativeLayout rlNoSettlement,
      @NonNull RelativeLayout rlSettlementAmount, @NonNull RelativeLayout rlSettlementFixedAmount,
      @NonNull RelativeLayout rlSettlementProportion, @NonNull TextView textView1,
      @NonNull TitleBar titleBar, @NonNull TextView tvSettlementAmount,
      @NonNull TextView tvSettlementFixedAmount, @NonNull TextView tvSettlementProportion) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivNoSettlement = ivNoSettlement;
    this.rlNoSettlement = rlNoSettlement;
    this.rlSettlementAmount = rlSettlementAmount;
    this.rlSettlementFixedAmount = rlSettlementFixedAmount;
    this.rlSettlementProportion = rlSettlementProportion;
    this.textView1 = textView1;
    this.titleBar = titleBar;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSettlementFixedAmount = tvSettlementFixedAmount;
    this.tvSettlementProportion = tvSettlementProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are ignored until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root, then added to parent only on
    // request; parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_settlement_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // With thirteen lookups, the report names the earliest missing id in this order; if both
    // rl_settlement_amount and tv_settlement_amount are gone, id is R.id.rl_settlement_amount at
    // the break and the later one is never mentioned.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_no_settlement;
      ImageView ivNoSettlement = (ImageView) rootView.findViewById(id);
      if (ivNoSettlement == null) {
        break missingId;
      }

      id = R.id.rl_no_settlement;
      RelativeLayout rlNoSettlement = (RelativeLayout) rootView.findViewById(id);
      if (rlNoSettlement == null) {
        break missingId;
      }

      id = R.id.rl_settlement_amount;
      RelativeLayout rlSettlementAmount = (RelativeLayout) rootView.findViewById(id);
      if (rlSettlementAmount == null) {
        break missingId;
      }

      id = R.id.rl_settlement_fixed_amount;
      RelativeLayout rlSettlementFixedAmount = (RelativeLayout) rootView.findViewById(id);
      if (rlSettlementFixedAmount == null) {
        break missingId;
      }

      id = R.id.rl_settlement_proportion;
      RelativeLayout rlSettlementProportion = (RelativeLayout) rootView.findViewById(id);
      if (rlSettlementProportion == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // R.id.title_bar is the same app-wide id used by the other settlement layouts; the lookup
      // stays within this root's subtree.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount;
      TextView tvSettlementAmount = (TextView) rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_fixed_amount;
      TextView tvSettlementFixedAmount = (TextView) rootView.findViewById(id);
      if (tvSettlementFixedAmount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_proportion;
      TextView tvSettlementProportion = (TextView) rootView.findViewById(id);
      if (tvSettlementProportion == null) {
        break missingId;
      }

      // The only root type check: ClassCastException here if the root is not a LinearLayout,
      // reached only after all thirteen children were found.
      return new LayoutSettlementMethodBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, ivNoSettlement, rlNoSettlement, rlSettlementAmount, rlSettlementFixedAmount,
          rlSettlementProportion, textView1, titleBar, tvSettlementAmount, tvSettlementFixedAmount,
          tvSettlementProportion);
    }
    // getResourceName maps the id left by the block above back to its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
