/*
 * Connects MemberManagementActivity's annotated fields to the views in its layout by id, and
 * routes clicks on five of them to the activity's onClicks method. The constructor looks each view
 * up in a root view and assigns the activity's fields. It keeps the clickable views so unbind can
 * detach their listeners. unbind then nulls every field and can run only once per binding.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

public class MemberManagementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MemberManagementActivity target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View icTitleBackView;
  private View icAddView;
  private View tvMemberLevelView;
  private View ivTopView;
  private View tvShopListView;

  @UiThread
  public MemberManagementActivity_ViewBinding(MemberManagementActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManagementActivity_ViewBinding(final MemberManagementActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has the wrong type; the text names
    // the field for that error.
    target.etMember = Utils.findRequiredViewAsType(source, R.id.et_member, "field 'etMember'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ic_title_back, "field 'icTitleBack' and method 'onClicks'");
    target.icTitleBack = Utils.castView(view, R.id.ic_title_back, "field 'icTitleBack'", ImageView.class);
    icTitleBackView = view;
    // Each click is forwarded with the tapped view, so the switch on its id in onClicks picks the
    // action; the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_add, "field 'icAdd' and method 'onClicks'");
    target.icAdd = Utils.castView(view, R.id.ic_add, "field 'icAdd'", ImageView.class);
    icAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_level, "field 'tvMemberLevel' and method 'onClicks'");
    target.tvMemberLevel = Utils.castView(view, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    tvMemberLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These three views take no clicks and are only assigned.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RefreshRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.notAnyRecord = Utils.findRequiredViewAsType(source, R.id.notAnyRecord, "field 'notAnyRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onClicks'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_list, "field 'tvShopList' and method 'onClicks'");
    target.tvShopList = Utils.castView(view, R.id.tv_shop_list, "field 'tvShopList'", CheckBox.class);
    tvShopListView = view;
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
    MemberManagementActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMember = null;
    target.icTitleBack = null;
    target.icAdd = null;
    target.tvMemberLevel = null;
    target.rvMember = null;
    target.swipeRefresh = null;
    target.notAnyRecord = null;
    target.ivTop = null;
    target.tvShopList = null;

    // Removing the listeners drops the anonymous listeners that still refer to the activity.
    icTitleBackView.setOnClickListener(null);
    icTitleBackView = null;
    icAddView.setOnClickListener(null);
    icAddView = null;
    tvMemberLevelView.setOnClickListener(null);
    tvMemberLevelView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    tvShopListView.setOnClickListener(null);
    tvShopListView = null;
  }
}
