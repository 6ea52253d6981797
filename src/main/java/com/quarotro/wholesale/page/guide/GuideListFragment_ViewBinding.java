// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class GuideListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null.
   */
  private GuideListFragment target;

  /**
   * The back icon, kept so unbind can drop its listener.
   */
  private View view7f080228;

  /**
   * Finds the back icon, the empty-state layout and the list under source, and a missing id or
   * mismatched type throws. The recyclerView field is bound from the sale_order_list id.
   */
  @UiThread
  public GuideListFragment_ViewBinding(final GuideListFragment target, View source) {
    this.target = target;

    View view;
    // Back is both a field and a click source, so it is fetched untyped, cast, and then wired to
    // onClicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sale_order_list, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * A second call throws, since target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.notAnyRecord = null;
    target.recyclerView = null;

    view7f080228.setOnClickListener(null);
    view7f080228 = null;
  }
}
