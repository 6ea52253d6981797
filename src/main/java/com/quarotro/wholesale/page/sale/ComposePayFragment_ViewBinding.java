// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.sale;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the pay screen's views under the fragment's root view, stores them in
 * ComposePayFragment fields, and sends taps on tv_to_pay to onClicks; unbind() undoes all of it
 * and may run only once.
 */
public class ComposePayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which is how a second call is detected.
   */
  private ComposePayFragment target;

  /**
   * Holds the tv_to_pay view so unbind() can still detach its click listener after the fragment's
   * own field has been cleared.
   */
  private View view7f080648;

  /**
   * Every lookup is required: if the layout lacks one of these ids, or the view is not of the
   * named class, Butter Knife throws IllegalStateException here, quoting the field text in the
   * message.
   */
  @UiThread
  public ComposePayFragment_ViewBinding(final ComposePayFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvNopayLable = Utils.findRequiredViewAsType(source, R.id.tv_nopay_lable, "field 'tvNopayLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClicks'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view7f080648 = view;
    // Debounced so rapid repeat taps are dropped; the clicked view is passed on so onClicks can
    // tell it apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.edtSao = Utils.findRequiredViewAsType(source, R.id.edt_sao, "field 'edtSao'", EditText.class);
    target.edtCarsh = Utils.findRequiredViewAsType(source, R.id.edt_carsh, "field 'edtCarsh'", EditText.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
    target.edtWechart = Utils.findRequiredViewAsType(source, R.id.edt_wechart, "field 'edtWechart'", EditText.class);
    target.edtAli = Utils.findRequiredViewAsType(source, R.id.edt_ali, "field 'edtAli'", EditText.class);
    target.edtYue = Utils.findRequiredViewAsType(source, R.id.edt_yue, "field 'edtYue'", EditText.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.linScanPay = Utils.findRequiredViewAsType(source, R.id.lin_scan_pay, "field 'linScanPay'", LinearLayout.class);
    target.linPayYue = Utils.findRequiredViewAsType(source, R.id.lin_pay_yue, "field 'linPayYue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComposePayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNopayLable = null;
    target.tvToPay = null;
    target.edtSao = null;
    target.edtCarsh = null;
    target.edtCard = null;
    target.edtWechart = null;
    target.edtAli = null;
    target.edtYue = null;
    target.tvShouldPay = null;
    target.tvNoPay = null;
    target.linScanPay = null;
    target.linPayYue = null;

    // The anonymous listener holds the fragment, so it is removed to stop the view from keeping
    // the fragment reachable.
    view7f080648.setOnClickListener(null);
    view7f080648 = null;
  }
}
