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
 * Looks up a SelectMultiplePicturesDialog's list view and save text view in the inflated layout
 * and stores them in its fields. Clicks on the save view go to the dialog's onClicks. The object
 * is meant to be unbound once.
 */
public class SelectMultiplePicturesDialog_ViewBinding implements Unbinder {
  private SelectMultiplePicturesDialog target;

  /**
   * Holds the clicked view only so that unbind can remove the listener installed below.
   */
  private View view7f08058f;

  @UiThread
  public SelectMultiplePicturesDialog_ViewBinding(final SelectMultiplePicturesDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when source has no view with this id, or
    // the view is of another type, so the dialog's layout must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onClicks'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    view7f08058f = view;
    // DebouncingOnClickListener ignores further clicks on any Butter Knife-bound view until its
    // re-enable runnable runs on the main thread, so a fast double tap reaches onClicks once.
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
    SelectMultiplePicturesDialog target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPreservation = null;

    // Removing the listener drops the anonymous class's reference to the dialog, so the dialog can
    // be collected after unbinding.
    view7f08058f.setOnClickListener(null);
    view7f08058f = null;
  }
}
