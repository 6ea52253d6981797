/*
 * Connects MyAccountActivity's annotated fields and click handler to the views of its layout, and
 * undoes that link on unbind. The one-argument constructor searches from the window's decor view.
 * The two-argument constructor looks up each view by id, casts it to the field's type and stores
 * it on the target. Four clickable views also get a debouncing listener that forwards to onClicks,
 * and their references are kept here so unbind can detach those listeners.
 */
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MyAccountActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the three view fields below serve the
   * same purpose.
   */
  private View icProdBackView;

  private View tvResetPasswordView;

  private View btLogOutView;

  private View tvLogoutView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with a message naming this field and method, so
    // binding stops at a layout that lacks a bound id.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the clicked view to
    // onClicks, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These five labels are display-only and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.tvMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile_phone, "field 'tvMobilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClicks'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_log_out, "field 'btLogOut' and method 'onClicks'");
    target.btLogOut = Utils.castView(view, R.id.bt_log_out, "field 'btLogOut'", Button.class);
    btLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClicks'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.icProdBack = null;
    target.tvName = null;
    target.tvShop = null;
    target.tvStation = null;
    target.tvFullName = null;
    target.tvMobilePhone = null;
    target.tvResetPassword = null;
    target.btLogOut = null;
    target.tvLogout = null;

    // Removing the listeners breaks each view's link back to the target activity through the
    // anonymous listener.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
