/*
 * Connects UnitDialog's annotated fields to views in its inflated layout and routes clicks on the
 * confirm and add views to onClicks. The constructor looks up each required view, casts it,
 * assigns it to the target and attaches a debouncing listener to the two clickable views. unbind
 * clears the fields and the listeners and can run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class UnitDialog_ViewBinding implements Unbinder {
  private UnitDialog target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View tvConfirmView;
  private View tvAddAttrView;

  public UnitDialog_ViewBinding(final UnitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards a click to onClicks.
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
    UnitDialog target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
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
