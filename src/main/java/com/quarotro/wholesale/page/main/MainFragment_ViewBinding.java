/*
 * Attaches MainFragment's web view and tab container to the views with those ids in the given
 * root, and sends clicks on the add button to onClicks.
 */
package com.quarotro.wholesale.page.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View view7f0803a5;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.home_webview, "field 'mWebView'", WebView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'frameLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sale_add, "method 'onClicks'");
    view7f0803a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.frameLayout = null;

    view7f0803a5.setOnClickListener(null);
    view7f0803a5 = null;
  }
}
