/*
 * Connects SummaryExpendituresActivity to its layout. The constructor finds each view by id, casts
 * it into the activity's matching field, and gives each clickable view a DebouncingOnClickListener
 * that forwards to onClicks. The clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind must run after the constructor and only once; it nulls
 * the activity's view fields and removes the listeners.
 */
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.PieChartView;

public class SummaryExpendituresActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private SummaryExpendituresActivity target;

  private View icTitleBackView;

  private View ivTitleAddView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvShopListView;

  private View tvStartView;

  private View tvEndView;

  public SummaryExpendituresActivity_ViewBinding(SummaryExpendituresActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryExpendituresActivity_ViewBinding(final SummaryExpendituresActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is not the field's type. Both put the description string in their error message.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a quick double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_add, "field 'ivTitleAdd' and method 'onClicks'");
    target.ivTitleAdd = Utils.castView(view, R.id.iv_title_add, "field 'ivTitleAdd'", ImageView.class);
    ivTitleAddView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClicks'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvTotalExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_total_expenditure, "field 'tvTotalExpenditure'", TextView.class);
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChartView.class);
    target.rvExpenditure = Utils.findRequiredViewAsType(source, R.id.rv_expenditure, "field 'rvExpenditure'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    tvShopListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_start and tv_end have no field in the activity. They are bound only for clicks and share
    // the date-picker cases in onClicks.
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
  }

  @Override
  public void unbind() {
    SummaryExpendituresActivity target = this.target;
    // A second unbind throws rather than running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icTitleBack = null;
    target.tvTitleName = null;
    target.ivTitleAdd = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.notAnyRecord = null;
    target.tvTotalExpenditure = null;
    target.pieChartView = null;
    target.rvExpenditure = null;
    target.tvShopList = null;

    // Each stored view has its listener removed before the reference is dropped, so the view no
    // longer holds a listener that points to the activity.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    ivTitleAddView.setOnClickListener(null);
    ivTitleAddView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
  }
}
