/*
 * Looks up the six views of one transfer order row, including its RelativeLayout container, stores
 * them in the holder, and clears them in unbind. The constructor runs once per holder before any
 * data is bound, and unbind can run only once.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class TransferOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TransferOrderListAdapter.ItemHolder target;

  @UiThread
  public TransferOrderListAdapter$ItemHolder_ViewBinding(TransferOrderListAdapter.ItemHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the error message.
    target.ivTransState = Utils.findRequiredViewAsType(source, R.id.iv_trans_state, "field 'ivTransState'", ImageView.class);
    target.tvTransGetStore = Utils.findRequiredViewAsType(source, R.id.tv_trans_get_store, "field 'tvTransGetStore'", TextView.class);
    target.tvTransToStore = Utils.findRequiredViewAsType(source, R.id.tv_trans_to_store, "field 'tvTransToStore'", TextView.class);
    target.tvPurNum = Utils.findRequiredViewAsType(source, R.id.tv_pur_num, "field 'tvPurNum'", TextView.class);
    target.tvPurJine = Utils.findRequiredViewAsType(source, R.id.tv_pur_jine, "field 'tvPurJine'", TextView.class);
    // The container is looked up as a RelativeLayout, so the row layout must declare
    // lin_product_item as that type or this lookup fails.
    target.linProductItem = Utils.findRequiredViewAsType(source, R.id.lin_product_item, "field 'linProductItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOrderListAdapter.ItemHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransState = null;
    target.tvTransGetStore = null;
    target.tvTransToStore = null;
    target.tvPurNum = null;
    target.tvPurJine = null;
    target.linProductItem = null;
  }
}
