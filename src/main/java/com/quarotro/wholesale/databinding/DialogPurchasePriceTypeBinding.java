/*
 * Wraps the dialog_purchase_price_type layout so its LinearLayout root and five TextViews are held
 * in fields instead of being looked up again and again. Both inflate overloads build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order, then either returns a
 * complete instance or throws, naming the first ID it could not find.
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

public final class DialogPurchasePriceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned once in the private constructor and is never null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayCard;

  @NonNull
  public final TextView tvPayCarsh;

  @NonNull
  public final TextView tvPayHui;

  @NonNull
  public final TextView tvPayWechart;

  private DialogPurchasePriceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayAli,
      @NonNull TextView tvPayCard, @NonNull TextView tvPayCarsh, @NonNull TextView tvPayHui,
      @NonNull TextView tvPayWechart) {
    this.rootView = rootView;
    this.tvPayAli = tvPayAli;
    this.tvPayCard = tvPayCard;
    this.tvPayCarsh = tvPayCarsh;
    this.tvPayHui = tvPayHui;
    this.tvPayWechart = tvPayWechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchasePriceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasePriceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent,
    // which is what bind and its LinearLayout cast need; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_purchase_price_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasePriceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_pay_ali;
      TextView tvPayAli = rootView.findViewById(id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tv_pay_card;
      TextView tvPayCard = rootView.findViewById(id);
      if (tvPayCard == null) {
        break missingId;
      }

      id = R.id.tv_pay_carsh;
      TextView tvPayCarsh = rootView.findViewById(id);
      if (tvPayCarsh == null) {
        break missingId;
      }

      id = R.id.tv_pay_hui;
      TextView tvPayHui = rootView.findViewById(id);
      if (tvPayHui == null) {
        break missingId;
      }

      id = R.id.tv_pay_wechart;
      TextView tvPayWechart = rootView.findViewById(id);
      if (tvPayWechart == null) {
        break missingId;
      }

      return new DialogPurchasePriceTypeBinding((LinearLayout) rootView, tvPayAli, tvPayCard,
          tvPayCarsh, tvPayHui, tvPayWechart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
