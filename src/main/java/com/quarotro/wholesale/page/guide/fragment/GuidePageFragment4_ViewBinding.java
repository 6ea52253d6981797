/*
 * Wires a GuidePageFragment4 to its views. It fills tvButton and flBottom and throws as soon as an
 * ID is missing or has the wrong type. Clicks on the bottom bar and close icon go to onClicks, and
 * both views are kept so that unbind can remove their listeners.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class GuidePageFragment4_ViewBinding implements Unbinder {
  private GuidePageFragment4 target;

  private View flBottomView;

  private View ivWhiteForkView;

  public GuidePageFragment4_ViewBinding(final GuidePageFragment4 target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    // This single lookup serves both the field and the click handler, as the message string names
    // both.
    View view = Utils.findRequiredView(source, R.id.fl_bottom, "field 'flBottom' and method 'onClicks'");
    target.flBottom = Utils.castView(view, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    flBottomView = view;
    // Debouncing suppresses rapid repeat taps, so a double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The close icon is bound only for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_white_fork, "method 'onClicks'");
    ivWhiteForkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuidePageFragment4 target = this.target;
    // Fails on a second call, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.flBottom = null;

    flBottomView.setOnClickListener(null);
    flBottomView = null;
    ivWhiteForkView.setOnClickListener(null);
    ivWhiteForkView = null;
  }
}
