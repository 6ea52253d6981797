/*
 * Connects OperaInfoFragment's annotated fields and its onClicks handler to views in an inflated
 * layout. The constructor looks up each id in the source view, checks its type and stores it in
 * the fragment's field. For each clickable id, it also installs a debouncing listener that
 * forwards to onClicks and keeps that view here. unbind reverses this: it clears the fragment's
 * fields, then detaches every listener through the kept views. A second unbind is refused.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class OperaInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first and uses null as the already-unbound marker.
   */
  private OperaInfoFragment target;

  /**
   * Clickable views kept separately, so unbind can still remove their listeners after the
   * fragment's fields are nulled; the notice and wechat views exist only here.
   */
  private View linUserInfoView;
  private View linManagerInfoView;
  private View linCardInfoView;
  private View tvCommitView;
  private View tvPayAuthView;
  private View tvNoticeView;
  private View tvWechatView;

  @UiThread
  public OperaInfoFragment_ViewBinding(final OperaInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAcount = Utils.findRequiredViewAsType(source, R.id.tv_user_acount, "field 'tvUserAcount'", TextView.class);
    target.tvCommitState = Utils.findRequiredViewAsType(source, R.id.tv_commit_state, "field 'tvCommitState'", TextView.class);
    target.viewCommitState = Utils.findRequiredView(source, R.id.view_commit_state, "field 'viewCommitState'");
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    // A single lookup serves both the field and the click binding, and castView applies the type
    // check to the shared view.
    view = Utils.findRequiredView(source, R.id.lin_user_info, "field 'linUserInfo' and method 'onClicks'");
    target.linUserInfo = Utils.castView(view, R.id.lin_user_info, "field 'linUserInfo'", LinearLayout.class);
    linUserInfoView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // bound view is still pending, then passes the clicked view to onClicks, whose id selects the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvManagerInfo = Utils.findRequiredViewAsType(source, R.id.tv_manager_info, "field 'tvManagerInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_manager_info, "field 'linManagerInfo' and method 'onClicks'");
    target.linManagerInfo = Utils.castView(view, R.id.lin_manager_info, "field 'linManagerInfo'", LinearLayout.class);
    linManagerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvCardInfo = Utils.findRequiredViewAsType(source, R.id.tv_card_info, "field 'tvCardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_card_info, "field 'linCardInfo' and method 'onClicks'");
    target.linCardInfo = Utils.castView(view, R.id.lin_card_info, "field 'linCardInfo'", LinearLayout.class);
    linCardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClicks'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.linNotice = Utils.findRequiredViewAsType(source, R.id.lin_notice, "field 'linNotice'", LinearLayout.class);
    target.linAuditState = Utils.findRequiredViewAsType(source, R.id.lin_audit_state, "field 'linAuditState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_auth, "field 'tvPayAuth' and method 'onClicks'");
    target.tvPayAuth = Utils.castView(view, R.id.tv_pay_auth, "field 'tvPayAuth'", TextView.class);
    tvPayAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvUserSample = Utils.findRequiredViewAsType(source, R.id.tv_user_sample, "field 'tvUserSample'", TextView.class);
    // Bound for its click only, so the error description names just the method and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClicks'");
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClicks'");
    tvWechatView = view;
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
    OperaInfoFragment target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads any of these fields sees null.
    target.titleBar = null;
    target.tvStoreName = null;
    target.tvUserName = null;
    target.tvUserAcount = null;
    target.tvCommitState = null;
    target.viewCommitState = null;
    target.tvUserInfo = null;
    target.linUserInfo = null;
    target.tvManagerInfo = null;
    target.linManagerInfo = null;
    target.tvCardInfo = null;
    target.linCardInfo = null;
    target.tvCommit = null;
    target.linNotice = null;
    target.linAuditState = null;
    target.tvPayAuth = null;
    target.tvUserSample = null;

    // Each listener is removed and its reference dropped, so the views no longer call back into
    // the fragment.
    linUserInfoView.setOnClickListener(null);
    linUserInfoView = null;
    linManagerInfoView.setOnClickListener(null);
    linManagerInfoView = null;
    linCardInfoView.setOnClickListener(null);
    linCardInfoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvPayAuthView.setOnClickListener(null);
    tvPayAuthView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
  }
}
