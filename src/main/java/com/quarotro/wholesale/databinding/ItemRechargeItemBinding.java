/*
 * Gives typed access to a row rooted in a ConstraintLayout that holds seven text labels. The root
 * view also serves as the llContentLayout field, so that field and the view returned by getRoot
 * are the same object. inflate builds the layout and calls bind. bind casts the root first, then
 * resolves the seven labels by id in order, throwing with the first id that cannot be found. Once
 * built, an instance holds only the views found at bind time, and its fields are final.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;

public final class ItemRechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child, so any change made through it affects the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout llContentLayout;

  @NonNull
  public final TextView tvPayTypeAli;

  @NonNull
  public final TextView tvPayTypeCard;

  @NonNull
  public final TextView tvPayTypeCash;

  @NonNull
  public final TextView tvPayTypeHui;

  @NonNull
  public final TextView tvPayTypeSao;

  @NonNull
  public final TextView tvPayTypeWechat;

  @NonNull
  public final TextView tvPayTypeYue;

  private ItemRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContentLayout, @NonNull TextView tvPayTypeAli,
      @NonNull TextView tvPayTypeCard, @NonNull TextView tvPayTypeCash,
      @NonNull TextView tvPayTypeHui, @NonNull TextView tvPayTypeSao,
      @NonNull TextView tvPayTypeWechat, @NonNull TextView tvPayTypeYue) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvPayTypeAli = tvPayTypeAli;
    this.tvPayTypeCard = tvPayTypeCard;
    this.tvPayTypeCash = tvPayTypeCash;
    this.tvPayTypeHui = tvPayTypeHui;
    this.tvPayTypeSao = tvPayTypeSao;
    this.tvPayTypeWechat = tvPayTypeWechat;
    this.tvPayTypeYue = tvPayTypeYue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated standalone and keeps no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately after inflation, so attachToParent true with a null parent
    // fails at the addView call.
    View root = inflater.inflate(R.layout.item_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all seven labels exist.
      ConstraintLayout llContentLayout = (ConstraintLayout) rootView;

      // From here each label is searched for in field order; if tv_pay_type_card and
      // tv_pay_type_yue are both absent, the message reports tv_pay_type_card.
      id = R.id.tv_pay_type_ali;
      TextView tvPayTypeAli = rootView.findViewById(id);
      if (tvPayTypeAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_card;
      TextView tvPayTypeCard = rootView.findViewById(id);
      if (tvPayTypeCard == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_cash;
      TextView tvPayTypeCash = rootView.findViewById(id);
      if (tvPayTypeCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_hui;
      TextView tvPayTypeHui = rootView.findViewById(id);
      if (tvPayTypeHui == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_sao;
      TextView tvPayTypeSao = rootView.findViewById(id);
      if (tvPayTypeSao == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_wechat;
      TextView tvPayTypeWechat = rootView.findViewById(id);
      if (tvPayTypeWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_yue;
      TextView tvPayTypeYue = rootView.findViewById(id);
      if (tvPayTypeYue == null) {
        break missingId;
      }

      return new ItemRechargeItemBinding((ConstraintLayout) rootView, llContentLayout, tvPayTypeAli,
          tvPayTypeCard, tvPayTypeCash, tvPayTypeHui, tvPayTypeSao, tvPayTypeWechat, tvPayTypeYue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
