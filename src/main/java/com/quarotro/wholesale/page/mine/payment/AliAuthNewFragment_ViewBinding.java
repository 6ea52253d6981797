// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.ImageView;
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
 * Connects two fields of AliAuthNewFragment to views of its layout and sends clicks on the WeChat
 * tutorial and next-step views to its onClicks; unbind undoes all of this once.
 */
public class AliAuthNewFragment_ViewBinding implements Unbinder {
  private AliAuthNewFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for this
   * view.
   */
  private View view7f08067a;

  private View view7f080536;

  @UiThread
  public AliAuthNewFragment_ViewBinding(final AliAuthNewFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_tutorial, "method 'onClicks'");
    view7f08067a = view;
    // Butter Knife's debouncing listener, so a quick double tap reaches onClicks once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClicks'");
    view7f080536 = view;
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
    AliAuthNewFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivQrcode = null;

    // The listeners hold the fragment, so they are removed before the view references are dropped.
    view7f08067a.setOnClickListener(null);
    view7f08067a = null;
    view7f080536.setOnClickListener(null);
    view7f080536 = null;
  }
}
