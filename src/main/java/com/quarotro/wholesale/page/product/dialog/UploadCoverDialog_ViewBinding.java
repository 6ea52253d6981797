// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an UploadCoverDialog's back and modify text views, photo view and ConstraintLayout from
 * its layout. Both text views send clicks to the dialog's single onClicks handler.
 */
public class UploadCoverDialog_ViewBinding implements Unbinder {
  private UploadCoverDialog target;

  /**
   * Stores the back view and, in the next field, the modify view only for removing their listeners
   * in unbind.
   */
  private View view7f080461;

  private View view7f08052c;

  @UiThread
  public UploadCoverDialog_ViewBinding(final UploadCoverDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_back is absent, so every layout used with this dialog
    // must contain it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClicks'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view7f080461 = view;
    // The debouncing listener lets one click through and ignores others until it re-enables itself
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onClicks'");
    target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view7f08052c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The photo view and the layout are found with type checks; a view of another class under
    // these ids throws IllegalStateException.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Bound without a listener, so unbind only nulls this field.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCoverDialog target = this.target;
    // A repeated unbind throws here, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvModify = null;
    target.ivPhoto = null;
    target.constraintLayout = null;

    // Both listeners are detached so the views no longer keep the dialog reachable.
    view7f080461.setOnClickListener(null);
    view7f080461 = null;
    view7f08052c.setOnClickListener(null);
    view7f08052c = null;
  }
}
