/*
 * Shows the signed-in employee's account details, read from a local cache, and offers back,
 * password change, sign-out and account deactivation actions. onCreate binds the views, creates a
 * UserLoginPresenterImpl with this activity as its view, and then fills the labels through
 * loginInfo. Clicks from all four bound clickable views arrive in onClicks. The deactivation
 * confirmation asks the presenter to call loginOut, and its outcome comes back through
 * onPresenterResult. Both sign-out and successful deactivation close the activities held by
 * ActivityContainer before starting LoginActivity.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.quarotro.wholesale.page.mine.dialog.ChangePasswordDialog;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.base.ActivityContainer;
import com.valnono.haide.lib_common.cache.CacheManager;

public class MyAccountActivity extends BaseActivity implements IUserLogin.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_full_name)
    TextView tvFullName;
    @BindView(R.id.tv_mobile_phone)
    TextView tvMobilePhone;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.bt_log_out)
    Button btLogOut;
    private IUserLogin.Presenter mPresenter;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Binding must run after setContentView and before loginInfo, because loginInfo writes
        // into the bound TextViews.
        ButterKnife.bind(this);

        // The presenter receives this activity as its view, so its replies reach onPresenterResult
        // below.
        mPresenter = new UserLoginPresenterImpl(this);

        loginInfo();
    }


    /**
     * Reads the cached LoginInfoBean stored under a per-user key and copies the store name, role,
     * employee name and mobile number into the labels. If nothing is cached, every label keeps its
     * layout text. Only userType 1 makes the deactivation entry tvLogout visible. A type outside 1
     * to 4 leaves the role label untouched; for example, userType 5 sets no station text.
     */
    public void loginInfo() {
        // The cache returns a plain object, and the cast assumes the entry under this key was
        // stored as a LoginInfoBean.
        LoginInfoBean user = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (user != null) {
            tvShop.setText(user.getStoreName());
            int userType = user.getUserType();
            if (userType == 1) {
                tvStation.setText("老板");
                tvLogout.setVisibility(View.VISIBLE);
            } else if (userType == 2) {
                tvStation.setText("店长");
            } else if (userType == 3) {
                tvStation.setText("营业员");
            } else if (userType == 4) {
                tvStation.setText("收银员");
            }
            tvFullName.setText(user.getEmpName());
            // The employee name fills both the header name and the full-name row.
            tvName.setText(user.getEmpName());
            tvMobilePhone.setText(user.getMobile());
        }
    }

    /**
     * One handler serves all four clickable views, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_reset_password, R.id.bt_log_out, R.id.ic_prod_back, R.id.tv_logout})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_reset_password:
                ChangePasswordDialog.getInstance().show(getSupportFragmentManager(), "changePasswordDialog");
                break;
            case R.id.bt_log_out:
                // When isFastClick reports true the tap is dropped, so a quick repeat does not
                // start the login screen again.
                if (isFastClick()) return;
                // The tracked activities are closed before the login screen starts, so it is not
                // stacked on top of this account page.
                ActivityContainer.finishAllActivity();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_logout:
                // The confirmation dialog needs a context; when mContext is null the tap does
                // nothing.
                if (mContext != null) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("\n帐号注销后不能再使用该APP功能，您确定要注销吗？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // This only sends the request; success or failure is handled in
                                // onPresenterResult, not here.
                                mPresenter.loginOut(mContext);
                                dialog.dismiss();
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    public void onPresenterResult(int presenter, int type, Bundle bundle) {
        super.onPresenterResult(presenter, type, bundle);
        // 269: account deactivation request; 0: success
        if (presenter == 269) {
            try {
                if (type == 0) {
                    showCustomToast("注销成功");
                    ActivityContainer.finishAllActivity();
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (bundle != null && bundle.containsKey("msg")) {
                    showCustomToast(bundle.getString("msg"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking pairs this call with the one in onPause, covering each
        // visible period.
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
}
