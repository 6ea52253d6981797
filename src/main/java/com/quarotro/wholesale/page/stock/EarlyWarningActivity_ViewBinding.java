// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class EarlyWarningActivity_ViewBinding implements Unbinder {
  /**
   * The warning activity whose view fields are set. unbind nulls it, so calling unbind twice
   * throws.
   */
  private EarlyWarningActivity target;

  /**
   * Kept so unbind can clear the back button's listener. The next field serves the state row the
   * same way.
   */
  private View view7f080228;

  private View view7f080399;

  /**
   * Searches the window's decor view, so it has to run after the activity's layout is set.
   */
  @UiThread
  public EarlyWarningActivity_ViewBinding(EarlyWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds two tap targets and six plain fields from source. Any missing id or wrong view class
   * throws while binding.
   */
  @UiThread
  public EarlyWarningActivity_ViewBinding(final EarlyWarningActivity target, View source) {
    this.target = target;

    View view;
    // The back icon and the state row both send taps to target.onClicks, which has to distinguish
    // them by id. Quick repeats are dropped.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The whole state row is the tap target, not just the text or arrow icon inside it.
    view = Utils.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onClicks'");
    target.rlState = Utils.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The arrow, state text, list and count views are bound without listeners, so no view field is
    // kept for them.
    target.ivDownSquare = Utils.findRequiredViewAsType(source, R.id.iv_down_square, "field 'ivDownSquare'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvEarlyWarning = Utils.findRequiredViewAsType(source, R.id.rv_early_warning, "field 'rvEarlyWarning'", RefreshRecyclerView.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.tvSkuNumber = Utils.findRequiredViewAsType(source, R.id.tv_sku_number, "field 'tvSkuNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind is rejected here with an exception.
    EarlyWarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its old layout.
    target.ivBack = null;
    target.rlState = null;
    target.ivDownSquare = null;
    target.tvState = null;
    target.swipeRefresh = null;
    target.rvEarlyWarning = null;
    target.notAnyRecord = null;
    target.tvSkuNumber = null;

    // Only the two views that got listeners need them removed, since each listener holds the
    // activity.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
  }
}
