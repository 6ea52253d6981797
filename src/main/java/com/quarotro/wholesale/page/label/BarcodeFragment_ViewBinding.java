// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.label;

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

public class BarcodeFragment_ViewBinding implements Unbinder {
  private BarcodeFragment target;

  /**
   * Saved 'ivSelectLabel' view, kept here so unbind can remove its click listener after the target
   * field is cleared.
   */
  private View view7f08027b;

  /**
   * Saved 'tvPrintLabel' view, kept for the same listener removal in unbind.
   */
  private View view7f080594;

  /**
   * Only this constructor exists, so the caller supplies the fragment's inflated root as source
   * and every lookup searches only inside it.
   */
  @UiThread
  public BarcodeFragment_ViewBinding(final BarcodeFragment target, View source) {
    this.target = target;

    View view;
    // If any required id is missing from that view the constructor throws there, leaving the
    // fields after it unset.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    // Both click bindings call the same onClicks with the clicked view, which has to tell the
    // select and print views apart from it.
    view = Utils.findRequiredView(source, R.id.iv_select_label, "field 'ivSelectLabel' and method 'onClicks'");
    target.ivSelectLabel = Utils.castView(view, R.id.iv_select_label, "field 'ivSelectLabel'", ImageView.class);
    view7f08027b = view;
    // Debounced: a second tap arriving before the main thread runs again is ignored, so one tap
    // gives one onClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    // The local variable is reused; the earlier view is already saved in its own field.
    view = Utils.findRequiredView(source, R.id.tv_print_label, "field 'tvPrintLabel' and method 'onClicks'");
    target.tvPrintLabel = Utils.castView(view, R.id.tv_print_label, "field 'tvPrintLabel'", TextView.class);
    view7f080594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeFragment target = this.target;
    // unbind works once; the target is nulled next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.ivSelectLabel = null;
    target.tvTotalCount = null;
    target.tvPrintLabel = null;
    target.notAnyRecord = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // nulled just above.
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080594.setOnClickListener(null);
    view7f080594 = null;
  }
}
