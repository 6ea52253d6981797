// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.guide;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GuidePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind.
   */
  private GuidePageActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding.
   */
  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    // Throws if the layout has no viewPager id or the view found there is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * No listeners were set, so unbind only clears the field; it throws on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
