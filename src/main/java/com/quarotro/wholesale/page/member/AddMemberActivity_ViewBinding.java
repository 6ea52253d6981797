/*
 * Wires AddMemberActivity's annotated fields to the views in its layout and routes clicks on five
 * of them to onClicks. The constructor looks up each view by id and casts it to the field's type.
 * For each clickable view it also keeps the view in a field, so that unbind can later remove its
 * listener. unbind clears the activity's view fields and those listeners, and only one unbind call
 * is allowed per instance.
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

public class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View icProdBackView;
  private View completeView;
  private View memberLevelView;
  private View memberBirthdayView;
  private View memberEmpView;

  /**
   * With only the activity given, the lookup starts from its window's decor view, so
   * setContentView must have run before this.
   */
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and the method for that failure message.
    view = Utils.findRequiredView(source, R.id.ic_prod_back, "field 'icProdBack' and method 'onClicks'");
    target.icProdBack = Utils.castView(view, R.id.ic_prod_back, "field 'icProdBack'", ImageView.class);
    icProdBackView = view;
    // DebouncingOnClickListener hands the click to doClick, which forwards the tapped view so
    // onClicks can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The title and text fields only receive a reference and no listener, so unbind has nothing
    // more to release for them than nulling the field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClicks'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    completeView = view;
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
    memberLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_birthday, "field 'tvMemberBirthday' and method 'onClicks'");
    target.tvMemberBirthday = Utils.castView(view, R.id.tv_member_birthday, "field 'tvMemberBirthday'", TextView.class);
    memberBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_emp, "field 'tvMemberEmp' and method 'onClicks'");
    target.tvMemberEmp = Utils.castView(view, R.id.tv_member_emp, "field 'tvMemberEmp'", TextView.class);
    memberEmpView = view;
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
    AddMemberActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching views that were
    // already released.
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

    // Listeners are removed so these views no longer hold listener objects that reference the
    // activity.
    icProdBackView.setOnClickListener(null);
    icProdBackView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    memberLevelView.setOnClickListener(null);
    memberLevelView = null;
    memberBirthdayView.setOnClickListener(null);
    memberBirthdayView = null;
    memberEmpView.setOnClickListener(null);
    memberEmpView = null;
  }
}
