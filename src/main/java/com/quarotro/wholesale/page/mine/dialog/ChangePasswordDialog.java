/*
 * The dialog creates a user-login presenter with itself as that presenter's view, then wires its
 * complete button to modifyPsw. modifyPsw reads the three entry fields, runs the shared checks,
 * and only when they pass asks the presenter to change the password. The presenter answers through
 * onPresenterResult, which either starts the sign-in-again flow or shows the presenter's error
 * message.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseDialogFragment;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.ChangePasswordActivity;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.base.ActivityContainer;

/**
 * Changes the signed-in user's password. On success every activity is closed and the login screen
 * opens, so the user signs in again with the new password.
 */
public class ChangePasswordDialog extends BaseDialogFragment implements IUserLogin.View {

    /**
     * Filled in onActivityCreated; modifyPsw reads them and is reached only from the click handler
     * set up there, so they are set by the time it runs.
     */
    private ClearEditText etOriginalPassword;
    private ClearEditText etStrPassword;
    private ClearEditText etConfirmNewPassword;

    /**
     * Created with this dialog as its view, so the presenter's answer comes back through
     * onPresenterResult.
     */
    private IUserLogin.Presenter mPresenter;

    public static ChangePasswordDialog getInstance() {
        return new ChangePasswordDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_change_password;
    }

    @Override
    public void onCreateView(View contentView) {
        mPresenter = new UserLoginPresenterImpl(this);
    }

    @Override
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        etOriginalPassword = view.findViewById(R.id.et_original_password);
        etStrPassword = view.findViewById(R.id.et_str_password);
        etConfirmNewPassword = view.findViewById(R.id.et_confirm_new_password);
        TextView tvComplete = view.findViewById(R.id.tv_dialog_complete);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPsw();
            }
        });
    }

    private void modifyPsw() {
        // Each entry is trimmed, so leading or trailing spaces never become part of a password
        // that is sent.
        String original_password = etOriginalPassword.getText().toString().trim();
        String new_password = etStrPassword.getText().toString().trim();
        String new_password_confirm = etConfirmNewPassword.getText().toString().trim();
        // A non-null result is the message to show and stops here; null means all three entries
        // passed the checks.
        String problem = ChangePasswordActivity.passwordProblem(original_password, new_password, new_password_confirm);
        if (problem != null) {
            showCustomToast(problem);
            return;
        }
        // The new password goes first, then the original one.
        mPresenter.ModifyPsw(getContext(), new_password, original_password);
    }

    @Override
    public void onPresenterResult(int reqCode, int resultCode, Bundle param) {
        // The answer can arrive after the host activity is gone; this guard keeps the toast and
        // the new screen from using an activity that no longer exists.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        // A resultCode of 0 counts as success; only reqCode 180 is acted on, and any other
        // successful request is ignored.
        if (0 == resultCode) {
            switch (reqCode) {
                case 180://修改密码
                    showCustomToast("密码已变更，请重新登录");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    ActivityContainer.finishAllActivity();
                    startActivity(intent);
                    dismiss();
                    break;
            }
        } else if (param != null && param.containsKey("msg")) {
            showCustomToast(param.getString("msg"));
        }
    }

    @Override
    public void showCustomToast(String msg) {
        // A call that comes after the dialog has lost its context does nothing, instead of failing
        // inside Toast.makeText.
        if (getContext() == null) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
