// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binds six view fields of SendListActivity and sends clicks on the start date, end date and title
 * back views to onClicks.
 */
public class SendListActivity_ViewBinding implements Unbinder {
  private SendListActivity target;

  /**
   * Three clickable views are kept for unbind. The back icon has no field in the activity, so its
   * field here is the only handle on it.
   */
  private View view7f080621;

  private View view7f0804ca;

  private View view7f0801d5;

  @UiThread
  public SendListActivity_ViewBinding(SendListActivity target) {
    // Lookups start at the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendListActivity_ViewBinding(final SendListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Looks up swiperefresh in lower case, which is a different ID from swipeRefresh, so this
    // activity's layout must declare this one.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Uses rv_custom_send, the same ID CustomSendActivity binds, so both layouts hold their list
    // under that ID.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_custom_send, "field 'recyclerView'", RefreshRecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // The start and end dates share one onClicks, which must branch on the view passed in to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_start_date, "field 'tvDateStart'", TextView.class);
    view7f080621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Found once as a View and then cast, because the same view fills tvDateEnd and carries a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_end_date, "field 'tvDateEnd'", TextView.class);
    view7f0804ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Method-only binding: no field on the activity receives the back icon.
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
    SendListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.notAnyRecord = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    // Listener removal covers all three kept views, including the back icon that the activity
    // never held.
    view7f080621.setOnClickListener(null);
    view7f080621 = null;
    view7f0804ca.setOnClickListener(null);
    view7f0804ca = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
  }
}
