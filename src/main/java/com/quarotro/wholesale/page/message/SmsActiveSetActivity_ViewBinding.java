/*
 * Connects SmsActiveSetActivity's widget fields to the views of its layout and sends clicks from
 * five of those views to the activity's single onClicks handler. The constructor looks up each id
 * under the source view and casts the result to the field's widget type before storing it on the
 * target. For each clickable view it also keeps the view in a private field so unbind can later
 * detach its listener. unbind may run only once: it clears every widget field on the target,
 * removes the five listeners and drops its own reference, and a second call throws.
 */
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class SmsActiveSetActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or cleared flag: unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private SmsActiveSetActivity target;

  /**
   * The views in these five fields are kept only so unbind can remove the click listener the
   * constructor put on each of them.
   */
  private View smsSendView;

  private View smsCancelView;

  private View tvDateStartView;

  private View tvDateEndView;

  private View icTitleBackView;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * when this runs; otherwise the required lookups find nothing and throw.
   */
  public SmsActiveSetActivity_ViewBinding(SmsActiveSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws IllegalStateException when the id is absent under source, and
   * castView throws when the view has a different class. The quoted strings name the field or
   * method in that message.
   */
  public SmsActiveSetActivity_ViewBinding(final SmsActiveSetActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    View view;
    // A view that both fills a field and triggers onClicks is looked up once, cast for the field,
    // and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.sms_send, "field 'smsSend' and method 'onClicks'");
    target.smsSend = Utils.castView(view, R.id.sms_send, "field 'smsSend'", TextView.class);
    smsSendView = view;
    // Every listener passes the clicked view to the same onClicks, which has to tell the sources
    // apart by view id. The debouncing base class collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_cancel, "field 'smsCancel' and method 'onClicks'");
    target.smsCancel = Utils.castView(view, R.id.sms_cancel, "field 'smsCancel'", TextView.class);
    smsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSmsContent = Utils.findRequiredViewAsType(source, R.id.tv_sms_content, "field 'tvSmsContent'", TextView.class);
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    // The field name memberRv does not match its id member_sec; the lookup goes by the id.
    target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_sec, "field 'memberRv'", RecyclerView.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    // Both date views must be CheckBox widgets in the layout, or the cast throws.
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", CheckBox.class);
    tvDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", CheckBox.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etAnniversary = Utils.findRequiredViewAsType(source, R.id.et_anniversary, "field 'etAnniversary'", ClearEditText.class);
    target.llAnniversaryYear = Utils.findRequiredViewAsType(source, R.id.ll_anniversary_year, "field 'llAnniversaryYear'", LinearLayout.class);
    target.llAnniversarySales = Utils.findRequiredViewAsType(source, R.id.ll_anniversary_sales, "field 'llAnniversarySales'", LinearLayout.class);
    target.llFullreductionName = Utils.findRequiredViewAsType(source, R.id.ll_fullreduction_name, "field 'llFullreductionName'", LinearLayout.class);
    target.llFullreductionValue = Utils.findRequiredViewAsType(source, R.id.ll_fullreduction_value, "field 'llFullreductionValue'", LinearLayout.class);
    target.etActiveName = Utils.findRequiredViewAsType(source, R.id.et_active_name, "field 'etActiveName'", ClearEditText.class);
    target.etActiveStar = Utils.findRequiredViewAsType(source, R.id.et_active_star, "field 'etActiveStar'", ClearEditText.class);
    target.etActiveEnd = Utils.findRequiredViewAsType(source, R.id.et_active_end, "field 'etActiveEnd'", ClearEditText.class);
    // The back icon has no field on the target and is bound only for its click, so unbind detaches
    // its listener but nulls nothing for it.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    icTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmsActiveSetActivity target = this.target;
    // Failing fast here keeps a second unbind from calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's widget fields are null, so activity code that runs
    // later must not touch them.
    target.tvTitleName = null;
    target.smsSend = null;
    target.smsCancel = null;
    target.tvSmsContent = null;
    target.tvActiveName = null;
    target.memberRv = null;
    target.etDiscount = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.etAnniversary = null;
    target.llAnniversaryYear = null;
    target.llAnniversarySales = null;
    target.llFullreductionName = null;
    target.llFullreductionValue = null;
    target.etActiveName = null;
    target.etActiveStar = null;
    target.etActiveEnd = null;

    // Removing the listeners stops each view from holding an anonymous listener that refers to the
    // target activity.
    smsSendView.setOnClickListener(null);
    smsSendView = null;
    smsCancelView.setOnClickListener(null);
    smsCancelView = null;
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
  }
}
