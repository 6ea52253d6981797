/*
 * Connects SmsManagementActivity's widget fields to the views of its layout and sends clicks from
 * five views to the activity's onClicks. The constructor finds each id under the source view,
 * casts it to the field's type and keeps each clickable view so that unbind can detach its
 * listener later. unbind clears the seven widget fields and the five listeners, and it may run
 * only once per binding.
 */
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class SmsManagementActivity_ViewBinding implements Unbinder {
  private SmsManagementActivity target;

  private View smsBuyView;

  private View tvSendView;

  private View tvSendListView;

  private View icTitleBackView;

  private View historyView;

  /**
   * The lookups start from the decor view, so the activity must have set its content view
   * beforehand or every required lookup throws.
   */
  public SmsManagementActivity_ViewBinding(SmsManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmsManagementActivity_ViewBinding(final SmsManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing,
    // and each cast throws when the view's class differs.
    view = Utils.findRequiredView(source, R.id.ib_sms_buy, "field 'ibSmsBuy' and method 'onClicks'");
    target.ibSmsBuy = Utils.castView(view, R.id.ib_sms_buy, "field 'ibSmsBuy'", Button.class);
    smsBuyView = view;
    // All five listeners forward to the same onClicks, which branches on the view id. The
    // debouncing base collapses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClicks'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_list, "field 'tvSendList' and method 'onClicks'");
    target.tvSendList = Utils.castView(view, R.id.tv_send_list, "field 'tvSendList'", TextView.class);
    tvSendListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // rv_auto_send must be a RefreshRecyclerView. The activity sets its layout manager and adapter
    // only after this binding has run.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_auto_send, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.tvSmsBalance = Utils.findRequiredViewAsType(source, R.id.tv_SmsBalance, "field 'tvSmsBalance'", TextView.class);
    // The back icon and imageView22 have no fields and are bound only for clicks. In onClicks,
    // imageView22 opens the purchase history screen.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    icTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView22, "method 'onClicks'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsManagementActivity target = this.target;
    // A null target means unbind already ran, and a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's widget fields are null, so any later callback that reads them sees
    // null.
    target.ibSmsBuy = null;
    target.tvSend = null;
    target.tvSendList = null;
    target.notAnyRecord = null;
    target.recyclerView = null;
    target.swiperefresh = null;
    target.tvSmsBalance = null;

    // Detaching each listener stops the view from holding the anonymous class that refers to the
    // target.
    smsBuyView.setOnClickListener(null);
    smsBuyView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSendListView.setOnClickListener(null);
    tvSendListView = null;
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
