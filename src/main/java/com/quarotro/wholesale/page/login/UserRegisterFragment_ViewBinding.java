// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class UserRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; nulled by unbind, which marks the bindings as released.
   */
  private UserRegisterFragment target;

  /**
   * Saved click views, one per onClicks binding; unbind uses them to detach the listeners.
   */
  private View view7f080643;

  private View view7f08066f;

  private View view7f08007b;

  private View view7f08045c;

  private View view7f0805fd;

  /**
   * Source must be the fragment's inflated view; lookups run in order and the first missing id
   * throws.
   */
  @UiThread
  public UserRegisterFragment_ViewBinding(final UserRegisterFragment target, View source) {
    this.target = target;

    View view;
    // tv_title_back is both the tvTitleBack field and a click source, so it is found once untyped
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClicks'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    view7f080643 = view;
    // Debounced handler: a tap arriving before the main thread runs again after the previous one
    // is dropped, then onClicks gets the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tv_validate likewise fills a field and receives clicks through the same onClicks.
    view = Utils.findRequiredView(source, R.id.tv_validate, "field 'tv_validate' and method 'onClicks'");
    target.tv_validate = Utils.castView(view, R.id.tv_validate, "field 'tv_validate'", TextView.class);
    view7f08066f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Mobile, code and login-name inputs are plain EditText fields with no listener attached here.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_validate = Utils.findRequiredViewAsType(source, R.id.et_validate, "field 'et_validate'", EditText.class);
    target.et_loginName = Utils.findRequiredViewAsType(source, R.id.et_loginName, "field 'et_loginName'", EditText.class);
    // btn_register must be a Button in the layout or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClicks'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arguement, "field 'tv_arguement' and method 'onClicks'");
    target.tv_arguement = Utils.castView(view, R.id.tv_arguement, "field 'tv_arguement'", TextView.class);
    view7f08045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    // etAddress is cast to TextView, and castView accepts any subclass, so an EditText under
    // et_address passes as well.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    target.et_set_password = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'et_set_password'", EditText.class);
    // Bound for clicks only; the fragment gets no field for tv_select_address, so the saved view
    // is the one reference kept.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "method 'onClicks'");
    view7f0805fd = view;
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
    UserRegisterFragment target = this.target;
    // A repeat unbind throws here because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.tv_validate = null;
    target.et_mobile = null;
    target.et_validate = null;
    target.et_loginName = null;
    target.btn_register = null;
    target.tv_arguement = null;
    target.etShopName = null;
    target.etAddress = null;
    target.etShopAddress = null;
    target.et_set_password = null;

    // All five listeners are removed through the saved views, since the target fields were cleared
    // above.
    view7f080643.setOnClickListener(null);
    view7f080643 = null;
    view7f08066f.setOnClickListener(null);
    view7f08066f = null;
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f08045c.setOnClickListener(null);
    view7f08045c = null;
    view7f0805fd.setOnClickListener(null);
    view7f0805fd = null;
  }
}
