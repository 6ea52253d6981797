/*
 * Binds GuidePageFragment7 to its layout for ButterKnife. The constructor fills tvButton, flBottom
 * and ivFinger and routes debounced clicks on the bottom bar and the white fork to onClicks.
 * unbind clears the three fields and both listeners, and it throws if called twice.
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

public class GuidePageFragment7_ViewBinding implements Unbinder {
  private GuidePageFragment7 target;

  private View flBottomView;

  private View ivWhiteForkView;

  public GuidePageFragment7_ViewBinding(final GuidePageFragment7 target, View source) {
    this.target = target;

    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_bottom, "field 'flBottom' and method 'onClicks'");
    target.flBottom = Utils.castView(view, R.id.fl_bottom, "field 'flBottom'", LinearLayout.class);
    flBottomView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // ivFinger has to exist in the layout, because onActivityCreated builds the finger animation
    // on this field after binding.
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'ivFinger'", ImageView.class);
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
    GuidePageFragment7 target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind fail instead of
    // touching cleared views.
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
