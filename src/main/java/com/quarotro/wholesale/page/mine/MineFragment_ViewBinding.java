// Generated code from Butter Knife. Do not modify!
package com.quarotro.wholesale.page.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarotro.wholesale.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up MineFragment's views beneath a given root view and stores them in the fragment's
 * fields, wiring twelve rows to the fragment's onClicks; unbind undoes both, so neither the views
 * nor the listeners still refer to the fragment afterwards.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value here is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each of these twelve fields keeps one clickable view found in the constructor, so that unbind
   * can take that view's click listener off again; nothing else in this class reads them.
   */
  private View view7f08043f;

  private View view7f0804e7;

  private View view7f0804d4;

  private View view7f080530;

  private View view7f08055a;

  private View view7f080526;

  private View view7f080525;

  private View view7f0804be;

  private View view7f080562;

  private View view7f080599;

  private View view7f0805c5;

  private View view7f08063e;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // All lookups below must succeed: Butter Knife's findRequiredView raises an exception naming
    // the field when an id is not found under source, so a layout missing any of these ids fails
    // here instead of leaving a null field in the fragment.
    this.target = target;

    View view;
    // Views that take no clicks are found and cast in one call; the quoted text names the field in
    // the error message if the view is missing or has another type.
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // Clickable views are found as a plain View first, so the same reference can be cast into the
    // fragment's field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClicks'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    // Kept here because unbind still needs this view after it has set the fragment's field to
    // null.
    view7f08043f = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why the constructor parameter is final and why
        // unbind has to remove the listener.
        target.onClicks(p0);
      }
    });
    // Every clickable row below repeats this pattern and calls the same onClicks with the clicked
    // view, so anything that tells the twelve rows apart has to come from that view argument.
    view = Utils.findRequiredView(source, R.id.tv_global_settings, "field 'tvGlobalSettings' and method 'onClicks'");
    target.tvGlobalSettings = Utils.castView(view, R.id.tv_global_settings, "field 'tvGlobalSettings'", TextView.class);
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feed_back, "field 'tvFeedBack' and method 'onClicks'");
    target.tvFeedBack = Utils.castView(view, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    view7f0804d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_account, "field 'tvMyAccount' and method 'onClicks'");
    target.tvMyAccount = Utils.castView(view, R.id.tv_my_account, "field 'tvMyAccount'", TextView.class);
    view7f080530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f08055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_membership_level, "field 'tvMembershipLevel' and method 'onClicks'");
    target.tvMembershipLevel = Utils.castView(view, R.id.tv_membership_level, "field 'tvMembershipLevel'", TextView.class);
    view7f080526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_points, "field 'tvMemberPoints' and method 'onClicks'");
    target.tvMemberPoints = Utils.castView(view, R.id.tv_member_points, "field 'tvMemberPoints'", TextView.class);
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_settings, "field 'tvDiscountSettings' and method 'onClicks'");
    target.tvDiscountSettings = Utils.castView(view, R.id.tv_discount_settings, "field 'tvDiscountSettings'", TextView.class);
    view7f0804be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onClicks'");
    target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_priority_payment_value, "field 'tvPriorityPaymentValue' and method 'onClicks'");
    target.tvPriorityPaymentValue = Utils.castView(view, R.id.tv_priority_payment_value, "field 'tvPriorityPaymentValue'", TextView.class);
    view7f080599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receivable_zero, "field 'tvReceivableZero' and method 'onClicks'");
    target.tvReceivableZero = Utils.castView(view, R.id.tv_receivable_zero, "field 'tvReceivableZero'", TextView.class);
    view7f0805c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket_settings, "field 'tvTicketSettings' and method 'onClicks'");
    target.tvTicketSettings = Utils.castView(view, R.id.tv_ticket_settings, "field 'tvTicketSettings'", TextView.class);
    view7f08063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The check boxes, the four numbered text views and the relative layout get no listener here;
    // they are only stored, so unbind only nulls them.
    target.cbNegativeInventory = Utils.findRequiredViewAsType(source, R.id.cb_negative_inventory, "field 'cbNegativeInventory'", CheckBox.class);
    target.cbSales = Utils.findRequiredViewAsType(source, R.id.cb_sales, "field 'cbSales'", CheckBox.class);
    target.cbCommission = Utils.findRequiredViewAsType(source, R.id.cb_commission, "field 'cbCommission'", CheckBox.class);
    target.cbOpenSswr = Utils.findRequiredViewAsType(source, R.id.cb_open_sswr, "field 'cbOpenSswr'", CheckBox.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.cbIndividualDiscount = Utils.findRequiredViewAsType(source, R.id.cb_individual_discount, "field 'cbIndividualDiscount'", CheckBox.class);
    target.rlIndividualDiscount = Utils.findRequiredViewAsType(source, R.id.rl_individual_discount, "field 'rlIndividualDiscount'", RelativeLayout.class);
  }

  /**
   * Each binding can be unbound once; a second call throws, because target is already null by
   * then.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The guard comes before any clearing, so a repeated call fails with a clear message instead
    // of calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment; the local copy is
    // still used for the nulling below.
    this.target = null;

    // Each of the twenty-three fields the constructor filled is set back to null, so the fragment
    // no longer holds these views after unbind.
    target.tvMine = null;
    target.tvAboutUs = null;
    target.tvGlobalSettings = null;
    target.tvFeedBack = null;
    target.tvMyAccount = null;
    target.tvPay = null;
    target.tvMembershipLevel = null;
    target.tvMemberPoints = null;
    target.tvDiscountSettings = null;
    target.tvPayType = null;
    target.tvPriorityPaymentValue = null;
    target.tvReceivableZero = null;
    target.tvTicketSettings = null;
    target.cbNegativeInventory = null;
    target.cbSales = null;
    target.cbCommission = null;
    target.cbOpenSswr = null;
    target.textView1 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.textView9 = null;
    target.cbIndividualDiscount = null;
    target.rlIndividualDiscount = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // fragment; the field is then nulled so the binding holds no views either.
    view7f08043f.setOnClickListener(null);
    view7f08043f = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f0804d4.setOnClickListener(null);
    view7f0804d4 = null;
    view7f080530.setOnClickListener(null);
    view7f080530 = null;
    view7f08055a.setOnClickListener(null);
    view7f08055a = null;
    view7f080526.setOnClickListener(null);
    view7f080526 = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
    view7f0804be.setOnClickListener(null);
    view7f0804be = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f080599.setOnClickListener(null);
    view7f080599 = null;
    view7f0805c5.setOnClickListener(null);
    view7f0805c5 = null;
    // The last of the twelve detach pairs; every clickable view set up in the constructor has
    // exactly one such pair here.
    view7f08063e.setOnClickListener(null);
    view7f08063e = null;
  }
}
