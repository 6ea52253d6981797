// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CollectionDocumentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run.
   */
  private CollectionDocumentDetailsActivity target;

  /**
   * The back icon and the pay button keep their views here so unbind can clear their listeners.
   */
  private View view7f0801d2;

  private View view7f08055a;

  /**
   * Binds against the window's decor view, so setContentView must already have run, or every
   * required lookup fails and throws.
   */
  @UiThread
  public CollectionDocumentDetailsActivity_ViewBinding(CollectionDocumentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source, and a missing id or wrong type throws with the field name in
   * the message. Only the back icon and the pay text take clicks, and both are sent to onClicks.
   */
  @UiThread
  public CollectionDocumentDetailsActivity_ViewBinding(
      final CollectionDocumentDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The remaining text views are for display only and get no listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvEmp = Utils.findRequiredViewAsType(source, R.id.tv_emp, "field 'tvEmp'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f08055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Throws if run a second time. It clears the fields, then detaches the two listeners; overrides
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectionDocumentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvDate = null;
    target.tvOrderStatus = null;
    target.tvMember = null;
    target.tvEmp = null;
    target.tvName = null;
    target.tvPayType = null;
    target.tvAmount = null;
    target.tvPay = null;

    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f08055a.setOnClickListener(null);
    view7f08055a = null;
  }
}
