/*
 * Connects UserForgetPasswordFragment to its inflated layout. Seven views are looked up by id and
 * stored in the fragment's fields. Clicks on the back text, the code button and the submit button
 * go to onClicks through debouncing listeners. Those three views are also kept here so unbind can
 * detach their listeners and clear every reference, after which the binding cannot be used again.
 */
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

/**
 * target is set by the constructor and cleared by unbind. A null target marks the binding as
 * already released.
 */
public class UserForgetPasswordFragment_ViewBinding implements Unbinder {
  private UserForgetPasswordFragment target;

  private View titleBackView;

  private View validateView;

  private View sureView;

  /**
   * source must be the inflated fragment_forget_password view. ButterKnife's Utils helpers throw
   * when a required id is missing or has the wrong view type, and the quoted text names the field
   * in that error.
   */
  public UserForgetPasswordFragment_ViewBinding(final UserForgetPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClicks'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    titleBackView = view;
    // Each clickable view gets its own debouncing listener that forwards the view to the shared
    // onClicks switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_validate = Utils.findRequiredViewAsType(source, R.id.et_validate, "field 'et_validate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_validate, "field 'tv_validate' and method 'onClicks'");
    target.tv_validate = Utils.castView(view, R.id.tv_validate, "field 'tv_validate'", TextView.class);
    validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.et_set_password = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
    target.et_set_password_com = Utils.findRequiredViewAsType(source, R.id.et_set_password_com, "field 'et_set_password_com'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClicks'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserForgetPasswordFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.et_mobile = null;
    target.et_validate = null;
    target.tv_validate = null;
    target.et_set_password = null;
    target.et_set_password_com = null;
    target.btn_sure = null;

    // The listeners are removed from the kept views so that the views no longer hold a reference
    // back to the fragment after unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    validateView.setOnClickListener(null);
    validateView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
