/*
 * Connects a collection-document screen's views to its activity fields and routes taps to the
 * activity. The constructor looks up each view by id under a root view, casts it, and stores it on
 * the target. Nine clickable views also get a debouncing click listener that forwards to
 * target.onClicks. The binder keeps its own reference to each of those nine views so that unbind
 * can detach the listeners. unbind clears the target's fields, then detaches the listeners, and
 * may be called only once per binder.
 */
package com.quarotro.wholesale.page.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class CollectionDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared, and
   * unbind checks that to reject a second call.
   */
  private CollectionDocumentActivity target;

  /**
   * The nine View fields like this one exist only so unbind can call setOnClickListener(null) on
   * the clickable views. Views bound without a handler are not kept here.
   */
  private View icTitleBackView;

  private View ivTitleFilterView;

  private View tvStartView;

  private View tvStartDateView;

  private View tvEndView;

  private View tvEndDateView;

  private View rlFactoryView;

  private View tvEliminateView;

  private View tvQueryView;

  public CollectionDocumentActivity_ViewBinding(CollectionDocumentActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDocumentActivity_ViewBinding(final CollectionDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source. The description string names the
    // field and method in that error, so a layout missing ic_title_back fails here rather than at
    // a later tap.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    // castView checks that the found view is an ImageView and reports this field's name if the
    // type differs.
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // Forwards to the single onClicks handler, which must tell views apart by id. The debouncing
    // base drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Found and cast in one step; no listener and no binder-side reference, since the title text
    // takes no taps.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_filter, "field 'ivTitleFilter' and method 'onClicks'");
    target.ivTitleFilter = Utils.castView(view, R.id.iv_title_filter, "field 'ivTitleFilter'", ImageView.class);
    ivTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvStart, tvStartDate, tvEnd and tvEndDate each get their own listener but all feed the same
    // onClicks method.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClicks'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClicks'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The cast targets RefreshRecyclerView, so the layout must use that widget class at
    // R.id.recyclerView, not a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    // Here the clickable view is the RelativeLayout row rather than the tvFactory text inside it,
    // so taps anywhere on the row reach onClicks.
    view = Utils.findRequiredView(source, R.id.rl_factory, "field 'rlFactory' and method 'onClicks'");
    target.rlFactory = Utils.castView(view, R.id.rl_factory, "field 'rlFactory'", RelativeLayout.class);
    rlFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onClicks'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClicks'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // screenList is a plain RecyclerView, unlike recyclerView above, and has no click binding.
    target.screenList = Utils.findRequiredViewAsType(source, R.id.screen_list, "field 'screenList'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the target's fields are cleared.
    CollectionDocumentActivity target = this.target;
    // A second unbind, or an unbind after a failed one, throws here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the 23 fields the constructor set, so the activity no longer holds these
    // views after unbind.
    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleFilter = null;
    target.tvStart = null;
    target.tvStartDate = null;
    target.tvEnd = null;
    target.tvEndDate = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvFilterName = null;
    target.tvFactory = null;
    target.rlFactory = null;
    target.tvEliminate = null;
    target.tvQuery = null;
    target.linearLayout = null;
    target.screenList = null;
    target.drawerLayout = null;
    target.notAnyRecord = null;
    target.tvTotalCount = null;
    target.tvCountName = null;
    target.tvTotalPrice = null;
    target.tvPriceName = null;
    target.llTotal = null;

    // Each anonymous listener captures target. Removing it stops a view that outlives the screen
    // from keeping the activity reachable, and nulling the field drops the binder's own reference.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    ivTitleFilterView.setOnClickListener(null);
    ivTitleFilterView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    rlFactoryView.setOnClickListener(null);
    rlFactoryView = null;
    tvEliminateView.setOnClickListener(null);
    tvEliminateView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
