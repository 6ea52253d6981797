// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects thirteen fields of ManagerInfoFragment to its layout and routes clicks from six views
 * to the one onClicks method, which gets the clicked view as its only clue to which one was
 * tapped.
 */
public class ManagerInfoFragment_ViewBinding implements Unbinder {
  private ManagerInfoFragment target;

  /**
   * These six View fields hold the click sources untyped so unbind can detach each listener; two
   * of them, lin_notice among them, have no field on the fragment at all.
   */
  private View view7f08044f;

  private View view7f080281;

  private View view7f080283;

  private View view7f080286;

  private View view7f080536;

  private View view7f0802b0;

  @UiThread
  public ManagerInfoFragment_ViewBinding(final ManagerInfoFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The user name, store name and address inputs must be ClearEditText in the layout; a plain
    // EditText at these ids fails the type check when binding.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", ClearEditText.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", ClearEditText.class);
    // The city picker is a clickable TextView, while the street address at tv_address below is a
    // ClearEditText despite its prefix.
    view = Utils.findRequiredView(source, R.id.tv_address_city, "field 'tvAddressCity' and method 'onClicks'");
    target.tvAddressCity = Utils.castView(view, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    view7f08044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", ClearEditText.class);
    // Each store photo comes as a pair: an ImageView that shows it and a separate take view beside
    // it; only the take view gets a listener.
    target.ivStoreFront = Utils.findRequiredViewAsType(source, R.id.iv_store_front, "field 'ivStoreFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_front_take, "field 'ivStoreFrontTake' and method 'onClicks'");
    target.ivStoreFrontTake = Utils.castView(view, R.id.iv_store_front_take, "field 'ivStoreFrontTake'", ImageView.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The same photo-and-take pattern repeats for the iv_store_get and iv_store_in views below.
    target.ivStoreGet = Utils.findRequiredViewAsType(source, R.id.iv_store_get, "field 'ivStoreGet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_get_take, "field 'ivStoreGetTake' and method 'onClicks'");
    target.ivStoreGetTake = Utils.castView(view, R.id.iv_store_get_take, "field 'ivStoreGetTake'", ImageView.class);
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivStoreIn = Utils.findRequiredViewAsType(source, R.id.iv_store_in, "field 'ivStoreIn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_in_take, "field 'ivStoreInTake' and method 'onClicks'");
    target.ivStoreInTake = Utils.castView(view, R.id.iv_store_in_take, "field 'ivStoreInTake'", ImageView.class);
    view7f080286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The next-step view is kept as a field as well as listened to, so the fragment can also
    // change it directly.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClicks'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view7f080536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.textViewBottom = Utils.findRequiredViewAsType(source, R.id.text_view_bottom, "field 'textViewBottom'", TextView.class);
    // lin_notice is reached only through this binding, for its listener; the fragment cannot refer
    // to it.
    view = Utils.findRequiredView(source, R.id.lin_notice, "method 'onClicks'");
    view7f0802b0 = view;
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
    ManagerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; a second call throws.
    this.target = null;

    target.titleBar = null;
    target.edtUserName = null;
    target.edtStoreName = null;
    target.tvAddressCity = null;
    target.tvAddress = null;
    target.ivStoreFront = null;
    target.ivStoreFrontTake = null;
    target.ivStoreGet = null;
    target.ivStoreGetTake = null;
    target.ivStoreIn = null;
    target.ivStoreInTake = null;
    target.tvNextStep = null;
    target.textViewBottom = null;

    // All six listeners are removed in the order they were set, and each reference is then
    // dropped.
    view7f08044f.setOnClickListener(null);
    view7f08044f = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080286.setOnClickListener(null);
    view7f080286 = null;
    view7f080536.setOnClickListener(null);
    view7f080536 = null;
    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
  }
}
