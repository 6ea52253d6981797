// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class RechargeStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder fills. unbind sets it to null, so a non-null value also
   * marks the bindings as still live.
   */
  private RechargeStatisticsActivity target;

  /**
   * Each view field of this kind keeps one view that received a click listener, so unbind can
   * detach it later. Views bound only as fields of the target are not kept here.
   */
  private View view7f0801d5;

  private View view7f08060c;

  private View view7f080621;

  private View view7f0804ca;

  private View view7f0804d5;

  private View view7f080620;

  private View view7f0804c9;

  private View view7f08028b;

  /**
   * Looks views up in the activity window's decor view, so the content view must already be set.
   * Otherwise the required lookups below fail.
   */
  @UiThread
  public RechargeStatisticsActivity_ViewBinding(RechargeStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each target field by id from source and routes eight taps to target.onClicks. Every
   * lookup is required, so a missing id or a view of another class stops binding with an exception
   * that quotes the description string.
   */
  @UiThread
  public RechargeStatisticsActivity_ViewBinding(final RechargeStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message, when the id is absent or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_title_back, "field 'icProdBack'", ImageView.class);
    view7f0801d5 = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main thread,
    // so a double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, so target.onClicks has to tell them apart by
        // the id of p0.
        target.onClicks(p0);
      }
    });
    // A plain field is looked up and cast in one step with no listener, so no view field is kept
    // for it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    view7f08060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalGiveAmoumt = Utils.findRequiredViewAsType(source, R.id.tv_total_give_amoumt, "field 'tvTotalGiveAmoumt'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClicks'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f080621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0804ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The drawer, its filter input and the employee list are bound only as fields, so they take no
    // taps through this binder.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.etFilterEmp = Utils.findRequiredViewAsType(source, R.id.et_filter_emp, "field 'etFilterEmp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_cancel, "field 'tvFilterCancel' and method 'onClicks'");
    target.tvFilterCancel = Utils.castView(view, R.id.tv_filter_cancel, "field 'tvFilterCancel'", TextView.class);
    view7f0804d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.empRecycler = Utils.findRequiredViewAsType(source, R.id.emp_recycler, "field 'empRecycler'", RecyclerView.class);
    // tv_start, tv_end and iv_title_filter get listeners but no target field. Only the kept view
    // lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClicks'");
    view7f080620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "method 'onClicks'");
    view7f0804c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_filter, "method 'onClicks'");
    view7f08028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Call it once, on the UI thread, when the activity's views go away. A second call throws,
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of running twice.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is being
    // discarded.
    target.icProdBack = null;
    target.tvName = null;
    target.tvShopList = null;
    target.tvTotalCount = null;
    target.tvTotalPrice = null;
    target.tvTotalGiveAmoumt = null;
    target.swipeRefresh = null;
    target.recyclerView = null;
    target.notAnyRecord = null;
    target.tvCountName = null;
    target.tvPriceName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.drawerLayout = null;
    target.etFilterEmp = null;
    target.tvFilterCancel = null;
    target.empRecycler = null;

    // Detaching each listener releases the anonymous listener, which holds the activity, from a
    // view that may outlive this binder.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f08060c.setOnClickListener(null);
    view7f08060c = null;
    view7f080621.setOnClickListener(null);
    view7f080621 = null;
    view7f0804ca.setOnClickListener(null);
    view7f0804ca = null;
    view7f0804d5.setOnClickListener(null);
    view7f0804d5 = null;
    view7f080620.setOnClickListener(null);
    view7f080620 = null;
    view7f0804c9.setOnClickListener(null);
    view7f0804c9 = null;
    view7f08028b.setOnClickListener(null);
    view7f08028b = null;
  }
}
