/*
 * Connects UserInfoFragment's annotated fields to its identity form: the two ID card images and
 * their capture buttons, the name and number inputs, the start and end date texts, a notice text,
 * the next-step button and the ID card container. Six views, including lin_notice, which has no
 * field, send their clicks to the fragment's single onClicks method, which must tell them apart by
 * view id. The constructor binds everything at once; unbind releases the fields and listeners and
 * may be called only once.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * Each view given a click listener below is kept here so unbind can detach it; a new clickable
   * view needs a field here and a matching line in unbind.
   */
  private View ivIdCardFrontTakeClickView;
  private View ivIdCardBackTakeClickView;
  private View tvDateStartClickView;
  private View tvDateEndClickView;
  private View tvNextStepClickView;
  private View linNoticeClickView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // findRequiredViewAsType throws when the id is absent or the view is not an ImageView, so the
    // layout and these fields must change together.
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    View view;
    // One lookup serves both the field and the click listener, so ivIdCardFrontTake is cast only
    // after the view is known to exist.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front_take, "field 'ivIdCardFrontTake' and method 'onClicks'");
    target.ivIdCardFrontTake = Utils.castView(view, R.id.iv_id_card_front_take, "field 'ivIdCardFrontTake'", ImageView.class);
    ivIdCardFrontTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_back_take, "field 'ivIdCardBackTake' and method 'onClicks'");
    target.ivIdCardBackTake = Utils.castView(view, R.id.iv_id_card_back_take, "field 'ivIdCardBackTake'", ImageView.class);
    ivIdCardBackTakeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The inputs must be the project's ClearEditText; a plain EditText in the layout makes the
    // cast fail.
    target.edtCardName = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edtCardName'", ClearEditText.class);
    target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edt_card_num, "field 'edtCardNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'onClicks'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'onClicks'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    tvDateEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvCardNotice = Utils.findRequiredViewAsType(source, R.id.tv_card_notice, "field 'tvCardNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClicks'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.linIdCard = Utils.findRequiredViewAsType(source, R.id.lin_id_card, "field 'linIdCard'", LinearLayout.class);
    // lin_notice is looked up only to attach the listener; the fragment has no field for it, so
    // unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.lin_notice, "method 'onClicks'");
    linNoticeClickView = view;
    // As with the other buttons, DebouncingOnClickListener filters rapid repeat clicks before
    // onClicks runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of touching a detached
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivIdCardFront = null;
    target.ivIdCardFrontTake = null;
    target.ivIdCardBack = null;
    target.ivIdCardBackTake = null;
    target.edtCardName = null;
    target.edtCardNum = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tvCardNotice = null;
    target.tvNextStep = null;
    target.linIdCard = null;

    // Listeners are removed so the views no longer reference the fragment after it is unbound.
    ivIdCardFrontTakeClickView.setOnClickListener(null);
    ivIdCardFrontTakeClickView = null;
    ivIdCardBackTakeClickView.setOnClickListener(null);
    ivIdCardBackTakeClickView = null;
    tvDateStartClickView.setOnClickListener(null);
    tvDateStartClickView = null;
    tvDateEndClickView.setOnClickListener(null);
    tvDateEndClickView = null;
    tvNextStepClickView.setOnClickListener(null);
    tvNextStepClickView = null;
    linNoticeClickView.setOnClickListener(null);
    linNoticeClickView = null;
  }
}
