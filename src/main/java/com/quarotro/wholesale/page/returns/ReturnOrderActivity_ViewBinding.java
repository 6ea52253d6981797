// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.returns;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ReturnOrderActivity's ten view fields and wires three views to onClicks: iv_back,
 * tv_cancel and rl_member_name. unbind clears the fields and removes those three listeners.
 */
public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  private View view7f080228;

  private View view7f080474;

  private View view7f08038e;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    // The lookup root is the window's decor view, so the drawer's contents are found along with
    // the main list.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(final ReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target. Its view is also kept in view7f080228, so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClicks'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080228 = view;
    // Clicks are debounced, and all three targets call the same onClicks, which must branch on the
    // id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // recyclerView must be a RefreshRecyclerView and the two search boxes must be ClearEditText. A
    // view of any other type makes the lookup throw with the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    target.edtFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtFactory'", ClearEditText.class);
    target.edtMember = Utils.findRequiredViewAsType(source, R.id.edt_member, "field 'edtMember'", ClearEditText.class);
    target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.member_recycler, "field 'memberRecycler'", RecyclerView.class);
    // drawerLayout, memberRecycler and tvMemberName are plain typed lookups with no listener.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClicks'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // rl_member_name gets a click handler but no field. The activity sees it only as the argument
    // of onClicks, and view7f08038e is its only reference here.
    view = Utils.findRequiredView(source, R.id.rl_member_name, "method 'onClicks'");
    view7f08038e = view;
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
    ReturnOrderActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity holds no views after unbinding.
    target.ivBack = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.edtFactory = null;
    target.edtMember = null;
    target.memberRecycler = null;
    target.drawerLayout = null;
    target.tvCancel = null;
    target.tvMemberName = null;

    // Detaching each listener releases the anonymous classes, which capture the activity.
    view7f080228.setOnClickListener(null);
    view7f080228 = null;
    view7f080474.setOnClickListener(null);
    view7f080474 = null;
    view7f08038e.setOnClickListener(null);
    view7f08038e = null;
  }
}
