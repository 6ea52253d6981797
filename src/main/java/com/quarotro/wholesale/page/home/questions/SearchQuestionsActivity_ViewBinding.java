// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.home.questions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchQuestionsActivity_ViewBinding implements Unbinder {
  private SearchQuestionsActivity target;

  /**
   * Keeps the back view that received a click listener, so unbind can detach that listener after
   * the target field is nulled.
   */
  private View view7f0801d2;

  @UiThread
  public SearchQuestionsActivity_ViewBinding(SearchQuestionsActivity target) {
    // Looks views up from the decor view, which only holds the layout once setContentView has run;
    // calling this earlier makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestionsActivity_ViewBinding(final SearchQuestionsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found without a type first because it both fills icProdBack and gets a click
    // handler; the description names both uses so an error for a missing id reports each.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread runs
    // again, so a quick double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Plain field bindings: each id must exist with the given type, otherwise the constructor
    // throws and the fields after it stay unset.
    target.prodEdit = Utils.findRequiredViewAsType(source, R.id.prod_edit, "field 'prodEdit'", ClearEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestionsActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after, so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.prodEdit = null;
    target.tvName = null;
    target.swipeRefresh = null;
    target.recyclerView = null;

    // Clearing the listener removes the anonymous class, which holds the activity, from the view.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
