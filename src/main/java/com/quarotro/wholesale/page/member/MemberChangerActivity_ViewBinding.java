/*
 * Connects MemberChangerActivity to its layout by looking up each required view under a root view,
 * casting it and storing it in the activity's fields. Clickable views also get a debouncing
 * listener that forwards to the activity's single onClicks method. The binding keeps its own
 * reference to every view that has a listener, so unbind can detach them later. Construction must
 * happen after the activity's content is in place. unbind may run once; it nulls the activity
 * fields and then removes the listeners.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class MemberChangerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MemberChangerActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can remove
   * their listeners, including the three views that are never stored on the activity.
   */
  private View icProdBackView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvFilterCancelView;

  private View tvShopListView;

  private View tvStartView;

  private View tvEndView;

  private View ivTitleFilterView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups in the main constructor throw.
   */
  public MemberChangerActivity_ViewBinding(MemberChangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberChangerActivity_ViewBinding(final MemberChangerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string only feeds
    // that error message; castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_title_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the main loop runs again after
    // one is handled, so a fast double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which looks up and casts in
    // one step and keeps no local copy because there is no listener to remove.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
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
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.etFilterEmp = Utils.findRequiredViewAsType(source, R.id.et_filter_emp, "field 'etFilterEmp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onClicks'");
    target.tvFilterCancel = Utils.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'", TextView.class);
    tvFilterCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.empRecycler = Utils.findRequiredViewAsType(source, R.id.emp_recycler, "field 'empRecycler'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvTotalGiveAmoumt = Utils.findRequiredViewAsType(source, R.id.tv_total_give_amoumt, "field 'tvTotalGiveAmoumt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    // The layout must hold a CheckBox, or a subclass, under tv_shop_list, or the type check in
    // castView throws.
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    tvShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These three ids get only a listener and write nothing to the activity, so onClicks must tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClicks'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClicks'");
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_filter, "method 'onClicks'");
    ivTitleFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Expects a single call; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    MemberChangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails at the check above instead
    // of touching fields again.
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.etFilterEmp = null;
    target.tvFilterCancel = null;
    target.empRecycler = null;
    target.drawerLayout = null;
    target.tvCountName = null;
    target.tvPriceName = null;
    target.tvTotalGiveAmoumt = null;
    target.tvShopList = null;

    // Each listener holds the activity through target, so it is detached here; otherwise the views
    // would keep the activity reachable after teardown.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvFilterCancelView.setOnClickListener(null);
    tvFilterCancelView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    ivTitleFilterView.setOnClickListener(null);
    ivTitleFilterView = null;
  }
}
