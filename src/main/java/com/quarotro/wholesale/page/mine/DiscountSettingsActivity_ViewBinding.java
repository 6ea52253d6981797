// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the back icon, name text and a CheckBox of DiscountSettingsActivity. Only the back icon is
 * wired to onClicks.
 */
public class DiscountSettingsActivity_ViewBinding implements Unbinder {
  private DiscountSettingsActivity target;

  /**
   * The one clickable view, kept so unbind can detach its listener.
   */
  private View view7f0801d2;

  @UiThread
  public DiscountSettingsActivity_ViewBinding(DiscountSettingsActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountSettingsActivity_ViewBinding(final DiscountSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Required: a missing ic_prod_back throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // No click listener is attached to cbWarehousing here. It is bound as a field only.
    target.cbWarehousing = Utils.findRequiredViewAsType(source, R.id.cb_warehousing, "field 'cbWarehousing'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountSettingsActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvName = null;
    target.cbWarehousing = null;

    // Removing the listener drops its reference to the activity.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
  }
}
