// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a SelectPicDialog's image list, back view and modify view from its layout. Both text views
 * send clicks to the same onClicks, so that method has to tell them apart by the View argument.
 */
public class SelectPicDialog_ViewBinding implements Unbinder {
  private SelectPicDialog target;

  /**
   * Each clickable view is stored in its own field so that unbind can detach the listener it was
   * given.
   */
  private View view7f080461;

  private View view7f08052c;

  @UiThread
  public SelectPicDialog_ViewBinding(final SelectPicDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the layout lacks rv_image or that view is not a
    // RecyclerView, so the dialog cannot open with a null list.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    // The view is first fetched as a plain View and then cast, so one reference both fills the
    // field and carries the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClicks'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f080461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The same local variable is reused for the second view after the first one's reference has
    // been saved in its field.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClicks'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f08052c = view;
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
    SelectPicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call stops at the check above instead
    // of running the clean-up twice.
    this.target = null;

    target.rvImage = null;
    target.tvBack = null;
    target.tvModify = null;

    // Both listeners are removed so neither anonymous class keeps the dialog reachable.
    view7f080461.setOnClickListener(null);
    view7f080461 = null;
    view7f08052c.setOnClickListener(null);
    view7f08052c = null;
  }
}
