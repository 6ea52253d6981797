/*
 * Connects MemberInformationActivity's annotated view fields to views from its layout and routes
 * taps on five views to its onClicks method. The constructor looks up each view by id, failing at
 * once if one is missing or of the wrong type, and keeps the clickable views so unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners, and only one call is
 * allowed.
 */
package com.quarotro.wholesale.page.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.ClearEditText;

public class MemberInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberInformationActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it set.
   */
  private View icProdBackView;
  private View tvCompleteView;
  private View tvMemberLevelView;
  private View tvMemberBirthdayView;
  private View tvMemberEmpView;

  public MemberInformationActivity_ViewBinding(MemberInformationActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInformationActivity_ViewBinding(final MemberInformationActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to onClicks,
    // whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Title view gets no listener, since it is not listed in the onClicks annotation.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etMemberName = Utils.findRequiredViewAsType(source, R.id.et_member_name, "field 'etMemberName'", ClearEditText.class);
    target.etMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_member_phone, "field 'etMemberPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_member_level, "field 'tvMemberLevel' and method 'onClicks'");
    target.tvMemberLevel = Utils.castView(view, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    tvMemberLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_birthday, "field 'tvMemberBirthday' and method 'onClicks'");
    target.tvMemberBirthday = Utils.castView(view, R.id.tv_member_birthday, "field 'tvMemberBirthday'", TextView.class);
    tvMemberBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_emp, "field 'tvMemberEmp' and method 'onClicks'");
    target.tvMemberEmp = Utils.castView(view, R.id.tv_member_emp, "field 'tvMemberEmp'", TextView.class);
    tvMemberEmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.etMemberAddress = Utils.findRequiredViewAsType(source, R.id.et_member_address, "field 'etMemberAddress'", ClearEditText.class);
    target.etMemberRemark = Utils.findRequiredViewAsType(source, R.id.et_member_remark, "field 'etMemberRemark'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    MemberInformationActivity target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icProdBack = null;
    target.tvTitleName = null;
    target.tvComplete = null;
    target.etMemberName = null;
    target.etMemberPhone = null;
    target.tvMemberLevel = null;
    target.tvMemberBirthday = null;
    target.tvMemberEmp = null;
    target.etMemberAddress = null;
    target.etMemberRemark = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvMemberLevelView.setOnClickListener(null);
    tvMemberLevelView = null;
    tvMemberBirthdayView.setOnClickListener(null);
    tvMemberBirthdayView = null;
    tvMemberEmpView.setOnClickListener(null);
    tvMemberEmpView = null;
  }
}
