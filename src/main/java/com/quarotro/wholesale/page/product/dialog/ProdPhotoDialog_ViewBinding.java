/*
 * Connects ProdPhotoDialog to its layout for ButterKnife. It finds three required views in the
 * source view and stores two of them in the dialog's fields. Each of the three gets a click
 * listener that forwards to the dialog's onClicks. unbind undoes all of this, and calling it a
 * second time throws.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class ProdPhotoDialog_ViewBinding implements Unbinder {
  private ProdPhotoDialog target;

  private View tvSelectPhotoView;
  private View tvCancelView;
  private View tvPhotographView;

  @UiThread
  public ProdPhotoDialog_ViewBinding(final ProdPhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_select_photo, "field 'tvSelectPhoto' and method 'onClicks'");
    target.tvSelectPhoto = Utils.castView(view, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    tvSelectPhotoView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so onClicks runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Only a listener is bound here, matching the dialog having no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_photograph, "method 'onClicks'");
    tvPhotographView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProdPhotoDialog target = this.target;
    // The target is cleared first, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectPhoto = null;
    target.tvCancel = null;

    // Removing the listeners means the views no longer hold the dialog through their click
    // handlers.
    tvSelectPhotoView.setOnClickListener(null);
    tvSelectPhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPhotographView.setOnClickListener(null);
    tvPhotographView = null;
  }
}
