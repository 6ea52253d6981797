/*
 * Binds EarlyWarningDialog's complete button and two inventory input fields from the inflated
 * layout and routes clicks on the button to onClicks. It releases all of them in unbind, which may
 * run only once.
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

public class EarlyWarningDialog_ViewBinding implements Unbinder {
  private EarlyWarningDialog target;

  /**
   * Held so unbind can remove the click listener set in the constructor.
   */
  private View tvCompleteView;

  @UiThread
  public EarlyWarningDialog_ViewBinding(final EarlyWarningDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etInventoryOnline = Utils.findRequiredViewAsType(source, R.id.et_inventory_online, "field 'etInventoryOnline'", ClearEditText.class);
    target.etInventoryOffline = Utils.findRequiredViewAsType(source, R.id.et_inventory_offline, "field 'etInventoryOffline'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    EarlyWarningDialog target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.etInventoryOnline = null;
    target.etInventoryOffline = null;

    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
