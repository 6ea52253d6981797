/*
 * Connects a PurchaseHistoryActivity to its layout. The constructor looks up four views by id,
 * stores them in the activity's fields and makes the back icon call onClicks through a debouncing
 * click listener. The one-argument constructor searches the window's decor view. unbind reverses
 * this once by clearing the fields and the listener; a second call throws IllegalStateException
 * because target is already null.
 */
package com.quarotro.wholesale.page.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class PurchaseHistoryActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryActivity target;

  private View icTitleBackView;

  public PurchaseHistoryActivity_ViewBinding(PurchaseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseHistoryActivity_ViewBinding(final PurchaseHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // type, and the quoted field name goes into the error message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.hisRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_purchase_history, "field 'hisRecyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_title_back, "method 'onClicks'");
    icTitleBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the back action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.hisRecyclerView = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;

    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
  }
}
