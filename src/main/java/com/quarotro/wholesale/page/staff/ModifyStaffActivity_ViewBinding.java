/*
 * Wires ModifyStaffActivity's fields to views in the layout and sends clicks on back, complete,
 * post and reset password to onClicks. The constructor finds each required view by id in the
 * source view and casts it, failing when one is missing or of the wrong type. It keeps the four
 * clickable views so that unbind can later detach their listeners. unbind clears every field and
 * listener and throws if called a second time.
 */
package com.quarotro.wholesale.page.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class ModifyStaffActivity_ViewBinding implements Unbinder {
  private ModifyStaffActivity target;

  private View icProdBackView;
  private View tvCompleteView;
  private View tvPostView;
  private View tvResetPasswordView;

  public ModifyStaffActivity_ViewBinding(ModifyStaffActivity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyStaffActivity_ViewBinding(final ModifyStaffActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // A debouncing listener drops rapid repeat clicks before forwarding to onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", ClearEditText.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClicks'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvAccountSecurity = Utils.findRequiredViewAsType(source, R.id.tv_account_security, "field 'tvAccountSecurity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClicks'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyStaffActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etMobilePhone = null;
    target.etFullName = null;
    target.tvPost = null;
    target.tvAccountSecurity = null;
    target.tvResetPassword = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
  }
}
