// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.returns;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds twenty view fields of ReturnReceiptActivity and attaches onClicks to nine views: the title
 * back and order icons, the factory row, the start and end date texts and labels, tv_eliminate and
 * tv_query. unbind clears all twenty fields and detaches all nine listeners.
 */
public class ReturnReceiptActivity_ViewBinding implements Unbinder {
  private ReturnReceiptActivity target;

  private View view7f0801d5;

  private View view7f08028c;

  private View view7f08038a;

  private View view7f080621;

  private View view7f080620;

  private View view7f0804ca;

  private View view7f0804c1;

  private View view7f0804c9;

  private View view7f0805c3;

  @UiThread
  public ReturnReceiptActivity_ViewBinding(ReturnReceiptActivity target) {
    // The window's decor view is the search root, so views inside the drawer and the main list are
    // both reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnReceiptActivity_ViewBinding(final ReturnReceiptActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable view here follows one pattern: a required lookup, a cast to the field's
    // type, storing the view for unbind, and then a debounced listener that calls onClicks.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    view7f0801d5 = view;
    // All nine listeners call the same onClicks, so that method must branch on the id of the view
    // it gets. A repeat click is ignored until the main thread turns clicking back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // A plain field gets one typed lookup, which throws with the field name if the id is missing
    // or the view is not the declared type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_order, "field 'ivTitleOrder' and method 'onClicks'");
    target.ivTitleOrder = Utils.castView(view, R.id.iv_title_order, "field 'ivTitleOrder'", ImageView.class);
    view7f08028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // screenList only needs to be a RecyclerView, while recyclerView below must be a
    // RefreshRecyclerView.
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    // drawer_layout must be the custom MyDrawerLayout; any other drawer class makes the lookup
    // throw.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", MyDrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    // rl_factory is kept both as a RelativeLayout field and as a click target, with its view
    // stored in view7f08038a.
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    view7f08038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // For the start date, both tv_start_date and tv_start are clickable and report to onClicks
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f080621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClicks'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f080620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // For the end date, tv_end_date and tv_end are likewise both clickable.
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0804ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_eliminate is a click target bound between the end date views. The binding order changes
    // only which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    view7f0804c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClicks'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0804c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_query is the last clickable view; its view is kept in view7f0805c3.
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    view7f0805c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The totals row and its count and price texts are bound without listeners.
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnReceiptActivity target = this.target;
    // A second unbind throws, because target is cleared here on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are set to null, so the activity keeps no views after unbinding.
    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleOrder = null;
    target.screenList = null;
    target.drawerLayout = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.tvFilterName = null;
    target.tvFactory = null;
    target.rlFactory = null;
    target.tvStartDate = null;
    target.tvStart = null;
    target.tvEndDate = null;
    target.tvEliminate = null;
    target.tvEnd = null;
    target.tvQuery = null;
    target.llTotal = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;

    // Each of the nine listeners is removed and its stored view dropped. This also frees the
    // anonymous listeners that capture the activity.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f08028c.setOnClickListener(null);
    view7f08028c = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f080621.setOnClickListener(null);
    view7f080621 = null;
    view7f080620.setOnClickListener(null);
    view7f080620 = null;
    view7f0804ca.setOnClickListener(null);
    view7f0804ca = null;
    view7f0804c1.setOnClickListener(null);
    view7f0804c1 = null;
    view7f0804c9.setOnClickListener(null);
    view7f0804c9 = null;
    view7f0805c3.setOnClickListener(null);
    view7f0805c3 = null;
  }
}
