// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.member;

import android.view.View;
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

public class HistoricalConsumptionActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; a null value means unbind already ran.
   */
  private HistoricalConsumptionActivity target;

  /**
   * Saved back view, the one click source here, kept for listener removal in unbind.
   */
  private View view7f0801d2;

  @UiThread
  public HistoricalConsumptionActivity_ViewBinding(HistoricalConsumptionActivity target) {
    // Uses the decor view as source, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalConsumptionActivity_ViewBinding(final HistoricalConsumptionActivity target,
      View source) {
    // Lookups run in order, so a missing id throws partway and leaves the later fields unset.
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The back view is looked up untyped because it also gets a click handler, then cast to
    // ImageView, which throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // Debounced: a tap that follows another before the main thread runs again is ignored, and the
    // accepted one goes to onClicks with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Total-price text, list, refresh layout and empty-state layout are plain required bindings
    // with no listeners.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalConsumptionActivity target = this.target;
    // unbind may run only once; the target is nulled next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.icProdBack = null;
    target.tvTotalPrice = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;

    // Detaching the listener through the saved view frees the anonymous class that references the
    // activity.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
