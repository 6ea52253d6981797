/*
 * Connects MemberChangerListFragment to the view it inflated: it looks up each required view under
 * the root, assigns it to the fragment's fields, and gives both date labels a debouncing listener
 * that calls the fragment's onClicks. The two clickable views are also kept here so unbind can
 * detach their listeners after nulling the fragment's fields.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class MemberChangerListFragment_ViewBinding implements Unbinder {
  private MemberChangerListFragment target;

  private View tvStartTimeView;

  private View tvEndTimeView;

  /**
   * Every lookup is required, so a layout without one of these ids, or with a view of the wrong
   * type, throws here during ButterKnife.bind.
   */
  public MemberChangerListFragment_ViewBinding(final MemberChangerListFragment target,
      View source) {
    this.target = target;

    View view;
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClicks'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // Forwards the tap to onClicks, which picks the start or end picker by the view's id;
    // ButterKnife's debouncing turns a rapid double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClicks'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  /**
   * May run once; target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MemberChangerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notAnyRecord = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.recyclerView = null;
    target.swiperefresh = null;

    // Removing the listeners drops their reference to the fragment, so the views do not keep it
    // reachable after unbinding.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
