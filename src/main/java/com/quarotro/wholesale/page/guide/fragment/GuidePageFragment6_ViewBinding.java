/*
 * Connects GuidePageFragment6 to its inflated layout for ButterKnife. The constructor looks up
 * tvButton and flBottom and sets debounced click listeners on the bottom bar and the white fork,
 * and both listeners call onClicks. unbind undoes all of it and may run only once.
 */
package com.quarotro.wholesale.page.guide.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class GuidePageFragment6_ViewBinding implements Unbinder {
  private GuidePageFragment6 target;

  private View flBottomView;

  private View ivWhiteForkView;

  public GuidePageFragment6_ViewBinding(final GuidePageFragment6 target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout,
    // and castView then checks the type, so a layout change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.fl_bottom, "field 'flBottom' and method 'onClicks'");
    target.flBottom = Utils.castView(view, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    flBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The white fork has no field, only a listener, so the view is kept just to clear that
    // listener later.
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
    GuidePageFragment6 target = this.target;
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
