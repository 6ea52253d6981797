/*
 * Wires a GuidePageFragment1 to its inflated views. The constructor finds each required view by
 * ID, fills the fragment's fields, and sends clicks on the bottom bar and close icon to onClicks.
 * It keeps the two clickable views so that unbind can detach their listeners.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class GuidePageFragment1_ViewBinding implements Unbinder {
  private GuidePageFragment1 target;

  private View flBottomView;

  private View ivWhiteForkView;

  public GuidePageFragment1_ViewBinding(final GuidePageFragment1 target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    // Throws if the ID is absent from the layout; the found view is then type-checked as a
    // LinearLayout.
    View view = Utils.findRequiredView(source, R.id.fl_bottom, "field 'flBottom' and method 'onClicks'");
    target.flBottom = Utils.castView(view, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    flBottomView = view;
    // The debouncing listener drops rapid repeat taps, so one tap posts only one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'ivFinger'", ImageView.class);
    // The close icon has no field, only the click method, so this binder is its only holder.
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
    GuidePageFragment1 target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.flBottom = null;
    target.ivFinger = null;

    flBottomView.setOnClickListener(null);
    flBottomView = null;
    ivWhiteForkView.setOnClickListener(null);
    ivWhiteForkView = null;
  }
}
