// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.adviser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the fragment's views in source, stores them in its fields and sends clicks on the back
 * icon and the copy text to onClicks. unbind undoes both.
 */
public class AdviserFragment_ViewBinding implements Unbinder {
  private AdviserFragment target;

  /**
   * Clickable views are kept so unbind can detach their listeners; the copy text has no field on
   * the fragment, so this is its only reference.
   */
  private View view7f080228;

  private View view7f08049b;

  @UiThread
  public AdviserFragment_ViewBinding(final AdviserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout and the fragment's fields must
    // stay in step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvWechart = Utils.findRequiredViewAsType(source, R.id.tv_wechart, "field 'tvWechart'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClicks'");
    view7f08049b = view;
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
    AdviserFragment target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWechart = null;
    target.tvName = null;

    // Removing the listeners stops the views from reaching the fragment through the anonymous
    // listeners, which capture target.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
  }
}
