/*
 * Edits one existing staff member. The staff record arrives as a serialized StaffBean inside the
 * launching intent's "bundle" extra and fills the phone, name and role fields. The user can pick a
 * new role from a drop-down popup, or set a new password through a dialog. Both the complete
 * button and the password dialog go through staffManage, which builds a parameter map for the
 * presenter's staffUpdate; the presenter answers through onPresenterResult. The empType field is
 * shared state: loaded from the record, changed by the popup and read when the map is built.
 * Clicks are gated by a permission value read from the cached login info.
 */
package com.quarotro.wholesale.page.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.bean.StaffBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.page.mine.dialog.ChangeStaffPasswordDialog;
import com.quarotro.wholesale.presenter.StaffManagerPresenterImpl;
import com.quarotro.wholesale.util.MD5Utils;
import com.quarotro.wholesale.util.PopupWindowUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.HashMap;
import java.util.Map;

public class ModifyStaffActivity extends BaseActivity implements IStaffManage.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_mobile_phone)
    ClearEditText etMobilePhone;
    @BindView(R.id.et_full_name)
    ClearEditText etFullName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_account_security)
    TextView tvAccountSecurity;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    private PopupWindow postWindow;
    private IStaffManage.Presenter mPresenter;
    /**
     * Role code sent to the server as empType. It stays at -1 until staffData loads it from the
     * record, and stays -1 if no record arrives.
     */
    int empType = -1;
    /**
     * Permission value taken from the login menu entry with id 10; any nonzero value blocks every
     * click except back in onClicks. It stays 0 when no login info is cached or no menu entry has
     * that id.
     */
    private int modifyEmp;
    public StaffBean staffBean;

    private int userType;
    /**
     * postWidth is measured once when the popup is first built and used to shift the popup left of
     * tvPost; merchantId comes from the cached login info and is sent with each update.
     */
    private int postWidth, merchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_staff2);
        setStatusBar();
        ButterKnife.bind(this);
        mPresenter = new StaffManagerPresenterImpl(this);
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("修改员工");
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the login info cached under a per-user key. When none is cached, userType,
        // merchantId and modifyEmp keep their default of 0, but the form is still filled from the
        // intent.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            userType = loginInfoBean.getUserType();
            merchantId = loginInfoBean.getMerchantId();
            // Takes the permission from the first menu entry whose id is 10 and stops looking.
            for (LoginMenuBean menu : loginInfoBean.getMenuList()) {
                if (menu.getMenuId() == 10) {
                    modifyEmp = menu.getPerms().getModifyEmp();
                    break;
                }
            }
            staffData();
        } else {
            staffData();
        }
    }

    /**
     * Fills the form from the StaffBean in the intent. A missing bundle or bean leaves the fields
     * empty and empType at -1. An empty mobile leaves the phone field untouched.
     */
    private void staffData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            staffBean = (StaffBean) bundle.getSerializable("staffBean");
            if (staffBean != null) {
                String mobile = staffBean.getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    etMobilePhone.setText(mobile);
                }
                etFullName.setText(staffBean.getEmpName());
                empType = staffBean.getEmpType();
                String post = "";
                // Maps the role code to its display label; a code outside 1 to 4 leaves the label
                // empty.
                switch (empType) {
                    case 2:
                        post = "店长";
                        break;
                    case 3:
                        post = "营业员";
                        break;
                    case 4:
                        post = "收银员";
                        break;
                    case 1:
                        //老板不能修改职位
                        tvPost.setEnabled(false);
                        post = "老板";
                        tvTitleName.setText("修改老板");
                        break;
                }
                tvPost.setText(post);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_complete, R.id.tv_reset_password, R.id.tv_post})
    public void onClicks(View view) {
        // A nonzero modifyEmp blocks every button except back and shows a no-permission toast. For
        // example, with modifyEmp 1 a tap on tv_post returns here before showPost runs.
        if (modifyEmp != 0 && view.getId() != R.id.ic_prod_back) {
            showCustomToast("您没有修改员工权限，请联系店长添加");
            return;
        }

        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                // isFastClick drops a quick repeat submit. The empty password tells staffManage
                // this is a profile save, not a password change.
                if (isFastClick())
                    return;
                staffManage("");
                break;
            case R.id.tv_reset_password:
                ChangeStaffPasswordDialog changeStaffPasswordDialog = ChangeStaffPasswordDialog.getInstance();
                changeStaffPasswordDialog.setOnDataCallback(new ChangeStaffPasswordDialog.OnDataCallback() {
                    @Override
                    public void onDataCallback(String password, String newPassword) {
                        // The first value from the dialog is hashed to hex with MD5 before
                        // sending; a non-empty hash marks the request as a password change.
                        staffManage(MD5Utils.encryptToHex(password));
                    }
                });
                changeStaffPasswordDialog.show(getSupportFragmentManager(), "changeStaffPasswordDialog");
                break;
            case R.id.tv_post:
                showPost();
                break;
        }
    }

    /**
     * Builds the role popup on the first call and reuses it afterwards. Later calls only show it,
     * so the visibility, highlight and listener setup below runs once per activity instance.
     */
    private void showPost() {
        if (postWindow == null) {
            View view = PopupWindowUtils.getView(mContext, R.layout.window_staff_post);
            postWindow = PopupWindowUtils.createPopupWindow(view);
            // Restores full background alpha when the popup closes, undoing the 0.5 dimming
            // applied on show.
            postWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PopupWindowUtils.darkenBackground(getWindow(), 1.0f);
                }
            });
            TextView tv_store_manager = view.findViewById(R.id.tv_store_manager);
            View view_store_manager = view.findViewById(R.id.view_store_manager);
            TextView tv_sales_clerk = view.findViewById(R.id.tv_sales_clerk);
            TextView tv_cashier = view.findViewById(R.id.tv_cashier);
            // A userType of 2 hides the store manager option and its divider.
            if (userType == 2) {
                tv_store_manager.setVisibility(View.GONE);
                view_store_manager.setVisibility(View.GONE);
            } else {
                tv_store_manager.setVisibility(View.VISIBLE);
                view_store_manager.setVisibility(View.VISIBLE);
            }
            // Highlights the current role with tv_cancel_color. Each of the three listeners below
            // moves that highlight, sets empType and the label, and closes the popup.
            switch (empType) {
                case 2:
                    tv_store_manager.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    break;
                case 3:
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    break;
                case 4:
                    tv_cashier.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    break;
            }
            tv_store_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("店长");
                    empType = 2;   //店长权限
                    tv_store_manager.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.title_text_color));
                    postWindow.dismiss();
                }
            });
            tv_sales_clerk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("营业员");
                    empType = 3;  //营业员权限
                    tv_store_manager.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.title_text_color));
                    postWindow.dismiss();
                }
            });
            tv_cashier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvPost.setText("收银员");
                    empType = 4;  //收银员权限
                    tv_store_manager.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_sales_clerk.setTextColor(getResources().getColor(R.color.title_text_color));
                    tv_cashier.setTextColor(getResources().getColor(R.color.tv_cancel_color));
                    postWindow.dismiss();
                }
            });
            postWidth = PopupWindowUtils.getMeasuredWidth(view);

        }
        // Shifts the popup left by its own width plus 22 and up by 20, relative to tvPost's end
        // edge. For example, a measured width of 300 gives an x offset of -322.
        postWindow.showAsDropDown(tvPost, -postWidth - 22, -20, Gravity.END);
        PopupWindowUtils.darkenBackground(getWindow(), 0.5f);
    }

    /**
     * Set by each staffManage call and read in onPresenterResult to choose between a toast and
     * closing the page.
     */
    private boolean isPassword = false;

    /**
     * Checks that phone and name are non-blank after trimming, then sends the record with the
     * current empType and enable set to 1. password is either empty for a profile save or an MD5
     * hex string for a reset.
     */
    private void staffManage(String password) {
        // Set before validation, so a call that fails the checks still updates the flag.
        isPassword = !password.equals("");
        String mobile = etMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showCustomToast("请输入手机号");
            return;
        }
        String empName = etFullName.getText().toString().trim();
        if (TextUtils.isEmpty(empName)) {
            showCustomToast("请输入员工姓名");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        map.put("mobile", mobile);
        map.put("merchantId", merchantId);
        // Relies on staffData having set staffBean from the intent.
        map.put("empId", staffBean.getEmpId());
        map.put("empName", empName);
        map.put("empType", empType);
        map.put("enable", 1);

        mPresenter.staffUpdate(mContext, map);
    }

    @Override
    public void onPresenterResult(int msgType, int resultCode, Bundle params) {
        super.onPresenterResult(msgType, resultCode, params);
        // A resultCode of 0 counts as success; msgType 131 is the only type acted on here.
        if (resultCode == 0) {
            switch (msgType) {
                case 131:
                    // A password change keeps the page open with a toast; a profile save returns
                    // RESULT_OK to the caller and closes the page.
                    if (isPassword)
                        showCustomToast("密码修改成功");
                    else {
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
            }
        } else {
            // On failure the message is shown only when params carries a msg key; otherwise
            // nothing is shown.
            if (params != null && params.containsKey("msg")) {
                String msg = params.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so the analytics session is opened and closed
        // with the activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


}
