// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserLoginFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment; nulled by the first unbind so a second call fails fast.
   */
  private UserLoginFragment target;

  /**
   * One saved view per click binding, seven in all; tv_arguements and tv_privacy have no target
   * field, so for them these are the only references unbind can use to remove listeners.
   */
  private View view7f08045c;

  private View view7f0804df;

  private View view7f0804ed;

  private View view7f08007a;

  private View view7f0805ce;

  private View view7f08045d;

  private View view7f08059a;

  /**
   * The caller passes the fragment's inflated view as source; every id below must be in it, or the
   * lookup throws and stops binding.
   */
  @UiThread
  public UserLoginFragment_ViewBinding(final UserLoginFragment target, View source) {
    this.target = target;

    View view;
    target.linArguement = Utils.findRequiredViewAsType(source, R.id.lin_arguement, "field 'linArguement'", LinearLayout.class);
    // The tv_arguement view is found once and used both as tvArguement and as a click source; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_arguement, "field 'tvArguement' and method 'onClicks'");
    target.tvArguement = Utils.castView(view, R.id.tv_arguement, "field 'tvArguement'", TextView.class);
    view7f08045c = view;
    // Each handler is debounced, dropping a tap that follows another before the main thread runs
    // again, and every one calls the same onClicks with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // checkBox and checkBoxs are separate required views; no listener is set on either here.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.et_loginName = Utils.findRequiredViewAsType(source, R.id.et_loginName, "field 'et_loginName'", EditText.class);
    // Both radio buttons and the group holding them are required; no change listener is attached
    // here.
    target.rbShoper = Utils.findRequiredViewAsType(source, R.id.rb_shoper, "field 'rbShoper'", RadioButton.class);
    target.rbWorker = Utils.findRequiredViewAsType(source, R.id.rb_worker, "field 'rbWorker'", RadioButton.class);
    target.rgLoginType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgLoginType'", RadioGroup.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // Forget-password, host and login views are each bound to a field and to onClicks, which gets
    // the clicked view to choose the action.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClicks'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f0804df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_host, "field 'tv_host' and method 'onClicks'");
    target.tv_host = Utils.castView(view, R.id.tv_host, "field 'tv_host'", TextView.class);
    view7f0804ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClicks'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // castView checks R.id.tv_register against Button.class, so the layout must have a Button
    // there or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClicks'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", Button.class);
    view7f0805ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.checkBoxs = Utils.findRequiredViewAsType(source, R.id.check_boxs, "field 'checkBoxs'", CheckBox.class);
    // Bound for clicks only: the description names no field, and the target gets no reference to
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_arguements, "method 'onClicks'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Also click-only; the saved view is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClicks'");
    view7f08059a = view;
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
    UserLoginFragment target = this.target;
    // Guards against unbinding twice; the target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every target field lets the fragment drop its views once they are released.
    target.linArguement = null;
    target.tvArguement = null;
    target.checkBox = null;
    target.et_loginName = null;
    target.rbShoper = null;
    target.rbWorker = null;
    target.rgLoginType = null;
    target.et_password = null;
    target.tvForgetPassword = null;
    target.tv_host = null;
    target.btn_login = null;
    target.tvRegister = null;
    target.checkBoxs = null;

    // All seven listeners are removed, including the two on click-only views that the target never
    // held.
    view7f08045c.setOnClickListener(null);
    view7f08045c = null;
    view7f0804df.setOnClickListener(null);
    view7f0804df = null;
    view7f0804ed.setOnClickListener(null);
    view7f0804ed = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0805ce.setOnClickListener(null);
    view7f0805ce = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f08059a.setOnClickListener(null);
    view7f08059a = null;
  }
}
