// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.purchasebatch;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PurchaseBatchMainFragment's title bar and forwards clicks on the upload-order view to the
 * fragment's onClicks.
 */
public class PurchaseBatchMainFragment_ViewBinding implements Unbinder {
  private PurchaseBatchMainFragment target;

  /**
   * Holds the upload view only so unbind can detach its listener; the fragment has no field for
   * that view.
   */
  private View view7f080669;

  @UiThread
  public PurchaseBatchMainFragment_ViewBinding(final PurchaseBatchMainFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_bar is missing or is not a TitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Only the click method is bound here, so no field on the fragment receives this view.
    view = Utils.findRequiredView(source, R.id.tv_up_purorder, "method 'onClicks'");
    view7f080669 = view;
    // The debouncing listener lets one click through and ignores repeats until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseBatchMainFragment target = this.target;
    // Calling unbind a second time throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f080669.setOnClickListener(null);
    view7f080669 = null;
  }
}
