// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.LinearLayout;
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
 * Connects the root layout and title bar of WxServiceFragment to its fields and sends clicks on
 * the ll_add view to its onClicks, passing the clicked view; unbind undoes this once.
 */
public class WxServiceFragment_ViewBinding implements Unbinder {
  private WxServiceFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment has no field for this
   * view.
   */
  private View view7f0802ea;

  @UiThread
  public WxServiceFragment_ViewBinding(final WxServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when ll_root or title_bar is missing from source or has
    // another type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClicks'");
    view7f0802ea = view;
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
    WxServiceFragment target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleBar = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    view7f0802ea.setOnClickListener(null);
    view7f0802ea = null;
  }
}
