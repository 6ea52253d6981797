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
 * Fills ReturnOrderDetailsActivity's six view fields and routes clicks on iv_back and
 * iv_white_hook to onClicks. unbind reverses both.
 */
public class ReturnOrderDetailsActivity_ViewBinding implements Unbinder {
  private ReturnOrderDetailsActivity target;

  private View view7f080228;

  private View view7f080291;

  @UiThread
  public ReturnOrderDetailsActivity_ViewBinding(ReturnOrderDetailsActivity target) {
    // Takes the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderDetailsActivity_ViewBinding(final ReturnOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The clickable icons are bound first. The order matters only for which missing id is reported
    // first, since the first failing lookup throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    // Debounced clicks from both icons go to the same onClicks, which distinguishes them by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // view7f080291 keeps the iv_white_hook view so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_white_hook, "field 'ivWhiteHook' and method 'onClicks'");
    target.ivWhiteHook = Utils.castView(view, R.id.iv_white_hook, "field 'ivWhiteHook'", ImageView.class);
    view7f080291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The remaining lookups throw, naming the field, when the id is absent or the view has another
    // type.
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderDetailsActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivWhiteHook = null;
    target.tvMember = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080291.setOnClickListener(null);
    view7f080291 = null;
  }
}
