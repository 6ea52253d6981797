/*
 * Binds the purchase order row: three icons, the root LinearLayout and three text views. inflate
 * creates the row and passes its root to bind. bind resolves the views by id, icons first, and
 * builds the binding only if all six children are found. The first missing id is turned into its
 * resource name and thrown in a NullPointerException, so an incomplete layout fails at bind time
 * rather than when a field is first used.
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

public final class LayoutPurchaseOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderPrint;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderYichuli;

  @NonNull
  public final LinearLayout linProductItem;

  @NonNull
  public final TextView tvPurFactory;

  @NonNull
  public final TextView tvPurJine;

  @NonNull
  public final TextView tvPurNum;

  /**
   * Private, so a binding can only come from bind with all seven views already resolved and
   * non-null.
   */
  private LayoutPurchaseOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPrint, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderYichuli, @NonNull LinearLayout linProductItem,
      @NonNull TextView tvPurFactory, @NonNull TextView tvPurJine, @NonNull TextView tvPurNum) {
    this.rootView = rootView;
    this.ivOrderPrint = ivOrderPrint;
    this.ivOrderState = ivOrderState;
    this.ivOrderYichuli = ivOrderYichuli;
    this.linProductItem = linProductItem;
    this.tvPurFactory = tvPurFactory;
    this.tvPurJine = tvPurJine;
    this.tvPurNum = tvPurNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_order_item, parent, false);
    // attachToParent set to true needs a non-null parent; the one-argument overload always passes
    // false, so nothing is attached there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Icons are checked before text views; if both iv_order_state and tv_pur_num were absent,
      // only iv_order_state would be reported.
      id = R.id.iv_order_print;
      ImageView ivOrderPrint = rootView.findViewById(id);
      if (ivOrderPrint == null) {
        break missingId;
      }

      id = R.id.iv_order_state;
      ImageView ivOrderState = rootView.findViewById(id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.iv_order_yichuli;
      ImageView ivOrderYichuli = rootView.findViewById(id);
      if (ivOrderYichuli == null) {
        break missingId;
      }

      // The root serves as linProductItem without a lookup, so it cannot trigger a break, and the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout linProductItem = (LinearLayout) rootView;

      id = R.id.tv_pur_factory;
      TextView tvPurFactory = rootView.findViewById(id);
      if (tvPurFactory == null) {
        break missingId;
      }

      id = R.id.tv_pur_jine;
      TextView tvPurJine = rootView.findViewById(id);
      if (tvPurJine == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = rootView.findViewById(id);
      if (tvPurNum == null) {
        break missingId;
      }

      return new LayoutPurchaseOrderItemBinding((LinearLayout) rootView, ivOrderPrint, ivOrderState,
          ivOrderYichuli, linProductItem, tvPurFactory, tvPurJine, tvPurNum);
    }
    // Converts the id held at the break into its resource name, so the message names the view
    // instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
