/*
 * Screen for changing the signed-in user's password. Tapping complete trims the three inputs and
 * passes them to passwordProblem. On the first problem it shows that message as a toast; otherwise
 * it sends the new and original passwords to the presenter. The presenter replies through
 * onPresenterResult: success on request 180 closes every tracked activity and opens login, and a
 * failure shows the bundle's "msg" text. Analytics sessions are paired in onResume and onPause.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;

public class ChangePasswordActivity extends BaseActivity implements IUserLogin.View  {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_original_password)
    ClearEditText etOriginalPassword;
    @BindView(R.id.et_str_password)
    ClearEditText etStrPassword;
    @BindView(R.id.et_confirm_new_password)
    ClearEditText etConfirmNewPassword;
    @BindView(R.id.bt_complete)
    Button btComplete;
    private IUserLogin.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // The presenter calls back into this activity through IUserLogin.View, which is how
        // onPresenterResult receives the outcome.
        mPresenter = new UserLoginPresenterImpl(this);
        tvName.setText("修改密码");
    }

    @OnClick({R.id.iv_back, R.id.bt_complete})
    public void onClicks(View view) {
        // A repeat tap that isFastClick flags is dropped before any navigation or request.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_complete:
               modifyPsw();
                break;
        }
    }
    private void modifyPsw(){
        // Trimming makes whitespace-only input count as empty, and means " abc " and "abc" compare
        // as equal below.
        String original_password = etOriginalPassword.getText().toString().trim();
        String new_password = etStrPassword.getText().toString().trim();
        String new_password_confirm = etConfirmNewPassword.getText().toString().trim();
        String problem = passwordProblem(original_password, new_password, new_password_confirm);
        if (problem != null) {
            showCustomToast(problem);
            return;
        }
        // The presenter takes the new password before the original one.
        mPresenter.ModifyPsw(mContext,new_password, original_password);

    }
    /**
     * The first problem with a password change, as the toast to show, or null.
     */
    public static String passwordProblem(String original_password, String new_password, String new_password_confirm) {
        // Checks run in a fixed order and the first failure wins; with all three fields empty,
        // only the original-password message is returned. TextUtils.isEmpty treats null as empty,
        // so the equals calls below never see null.
        if (TextUtils.isEmpty(original_password)) {
            return "请输入原密码";
        }
        if (TextUtils.isEmpty(new_password)) {
            return "请输入新密码";
        }
        if (TextUtils.isEmpty(new_password_confirm)) {
            return "请输入确认密码";
        }
        if (!new_password_confirm.equals(new_password)) {
            return "两次新密码不一致";
        }

        // Example: original "abc", new "abc", confirm "abc" passes the match check and stops here
        // with the same-as-old message.
        if (original_password.equals(new_password)) {
            return "新旧密码一致，请重新输入";
        }
        return null;
    }
    @Override
    public void onPresenterResult(int reqCode, int resultCode, Bundle param) {
        super.onPresenterResult(reqCode, resultCode, param);
        // Zero marks success; successful replies for other request codes are ignored.
        if (0 == resultCode) {
            switch (reqCode) {
                case 180://修改密码
                    // Every activity tracked by the container is finished before login starts, so
                    // the user cannot navigate back to screens of the old session.
                    ActivityContainer.finishAllActivity();
                    startActivity(new Intent(this, LoginActivity.class));
                    showCustomToast("密码已变更，请重新登录");
                    break;

            }
        } else {
            // A failure with no bundle, or without a "msg" key, shows nothing.
            if (null != param) {
                if (param.containsKey("msg")) {
                    showCustomToast(param.getString("msg"));
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics session covers only the time this
        // screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
