/*
 * Connects StockOrderDetialFragment's annotated fields to views found by id in the inflated root.
 * It also routes clicks on that root to onClicks. unbind reverses both steps and may run only
 * once.
 */
package com.quarotro.wholesale.page.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class StockOrderDetialFragment_ViewBinding implements Unbinder {
  private StockOrderDetialFragment target;

  private View viewSource;

  @UiThread
  public StockOrderDetialFragment_ViewBinding(final StockOrderDetialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given type.
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPurchaseEmp = Utils.findRequiredViewAsType(source, R.id.tv_purchase_emp, "field 'tvPurchaseEmp'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.recyclerOrderDetial = Utils.findRequiredViewAsType(source, R.id.recycler_order_detial, "field 'recyclerOrderDetial'", RecyclerView.class);
    target.tvPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_purchase_remark, "field 'tvPurchaseRemark'", TextView.class);
    target.tvPdInfo = Utils.findRequiredViewAsType(source, R.id.tv_pd_info, "field 'tvPdInfo'", TextView.class);
    viewSource = source;
    // The root view's clicks go to onClicks. Debouncing comes on top of isFastClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOrderDetialFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so this binding no longer holds the fragment.
    this.target = null;

    target.notAnyRecord = null;
    target.titleBar = null;
    target.tvPurchaseEmp = null;
    target.tvPurchaseDate = null;
    target.recyclerOrderDetial = null;
    target.tvPurchaseRemark = null;
    target.tvPdInfo = null;

    // Removing the listener stops the root view from keeping a reference to the fragment through
    // the click callback.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
