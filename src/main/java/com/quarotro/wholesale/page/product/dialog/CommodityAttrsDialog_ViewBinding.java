/*
 * Wires a CommodityAttrsDialog to its inflated layout. The constructor looks up five views by id,
 * stores them in the dialog's fields, and routes clicks on the confirm and add-attribute views to
 * the dialog's single onClicks handler. unbind reverses every step and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class CommodityAttrsDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CommodityAttrsDialog target;

  /**
   * Kept so unbind can detach the click listener installed here.
   */
  private View tvConfirmView;

  private View tvAddAttrView;

  @UiThread
  public CommodityAttrsDialog_ViewBinding(final CommodityAttrsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id, so a
    // renamed id breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etAddAttr = Utils.findRequiredViewAsType(source, R.id.et_add_attr, "field 'etAddAttr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attr, "field 'tvAddAttr' and method 'onClicks'");
    target.tvAddAttr = Utils.castView(view, R.id.tv_add_attr, "field 'tvAddAttr'", TextView.class);
    tvAddAttrView = view;
    // Both clickable views share target.onClicks, so that method must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.attrsRecyclerView = Utils.findRequiredViewAsType(source, R.id.attrs_recycler_view, "field 'attrsRecyclerView'", RecyclerView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityAttrsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etAddAttr = null;
    target.tvAddAttr = null;
    target.attrsRecyclerView = null;
    target.tvNocontent = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvAddAttrView.setOnClickListener(null);
    tvAddAttrView = null;
  }
}
