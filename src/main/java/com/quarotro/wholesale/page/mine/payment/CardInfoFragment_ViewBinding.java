/*
 * Connects CardInfoFragment's annotated fields to views found by id in the inflated layout. Clicks
 * on the take-photo image, the next-step button and the notice row are routed to onClicks. Each
 * lookup is required, so a missing or wrongly typed view fails at bind time. unbind reverses all
 * of this and may run only once.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class CardInfoFragment_ViewBinding implements Unbinder {
  private CardInfoFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; the notice row is held
   * only here, because the fragment has no field for it.
   */
  private View viewPayCardFrontTake;

  private View viewNextStep;

  private View viewNotice;

  public CardInfoFragment_ViewBinding(final CardInfoFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPayCardFront = Utils.findRequiredViewAsType(source, R.id.iv_pay_card_front, "field 'ivPayCardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_card_front_take, "field 'ivPayCardFrontTake' and method 'onClicks'");
    target.ivPayCardFrontTake = Utils.castView(view, R.id.iv_pay_card_front_take, "field 'ivPayCardFrontTake'", ImageView.class);
    viewPayCardFrontTake = view;
    // The debouncing listener ignores a second click that comes too soon after the first before
    // calling onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.edtIdCardName = Utils.findRequiredViewAsType(source, R.id.edt_idCard_name, "field 'edtIdCardName'", ClearEditText.class);
    target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edt_card_num, "field 'edtCardNum'", ClearEditText.class);
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClicks'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The notice row is bound only for its click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.lin_notice, "method 'onClicks'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardInfoFragment target = this.target;
    // A cleared target marks a completed unbind, so a repeated call fails fast instead of
    // detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPayCardFront = null;
    target.ivPayCardFrontTake = null;
    target.edtIdCardName = null;
    target.edtCardNum = null;
    target.edtCardName = null;
    target.tvNextStep = null;

    viewPayCardFrontTake.setOnClickListener(null);
    viewPayCardFrontTake = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
  }
}
