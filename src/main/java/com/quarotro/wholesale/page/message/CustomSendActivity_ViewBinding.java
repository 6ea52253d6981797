// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three view fields of CustomSendActivity and attaches a click handler to the title back
 * icon, which has no field of its own.
 */
public class CustomSendActivity_ViewBinding implements Unbinder {
  private CustomSendActivity target;

  /**
   * The only reference to the back icon, kept solely so unbind can remove its listener.
   */
  private View view7f0801d5;

  @UiThread
  public CustomSendActivity_ViewBinding(CustomSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomSendActivity_ViewBinding(final CustomSendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The field recyclerView is filled from rv_custom_send, so the field name and the layout ID
    // differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_custom_send, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Bound for the method only: no target field receives this view, and its clicks reach onClicks
    // through the debouncing listener.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    view7f0801d5 = view;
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
    CustomSendActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Detaching the listener drops the listener's hold on the activity, which would otherwise
    // outlive the cleared fields.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
  }
}
