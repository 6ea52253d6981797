// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine.level;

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
 * Binds the activity's title bar and list, sends taps on the back and add icons to onClicks, and
 * undoes both in unbind.
 */
public class MembershipLevelActivity_ViewBinding implements Unbinder {
  private MembershipLevelActivity target;

  private View view7f0801d5;

  private View view7f0801d4;

  @UiThread
  public MembershipLevelActivity_ViewBinding(MembershipLevelActivity target) {
    // This form binds against the window's decor view, so the activity's content view must be set
    // before it is called, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipLevelActivity_ViewBinding(final MembershipLevelActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // The back and add icons share onClicks, which receives the tapped view as its only way of
    // knowing which icon was tapped.
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    // Kept so unbind can remove the listener after it has cleared the activity's field.
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_title_add, "field 'icTitleAdd' and method 'onClicks'");
    target.icTitleAdd = Utils.castView(view, R.id.ic_title_add, "field 'icTitleAdd'", ImageView.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The list is only stored; it has no listener to undo.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipLevelActivity target = this.target;
    // A second unbind throws here, instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.icTitleBack = null;
    target.icTitleAdd = null;
    target.recyclerView = null;

    // Removing each listener drops that view's reference to the activity through the captured
    // target.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
  }
}
