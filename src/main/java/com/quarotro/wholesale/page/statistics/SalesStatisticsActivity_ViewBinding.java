/*
 * Connects SalesStatisticsActivity's annotated fields to views looked up by id under a root view,
 * and routes clicks on eight views to its onClicks method. The constructor does all lookups and
 * listener setup at once. The view7f… fields keep each clicked view so unbind can detach its
 * listener later. unbind clears every field and listener and may run only once; a second call
 * throws.
 */
package com.quarotro.wholesale.page.statistics;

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

public class SalesStatisticsActivity_ViewBinding implements Unbinder {
  private SalesStatisticsActivity target;

  private View view7f0802d9;

  private View view7f0808d8;

  private View view7f08076f;

  private View view7f08077a;

  private View view7f0808c2;

  private View view7f0808d7;

  private View view7f08076e;

  private View view7f0803bb;

  /**
   * Uses the window's decor view as the root, so it must be called after setContentView, or the
   * required views are not found.
   */
  public SalesStatisticsActivity_ViewBinding(SalesStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatisticsActivity_ViewBinding(final SalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it. castView then checks that the view has the declared type.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_title_back, "field 'icProdBack'", ImageView.class);
    view7f0802d9 = view;
    // Each click goes through DebouncingOnClickListener, which drops repeat clicks arriving in
    // quick succession before calling onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f0808d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f08076f = view;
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
    view7f08077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.empRecycler = Utils.findRequiredViewAsType(source, R.id.emp_recycler, "field 'empRecycler'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    view7f0808c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_start, tv_end and iv_title_filter have no activity field; they are looked up only to
    // attach the click handler and are kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClicks'");
    view7f0808d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClicks'");
    view7f08076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_filter, "method 'onClicks'");
    view7f0803bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesStatisticsActivity target = this.target;
    // target being null means unbind already ran, so a repeated call fails instead of running on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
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
    target.tvShopList = null;

    // Detaches each stored view's click listener before dropping the reference, so later clicks no
    // longer reach onClicks.
    view7f0802d9.setOnClickListener(null);
    view7f0802d9 = null;
    view7f0808d8.setOnClickListener(null);
    view7f0808d8 = null;
    view7f08076f.setOnClickListener(null);
    view7f08076f = null;
    view7f08077a.setOnClickListener(null);
    view7f08077a = null;
    view7f0808c2.setOnClickListener(null);
    view7f0808c2 = null;
    view7f0808d7.setOnClickListener(null);
    view7f0808d7 = null;
    view7f08076e.setOnClickListener(null);
    view7f08076e = null;
    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;
  }
}
