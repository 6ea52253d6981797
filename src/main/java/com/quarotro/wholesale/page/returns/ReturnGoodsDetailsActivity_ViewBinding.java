// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.returns;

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
 * Binds ReturnGoodsDetailsActivity's six view fields and sends clicks on iv_back and iv_white_hook
 * to the activity's onClicks. unbind undoes both, and it can run only once.
 */
public class ReturnGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsDetailsActivity target;

  private View view7f080228;

  private View view7f080291;

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(final ReturnGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clickable view is kept here only so that unbind can remove its listener later.
    view7f080228 = view;
    // The debouncing listener ignores repeat clicks until the main thread turns clicking back on.
    // Both icons end in the same onClicks, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_white_hook, "field 'ivWhiteHook' and method 'onClicks'");
    target.ivWhiteHook = Utils.castView(view, R.id.iv_white_hook, "field 'ivWhiteHook'", ImageView.class);
    view7f080291 = view;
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
    ReturnGoodsDetailsActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMember = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.ivWhiteHook = null;

    // Removing the listeners also drops the anonymous classes, which hold a reference to the
    // activity.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080291.setOnClickListener(null);
    view7f080291 = null;
  }
}
