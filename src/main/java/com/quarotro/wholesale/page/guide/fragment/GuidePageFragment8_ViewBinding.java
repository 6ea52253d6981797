/*
 * Binds GuidePageFragment8 to its layout for ButterKnife, following the same pattern as the other
 * guide pages. tvButton and flBottom are looked up, and the bottom bar and white fork get
 * debounced listeners that call onClicks with the tapped view.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class GuidePageFragment8_ViewBinding implements Unbinder {
  private GuidePageFragment8 target;

  private View flBottomView;

  private View ivWhiteForkView;

  public GuidePageFragment8_ViewBinding(final GuidePageFragment8 target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    View view;
    // One lookup serves both the flBottom field and its listener, and the view is also kept in
    // flBottomView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.fl_bottom, "field 'flBottom' and method 'onClicks'");
    target.flBottom = Utils.castView(view, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    flBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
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
    GuidePageFragment8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvButton = null;
    target.flBottom = null;

    // Clearing the listeners lets these views drop their reference to the fragment after unbind.
    flBottomView.setOnClickListener(null);
    flBottomView = null;
    ivWhiteForkView.setOnClickListener(null);
    ivWhiteForkView = null;
  }
}
