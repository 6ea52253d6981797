// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.product;

import android.view.View;
import android.widget.ImageView;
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
 * Binds four views of the activity and sends clicks on the back view and the title-complete view
 * to the same onClicks; unbind reverses both.
 */
public class SkuBarcodeActivity_ViewBinding implements Unbinder {
  private SkuBarcodeActivity target;

  /**
   * The click targets are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view7f080228;

  private View view7f08028a;

  @UiThread
  public SkuBarcodeActivity_ViewBinding(SkuBarcodeActivity target) {
    // Binds against the window's decor view, so the content view must be set before this runs, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuBarcodeActivity_ViewBinding(final SkuBarcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    // Butter Knife's debouncing listener ignores further bound clicks until the main thread has
    // moved past this one, so a quick double tap calls onClicks once; onClicks must tell the two
    // views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_complete, "field 'ivTitleComplete' and method 'onClicks'");
    target.ivTitleComplete = Utils.castView(view, R.id.iv_title_complete, "field 'ivTitleComplete'", TextView.class);
    view7f08028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuBarcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivTitleComplete = null;
    target.recyclerView = null;

    // Detaching the listeners stops the released views from calling back into the activity after
    // unbind.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
  }
}
