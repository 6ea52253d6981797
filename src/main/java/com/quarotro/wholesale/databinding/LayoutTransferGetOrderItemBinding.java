/*
 * Wraps an inflated transfer order list item with typed references to its LinearLayout root, one
 * ImageView, a nested RelativeLayout and four TextViews. Instances come only from inflate or bind:
 * inflate turns the layout resource into a view tree, and bind resolves each child by ID in a
 * fixed order. The first lookup that returns null ends binding with a NullPointerException naming
 * that ID, so a returned binding always has every field set.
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

public final class LayoutTransferGetOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransState;

  /**
   * Despite the lin prefix, this field holds a RelativeLayout; bind casts the view found under
   * lin_product_item to that type, so another type there raises ClassCastException.
   */
  @NonNull
  public final RelativeLayout linProductItem;

  @NonNull
  public final TextView tvPurJine;

  @NonNull
  public final TextView tvPurNum;

  @NonNull
  public final TextView tvTransGetStore;

  @NonNull
  public final TextView tvTransToStore;

  private LayoutTransferGetOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransState, @NonNull RelativeLayout linProductItem,
      @NonNull TextView tvPurJine, @NonNull TextView tvPurNum, @NonNull TextView tvTransGetStore,
      @NonNull TextView tvTransToStore) {
    this.rootView = rootView;
    this.ivTransState = ivTransState;
    this.linProductItem = linProductItem;
    this.tvPurJine = tvPurJine;
    this.tvPurNum = tvPurNum;
    this.tvTransGetStore = tvTransGetStore;
    this.tvTransToStore = tvTransToStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferGetOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when attachToParent is true; a given parent
   * still shapes the root's layout params. A true flag with a null parent cannot work, since
   * addView is called on it.
   */
  @NonNull
  public static LayoutTransferGetOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transfer_get_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferGetOrderItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; the error path reads it after a break to name the
    // absent view.
    int id;
    missingId: {
      id = R.id.iv_trans_state;
      ImageView ivTransState = (ImageView) rootView.findViewById(id);
      if (ivTransState == null) {
        break missingId;
      }

      id = R.id.lin_product_item;
      RelativeLayout linProductItem = (RelativeLayout) rootView.findViewById(id);
      if (linProductItem == null) {
        break missingId;
      }

      id = R.id.tv_pur_jine;
      TextView tvPurJine = (TextView) rootView.findViewById(id);
      if (tvPurJine == null) {
        break missingId;
      }

      id = R.id.tv_pur_num;
      TextView tvPurNum = (TextView) rootView.findViewById(id);
      if (tvPurNum == null) {
        break missingId;
      }

      id = R.id.tv_trans_get_store;
      TextView tvTransGetStore = (TextView) rootView.findViewById(id);
      if (tvTransGetStore == null) {
        break missingId;
      }

      id = R.id.tv_trans_to_store;
      TextView tvTransToStore = (TextView) rootView.findViewById(id);
      if (tvTransToStore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new LayoutTransferGetOrderItemBinding((LinearLayout) rootView, ivTransState,
          linProductItem, tvPurJine, tvPurNum, tvTransGetStore, tvTransToStore);
    }
    // Builds the message from the failing ID's resource name; the later lookups never run, so only
    // the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
