/*
 * Connects PayAuthFragment's annotated fields to the views of its inflated layout and sends clicks
 * on the WeChat and Ali rows to the fragment's onClicks. The constructor fills every field; unbind
 * clears them and detaches both click listeners, and it may run only once.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PayAuthFragment_ViewBinding implements Unbinder {
  private PayAuthFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are nulled.
   */
  private View linWechartInfoClickView;
  private View linAliInfoClickView;

  public PayAuthFragment_ViewBinding(final PayAuthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once rather than later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lin_wechart_info, "field 'linWechartInfo' and method 'onClicks'");
    target.linWechartInfo = Utils.castView(view, R.id.lin_wechart_info, "field 'linWechartInfo'", LinearLayout.class);
    linWechartInfoClickView = view;
    // DebouncingOnClickListener drops a click that follows another before the first has been
    // handled; the fragment's own isFastClick check runs after this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ali_info, "field 'linAliInfo' and method 'onClicks'");
    target.linAliInfo = Utils.castView(view, R.id.lin_ali_info, "field 'linAliInfo'", LinearLayout.class);
    linAliInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.tvWeChartMesg = Utils.findRequiredViewAsType(source, R.id.tv_we_chart_mesg, "field 'tvWeChartMesg'", TextView.class);
    target.tvAlimesg = Utils.findRequiredViewAsType(source, R.id.tv_ali_mesg, "field 'tvAlimesg'", TextView.class);
    target.tvWeChartState = Utils.findRequiredViewAsType(source, R.id.tv_we_chart_state, "field 'tvWeChartState'", TextView.class);
    target.tvAliState = Utils.findRequiredViewAsType(source, R.id.tv_ali_state, "field 'tvAliState'", TextView.class);
  }

  @Override
  public void unbind() {
    PayAuthFragment target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.linWechartInfo = null;
    target.linAliInfo = null;
    target.tvWeChat = null;
    target.tvWeChartMesg = null;
    target.tvAlimesg = null;
    target.tvWeChartState = null;
    target.tvAliState = null;

    linWechartInfoClickView.setOnClickListener(null);
    linWechartInfoClickView = null;
    linAliInfoClickView.setOnClickListener(null);
    linAliInfoClickView = null;
  }
}
