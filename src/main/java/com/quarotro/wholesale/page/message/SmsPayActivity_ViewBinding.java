/*
 * Connects SmsPayActivity's annotated fields and its back-button handler to views, and releases
 * them on unbind. The constructor looks up each view by id and assigns it to the activity. unbind
 * reverses each assignment and can run only once.
 */
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class SmsPayActivity_ViewBinding implements Unbinder {
  private SmsPayActivity target;

  private View icTitleBackView;

  @UiThread
  public SmsPayActivity_ViewBinding(SmsPayActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsPayActivity_ViewBinding(final SmsPayActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has the wrong type, so the layout must
    // contain all three views.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvSmsBalance = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'tvSmsBalance'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pkg, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    icTitleBackView = view;
    // The debouncing listener drops clicks that follow too quickly after one already handled.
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
    SmsPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above.
    this.target = null;

    target.tvTitleName = null;
    target.tvSmsBalance = null;
    target.recyclerView = null;

    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
  }
}
