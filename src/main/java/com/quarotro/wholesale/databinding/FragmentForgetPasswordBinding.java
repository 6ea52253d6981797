/*
 * Gives typed access to the seven views of the fragment_forget_password layout: one Button, four
 * input fields and two TextViews. Callers get an instance from inflate or bind. bind finds the
 * views in field order and throws on the first absent one, so every public field is non-null once
 * a binding exists. The layout's root must be a RelativeLayout, since bind casts it.
 */
package com.quarotro.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.EditTextWithDel;

/**
 * 忘记密码，重置密码
 *
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 提交按钮
   */
  @NonNull
  public final Button btnSure;

  /**
   * 电话号码输入框
   */
  @NonNull
  public final EditTextWithDel etMobile;

  /**
   * 设置新密码
   */
  @NonNull
  public final EditTextWithDel etSetPassword;

  /**
   * 确定新密码
   */
  @NonNull
  public final EditTextWithDel etSetPasswordCom;

  /**
   * 验证码输入
   */
  @NonNull
  public final EditText etValidate;

  @NonNull
  public final TextView tvTitleBack;

  /**
   * 获取验证码触发事件
   */
  @NonNull
  public final TextView tvValidate;

  /**
   * The constructor is private, and bind supplies the root plus all seven views after checking
   * each one for null.
   */
  private FragmentForgetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull EditTextWithDel etMobile, @NonNull EditTextWithDel etSetPassword,
      @NonNull EditTextWithDel etSetPasswordCom, @NonNull EditText etValidate,
      @NonNull TextView tvTitleBack, @NonNull TextView tvValidate) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etMobile = etMobile;
    this.etSetPassword = etSetPassword;
    this.etSetPasswordCom = etSetPasswordCom;
    this.etValidate = etValidate;
    this.tvTitleBack = tvTitleBack;
    this.tvValidate = tvValidate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, so bind searches the
    // right tree. When a parent is given, it still sets the layout params.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, and a break skips construction and drops
    // to the throw with that id. For example, a layout lacking et_set_password_com passes
    // btn_sure, et_mobile and et_set_password, then breaks with id set to et_set_password_com.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextWithDel etMobile = rootView.findViewById(R.id.et_mobile);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_set_password;
      EditTextWithDel etSetPassword = rootView.findViewById(R.id.et_set_password);
      if (etSetPassword == null) {
        break missingId;
      }

      id = R.id.et_set_password_com;
      EditTextWithDel etSetPasswordCom = rootView.findViewById(R.id.et_set_password_com);
      if (etSetPasswordCom == null) {
        break missingId;
      }

      id = R.id.et_validate;
      EditText etValidate = rootView.findViewById(R.id.et_validate);
      if (etValidate == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = rootView.findViewById(R.id.tv_title_back);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = rootView.findViewById(R.id.tv_validate);
      if (tvValidate == null) {
        break missingId;
      }

      // This line is reached only when all seven views exist. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentForgetPasswordBinding((RelativeLayout) rootView, btnSure, etMobile,
          etSetPassword, etSetPasswordCom, etValidate, tvTitleBack, tvValidate);
    }
    // This turns the int id into its resource name, so the message shows the view's id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
