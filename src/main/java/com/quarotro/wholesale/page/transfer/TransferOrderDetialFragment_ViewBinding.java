/*
 * Connects the transfer order detail layout to a TransferOrderDetialFragment. The constructor
 * resolves 25 required views by id into the fragment's fields. It also attaches debounced click
 * listeners to four of them, iv_order_remove, iv_order_print, tv_reject and tv_transfer, each
 * forwarding to the fragment's onClicks. unbind must run after construction and only once; it
 * nulls all 25 fields and removes the four listeners.
 */
package com.quarotro.wholesale.page.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class TransferOrderDetialFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind's null check relies on this to reject a
   * second call.
   */
  private TransferOrderDetialFragment target;

  /**
   * Each of these four also has a matching fragment field. They are held here because unbind nulls
   * the fragment's fields before it removes the listeners, and at that point these are the only
   * remaining references.
   */
  private View ivOrderRemoveView;
  private View ivOrderPrintView;
  private View tvRejectView;
  private View tvTransferView;

  /**
   * All lookups run in one pass in this order. If any id is absent from source, or its view has
   * another class, the constructor throws and leaves the earlier fragment fields already assigned.
   */
  public TransferOrderDetialFragment_ViewBinding(final TransferOrderDetialFragment target, View source) {
    this.target = target;

    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerOrderDetial = Utils.findRequiredViewAsType(source, R.id.recycler_order_detial, "field 'recyclerOrderDetial'", RecyclerView.class);
    View view;
    // iv_order_remove and iv_order_print are cast to TextView, so both the layout elements and the
    // fragment fields must be compatible with TextView; otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.iv_order_remove, "field 'ivOrderRemove' and method 'onClicks'");
    target.ivOrderRemove = Utils.castView(view, R.id.iv_order_remove, "field 'ivOrderRemove'", TextView.class);
    ivOrderRemoveView = view;
    // All four listeners forward to the same onClicks, so the fragment can tell remove, print,
    // reject and transfer apart only through the view passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_print, "field 'ivOrderPrint' and method 'onClicks'");
    target.ivOrderPrint = Utils.castView(view, R.id.iv_order_print, "field 'ivOrderPrint'", TextView.class);
    ivOrderPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Each label and value below is a separate required id. Removing any one of them from the
    // layout makes construction throw, rather than just leaving that text blank.
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.linOrderDetial = Utils.findRequiredViewAsType(source, R.id.lin_order_detial, "field 'linOrderDetial'", LinearLayout.class);
    target.linBottomBtn = Utils.findRequiredViewAsType(source, R.id.lin_bottom_btn, "field 'linBottomBtn'", LinearLayout.class);
    target.tvOrderGetLable = Utils.findRequiredViewAsType(source, R.id.tv_order_get_lable, "field 'tvOrderGetLable'", TextView.class);
    target.tvGetStoreLable = Utils.findRequiredViewAsType(source, R.id.tv_get_store_lable, "field 'tvGetStoreLable'", TextView.class);
    target.tvGetStore = Utils.findRequiredViewAsType(source, R.id.tv_get_store, "field 'tvGetStore'", TextView.class);
    target.tvTransferGetEmpLable = Utils.findRequiredViewAsType(source, R.id.tv_transfer_get_emp_lable, "field 'tvTransferGetEmpLable'", TextView.class);
    target.tvTransferGetEmp = Utils.findRequiredViewAsType(source, R.id.tv_transfer_get_emp, "field 'tvTransferGetEmp'", TextView.class);
    target.tvTransferGetTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_transfer_get_time_lable, "field 'tvTransferGetTimeLable'", TextView.class);
    target.tvTransferGetTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_get_time, "field 'tvTransferGetTime'", TextView.class);
    target.tvOrderToLable = Utils.findRequiredViewAsType(source, R.id.tv_order_to_lable, "field 'tvOrderToLable'", TextView.class);
    target.tvToStoreLable = Utils.findRequiredViewAsType(source, R.id.tv_to_store_lable, "field 'tvToStoreLable'", TextView.class);
    target.tvToStore = Utils.findRequiredViewAsType(source, R.id.tv_to_store, "field 'tvToStore'", TextView.class);
    target.tvTransferToEmpLable = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_emp_lable, "field 'tvTransferToEmpLable'", TextView.class);
    target.tvTransferToEmp = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_emp, "field 'tvTransferToEmp'", TextView.class);
    target.tvTransferToTimeLable = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_time_lable, "field 'tvTransferToTimeLable'", TextView.class);
    target.tvTransferToTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_time, "field 'tvTransferToTime'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    // Looked up after all the display fields, so if tv_reject or tv_transfer is missing, every
    // field above has already been set on the fragment when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onClicks'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onClicks'");
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    tvTransferView = view;
    // The shared debounce keeps a fast double tap on this button from reaching onClicks twice
    // while the first click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException because the first call set target to null before
    // clearing anything.
    TransferOrderDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, all 25 of them, so the fragment holds no view
    // from a layout it no longer shows.
    target.notAnyRecord = null;
    target.titleBar = null;
    target.recyclerOrderDetial = null;
    target.ivOrderRemove = null;
    target.ivOrderPrint = null;
    target.ivOrderState = null;
    target.linOrderDetial = null;
    target.linBottomBtn = null;
    target.tvOrderGetLable = null;
    target.tvGetStoreLable = null;
    target.tvGetStore = null;
    target.tvTransferGetEmpLable = null;
    target.tvTransferGetEmp = null;
    target.tvTransferGetTimeLable = null;
    target.tvTransferGetTime = null;
    target.tvOrderToLable = null;
    target.tvToStoreLable = null;
    target.tvToStore = null;
    target.tvTransferToEmpLable = null;
    target.tvTransferToEmp = null;
    target.tvTransferToTimeLable = null;
    target.tvTransferToTime = null;
    target.tvTitleNum = null;
    target.tvReject = null;
    target.tvTransfer = null;

    // Uses the saved views rather than the fragment fields, which were nulled just above.
    // Detaching drops each listener's captured reference to the fragment.
    ivOrderRemoveView.setOnClickListener(null);
    ivOrderRemoveView = null;
    ivOrderPrintView.setOnClickListener(null);
    ivOrderPrintView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
  }
}
