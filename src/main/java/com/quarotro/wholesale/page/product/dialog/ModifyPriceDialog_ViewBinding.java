/*
 * Binds ModifyPriceDialog's complete button and five price input fields from the inflated layout
 * and routes button clicks to onClicks. The dialog creates this binding in onCreateView, before
 * onActivityCreated attaches text watchers, so the fields are set by then. unbind nulls every
 * field and detaches the listener, and may run only once.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyPriceDialog_ViewBinding implements Unbinder {
  private ModifyPriceDialog target;

  /**
   * Held so unbind can remove the click listener it installed.
   */
  private View tvCompleteView;

  @UiThread
  public ModifyPriceDialog_ViewBinding(final ModifyPriceDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the field name in its message, instead of
    // leaving a null field for the dialog's watchers to hit.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etWholesalePrice = Utils.findRequiredViewAsType(source, R.id.et_wholesale_price, "field 'etWholesalePrice'", ClearEditText.class);
    target.etRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_retail_price, "field 'etRetailPrice'", ClearEditText.class);
    target.etBigPrice = Utils.findRequiredViewAsType(source, R.id.et_big_price, "field 'etBigPrice'", ClearEditText.class);
    target.etUnifiedAddReduce = Utils.findRequiredViewAsType(source, R.id.et_unified_add_reduce, "field 'etUnifiedAddReduce'", ClearEditText.class);
    target.etUnifiedRide = Utils.findRequiredViewAsType(source, R.id.et_unified_ride, "field 'etUnifiedRide'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ModifyPriceDialog target = this.target;
    // Fails on a second call, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.etWholesalePrice = null;
    target.etRetailPrice = null;
    target.etBigPrice = null;
    target.etUnifiedAddReduce = null;
    target.etUnifiedRide = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
