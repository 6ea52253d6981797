// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.statistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills eight view fields of an EmployeeCommissionActivity and sends taps on three views to its
 * single onClicks method, which gets only the tapped view to tell them apart; unbind nulls the
 * fields and detaches each listener.
 */
public class EmployeeCommissionActivity_ViewBinding implements Unbinder {
  private EmployeeCommissionActivity target;

  /**
   * Each stored view is kept only so unbind can remove its listener; the ll_date view has no
   * activity field, so its stored view is its only reference here.
   */
  private View view7f0801d2;

  private View view7f08060c;

  private View view7f0802f7;

  @UiThread
  public EmployeeCommissionActivity_ViewBinding(EmployeeCommissionActivity target) {
    // The decor view must already contain the layout, so bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeCommissionActivity_ViewBinding(final EmployeeCommissionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view's exception says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // post, so a fast double tap calls onClicks once; the anonymous class holds the final target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    // This is a CheckBox, so Android toggles its checked state before the listener runs, and
    // onClicks reads the new state.
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    view7f08060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    // Bound for its click only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClicks'");
    view7f0802f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvShopList = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvTotal = null;
    target.notAnyRecord = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f08060c.setOnClickListener(null);
    view7f08060c = null;
    view7f0802f7.setOnClickListener(null);
    view7f0802f7 = null;
  }
}
