/*
 * Connects NewSpendingActivity's annotated fields to views found by id under a root view, routes
 * clicks on five of them to the activity's onClicks, and clears both again in unbind. The
 * constructor must run after the activity's content view is set, since each lookup requires the
 * view to exist. Views that get a click handler are also kept in fields of their own so unbind can
 * remove the listeners.
 */
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class NewSpendingActivity_ViewBinding implements Unbinder {
  private NewSpendingActivity target;

  /**
   * Kept only so unbind can detach the listener from this same view.
   */
  private View ivBackClickView;

  private View ivTitleCompleteClickView;

  private View tvDateClickView;

  private View tvAccountClickView;

  private View ivNewExpenditureClickView;

  public NewSpendingActivity_ViewBinding(NewSpendingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewSpendingActivity_ViewBinding(final NewSpendingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's current pass ends,
    // then forwards the view to onClicks, which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_complete, "field 'ivTitleComplete' and method 'onClicks'");
    target.ivTitleComplete = Utils.castView(view, R.id.iv_title_complete, "field 'ivTitleComplete'", TextView.class);
    ivTitleCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClicks'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", ClearEditText.class);
    target.rvExpenditure = Utils.findRequiredViewAsType(source, R.id.rv_expenditure, "field 'rvExpenditure'", RecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_new_expenditure, "field 'ivNewExpenditure' and method 'onClicks'");
    target.ivNewExpenditure = Utils.castView(view, R.id.iv_new_expenditure, "field 'ivNewExpenditure'", ImageView.class);
    ivNewExpenditureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // location is kept as a plain View with no cast; the activity only uses it as the popup
    // anchor.
    target.location = Utils.findRequiredView(source, R.id.location, "field 'location'");
  }

  @Override
  public void unbind() {
    NewSpendingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners drops the references in both directions between the
    // views and the activity.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitleComplete = null;
    target.tvDate = null;
    target.tvAccount = null;
    target.tvTotal = null;
    target.etRemarks = null;
    target.rvExpenditure = null;
    target.notAnyRecord = null;
    target.ivNewExpenditure = null;
    target.location = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivTitleCompleteClickView.setOnClickListener(null);
    ivTitleCompleteClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvAccountClickView.setOnClickListener(null);
    tvAccountClickView = null;
    ivNewExpenditureClickView.setOnClickListener(null);
    ivNewExpenditureClickView = null;
  }
}
