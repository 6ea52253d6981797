// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.statistics.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ExpenditureCategoryDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind clears it, so a second unbind throws.
   */
  private ExpenditureCategoryDialog target;

  /**
   * The two kept views are the ones given listeners, and unbind detaches both through these
   * fields.
   */
  private View view7f08044c;

  private View view7f080496;

  /**
   * The only constructor. The caller passes the dialog's root view as source. All four lookups are
   * required, so a layout lacking any of the ids throws here.
   */
  @UiThread
  public ExpenditureCategoryDialog_ViewBinding(final ExpenditureCategoryDialog target,
      View source) {
    this.target = target;

    View view;
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'etCategory'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onClicks'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    view7f08044c = view;
    // Add and confirm taps both go to target.onClicks, which must separate them by id. Rapid
    // repeats are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClicks'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f080496 = view;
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
    ExpenditureCategoryDialog target = this.target;
    // Guards against a second call once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views.
    target.etCategory = null;
    target.tvAddCategory = null;
    target.rvCategory = null;
    target.tvConfirm = null;

    // Removing each listener frees the anonymous listener, which keeps a reference to the dialog.
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f080496.setOnClickListener(null);
    view7f080496 = null;
  }
}
