/*
 * Runs the login screen: it restores the saved login name, password and role, and lets the login
 * button work only when both fields hold text. A tap on login checks the fields in order, then
 * hands them to the presenter. The presenter answers through onPresenterResult with a numeric
 * type: 100 for login, 277 for the activity list and 181 for the latest version. A successful
 * login saves the role and adds the name to a per-role history list, which feeds a dropdown under
 * the name field, and then opens the main screen. The fragment also shows a first-run agreement
 * dialog, an update dialog and a server host picker that rebuilds the HTTP client.
 */
package com.quarotro.wholesale.page.login;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.UserAccountAdapter;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.ActivityListBean;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.config.SystemConfig;
import com.quarotro.wholesale.event.EventBase;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.version.VersionUpdateUtils;
import com.quarotro.wholesale.widget.CommonAgentDialog;
import com.quarotro.wholesale.widget.CommonNoticeDialog;
import com.quarotro.wholesale.widget.SimpleTextWatcher;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.bean.UserAccout;
import com.valnono.haide.lib_common.util.PageManageUtil;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.pickUtil.PickerUtils;
import com.yeahka.android.retrofit.RxHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description : 登录
 */
public class UserLoginFragment extends BaseFragment implements IUserLogin.View {

    /**
     * ButterKnife fills these view fields during onCreateView, so they are null until then and
     * must not be touched earlier.
     */
    @BindView(R.id.lin_arguement)
    LinearLayout linArguement;
    @BindView(R.id.tv_arguement)
    TextView tvArguement;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.et_loginName)
    EditText et_loginName;
    @BindView(R.id.rb_shoper)
    RadioButton rbShoper;
    @BindView(R.id.rb_worker)
    RadioButton rbWorker;
    @BindView(R.id.rg_login_type)
    RadioGroup rgLoginType;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_host)
    TextView tv_host;
    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.tv_register)
    Button tvRegister;
    @BindView(R.id.check_boxs)
    CheckBox checkBoxs;
    /**
     * Shared by the radio group listener, initData, doLogin, showAccountPoup and setUserDataList;
     * 1 selects the boss list and any other value selects the employee list.
     */
    int userType = 1;///1--店长／老板 3--店员
    int userTypeTry = 1;/// 试用的账号类型



    /**
     * Assigned in onCreateView, so initView, initData and every click path that uses it depend on
     * running after that call.
     */
    private IUserLogin.Presenter mPresenter;

    /**
     * An empty bundle keeps getArguments non-null but without "isTry", so the delayed register
     * launch in onViewCreated does not fire.
     */
    public static UserLoginFragment newInstance() {
        Bundle bundle = new Bundle();
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the presence of the "isTry" key in the bundle matters; its value is never read, and a
     * null bundle simply skips the register launch.
     */
    public static UserLoginFragment newInstance(Bundle bundle) {
        UserLoginFragment fragment = new UserLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is built before inflation and receives this fragment as its view, which is
        // how results come back through onPresenterResult.
        mPresenter = new UserLoginPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_login_new, container, false);
        // Binding also wires the @OnClick handler onClicks to its listed view ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
        // The 200 ms delay lets this screen settle before RegisterActivity is stacked on top; the
        // check reads the arguments when the runnable fires, not when it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getArguments() != null && getArguments().containsKey("isTry")) {
                    RegisterActivity.start(getActivity());
                }
            }
        }, 200);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Hides the keyboard each time the fragment becomes visible again, for example after
        // returning from the forget-password screen.
        hideSoftInput();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies the transparent status bar whenever the fragment is shown after being
            // hidden, because another fragment may have changed it.
            setStatusBar(false, R.color.transparent);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // "red_agent" is set to true only in the dialog's onSureClick, so the agreement dialog
        // appears on every lazy init until the user accepts it once.
        boolean isRed = SharedPreferencesUtil.getBoolean(mContext,"red_agent");
        if(!isRed){
            showAgentDialog();
        }

    }

    @Override
    public void initView() {
        super.initView();

        // Enlarges the tap target of both small checkboxes by the same amount.
        expandTouchArea(checkBox, 20);
        expandTouchArea(checkBoxs, 20);

        // The flag is cleared before the activity list request, so it ends up true only if the
        // type 277 response lists that activity code.
        SharedPreferencesUtil.putBoolean(mContext, "openpay_deliver_ticket", false);
        mPresenter.getActivityList(mContext); /// 获取活动列表
    }

    /**
     * Both dialogs are kept in fields so that their anonymous listeners can close the same
     * instance they belong to.
     */
    CommonNoticeDialog commonNoticeDialog;
    CommonAgentDialog mCommonDialog;
    @Override
    public void initEvent() {
        super.initEvent();

        // Ids other than the two known buttons leave userType unchanged.
        rgLoginType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shoper:/// 店长
                        userType = 1;
                        break;
                    case R.id.rb_worker:/// 营业员
                        userType = 3;
                        break;
                }

            }
        });

        // Both fields share checkInput, so the button state follows whichever field changes last.
        et_loginName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                checkInput();
            }
        });

        et_password.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                checkInput();
            }
        });

        // checkBox is the remember-password option: its state is persisted as "input_psw", which
        // initData reads to refill the password. This listener also fires when initData calls
        // setChecked(true), and it writes the same true value back.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(mContext, "input_psw", isChecked);
                if (isChecked) {
                    tvArguement.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
                } else {
                    tvArguement.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                }
            }
        });


        // Loaded once here; setUserDataList updates these same list objects, so names added during
        // this session appear in the popup without reloading.
        userBossList = SharedPreferencesUtil.getDataList(mContext, "boss_list");
        userEmpList = SharedPreferencesUtil.getDataList(mContext, "emp_list");
        // Tapping the name field shows only the accounts saved for the role currently selected.
        et_loginName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAccountPoup(userType);
            }
        });



    }

    @Override
    public void initData() {
        super.initData();


        // The reply arrives in onPresenterResult as type 181.
        mPresenter.getLastestVersion(mContext, "3"); /// 获取最新版本

        // Restores the last login name; this key is not written anywhere in this fragment.
        String loginName = SharedPreferencesUtil.getString(mContext, "userLoginName");
        if (!TextUtils.isEmpty(loginName)) {
            et_loginName.setText(loginName);
        }

        // The saved password is filled in only when remember-password was on, and an empty saved
        // value leaves the field blank.
        boolean isCheck = SharedPreferencesUtil.getBoolean(mContext, "input_psw", false);
        if (isCheck) {
            checkBox.setChecked(true);
            String password = SharedPreferencesUtil.getString(mContext, "userLoginPwd");
            if (!TextUtils.isEmpty(password)) {
                et_password.setText(password);
            }
        }

        // "is_boss" defaults to true, so a first launch selects the boss role. setChecked also
        // fires the radio listener, which sets the same userType again.
        boolean isBoss = SharedPreferencesUtil.getBoolean(mContext, "is_boss", true);
        if (isBoss) {
            userType = 1;
            rbShoper.setChecked(true);
        } else {
            userType = 3;
            rbWorker.setChecked(true);
        }

        // The host label is hidden, and a GONE view takes no taps, so the showHostPicker path
        // cannot be reached from this screen as laid out.
        tv_host.setVisibility(View.GONE);
    }


    /**
     * 校验输入框信息
     */
    private void checkInput() {
        // Trimming means whitespace-only input counts as empty; for example, a password of three
        // spaces becomes "" and the button stays disabled.
        String loginName = et_loginName.getText().toString().trim();
        String pwd = et_password.getText().toString().trim();
        if ((!TextUtils.isEmpty(loginName)) && (!TextUtils.isEmpty(pwd))) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    /**
     * Called after an asynchronous login result, so it checks that the activity still exists and
     * is not destroyed before starting MainActivity; any exception is only logged.
     */
    public void showMainPage() {
        try {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                MainActivity.start(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the update helper's state together with the view, pairing with the
        // showUpdateDialod call below.
        VersionUpdateUtils.clean();
    }

    /**
     * 登录
     */
    private void doLogin() {
        // Checks run in this order, and the first failure shows a toast and stops: name, then
        // password, then the agreement checkbox. checkBoxs is the agreement box, while checkBox is
        // remember-password.
        String loginName = et_loginName.getText().toString().trim();
        String loginPwd = et_password.getText().toString().trim();

        //验证
        if (TextUtils.isEmpty(loginName)) {
            showCustomToast(getString(R.string.error_msg_loginname));
            return;
        }

        if (TextUtils.isEmpty(loginPwd)) {
            showCustomToast(getString(R.string.input_psw_hint));
            return;
        }
        // The button can be enabled with the agreement still unticked, so this check is the only
        // thing that blocks the login request in that case.
        if (!checkBoxs.isChecked()) {
            showCustomToast("请先阅读用户协议");
            return;
        }

        // Sends the role chosen by the radio group and a string resource for the progress text;
        // the reply comes back as type 100.
        mPresenter.login(_mActivity, userType, loginName, loginPwd, R.string.process_logging);

    }


    @OnClick({R.id.btn_login, R.id.tv_register,
            R.id.tv_forget_password, R.id.tv_host, R.id.tv_arguement, R.id.tv_arguements, R.id.tv_privacy})
    public void onClicks(View view) {
        // isFastClick drops rapid repeat taps so one press cannot send two login requests. The
        // statistics event is recorded before validation, so it counts taps that then fail the
        // checks.
        switch (view.getId()) {
            case R.id.btn_login:
                //登录
                if (isFastClick()) return;
                pagerStatistics("APP_logon");
                doLogin();
                break;
            case R.id.tv_register:
                // 注册
                start(UserRegisterGuideFragment.newInstance());
                break;
            case R.id.tv_forget_password:
                //忘记密码
                ForgetPswActivity.start(getActivity());
                break;
            case R.id.tv_host:
                showHostPicker();
                break;
            case R.id.tv_arguement:
                // Tapping the label toggles remember-password, which runs that checkbox's listener
                // and saves the new state.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.tv_arguements:
                // Both agreement pages open in a web view fragment pushed onto this fragment
                // stack, with the same back target.
                String content = "https://agreement.example/saas/ydt/ydtAgreement.html";
                start(CommonWebViewFragment.newInstance(content, "用户使用协议", EWebViewBackTarget.arguement, true, true));
                break;
            case R.id.tv_privacy:
                String privacyURL = "https://agreement.example/saas/ydt/retailAgreement.html";
                start(CommonWebViewFragment.newInstance(privacyURL, "隐私协议", EWebViewBackTarget.arguement, true, true));
                break;
        }
    }

    /**
     * 显示提示框
     */
    private void showNoticeDialog() {
        commonNoticeDialog = new CommonNoticeDialog(mContext, new CommonNoticeDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                commonNoticeDialog.dismiss();
                mPresenter.loginTry(_mActivity, 1, SystemConfig.LOGIN_NAME,SystemConfig.LOGIN_PSW); /// 店长试用
            }

            @Override
            public void onRightClick() {
                commonNoticeDialog.dismiss();
                mPresenter.loginTry(_mActivity, 3, SystemConfig.LOGIN_NAME_STOREER,SystemConfig.LOGIN_PSW); /// 收银员试用
            }
        });
        commonNoticeDialog.showDialog(R.layout.dialog_login_trys);
    }

    /**
     * 账号
     */
    private PopupWindow productWindow;
    private UserAccountAdapter userAccoutAdapter;
    List<UserAccout> userBossList, userEmpList;

    /**
     * Copies the role's list into a new list, so the positions in the click handler match what the
     * adapter shows. An empty list means no popup at all.
     */
    private void showAccountPoup(int clickType) {
        if (getActivity() == null) return;
        final List<UserAccout> listData = new ArrayList<>();
        if (clickType == 1) {
            listData.addAll(userBossList);
        } else {
            listData.addAll(userEmpList);
        }

        if (listData.size() == 0) return;

        try {
            View winView = LayoutInflater.from(getActivity()).inflate(R.layout.window_account, null);
            // A new window is built on every tap; the field is overwritten each time.
            productWindow = new PopupWindow(winView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // INPUT_METHOD_NEEDED keeps the keyboard usable while the dropdown is open.
            productWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            productWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
            // Dismissing undoes the 0.5 dimming applied after the window is shown and hides the
            // keyboard, whether the close came from an item tap or an outside touch.
            productWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    darkenBackground(1f);
                    hideSoftInput();
                }
            });
            // A non-null background drawable, together with setOutsideTouchable, is what lets a
            // touch outside close the popup on older platform versions.
            ColorDrawable dw = new ColorDrawable();
            productWindow.setBackgroundDrawable(dw);
            userAccoutAdapter = new UserAccountAdapter(R.layout.item_window_accout, listData);
            RecyclerView recyclerView = winView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(userAccoutAdapter);
            userAccoutAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Picking a name clears the password, so a password typed or restored for
                    // another account is not sent with the new name.
                    UserAccout userAccout = listData.get(position);
                    et_loginName.setText(userAccout.getUserName());
                    et_password.setText("");
                    productWindow.dismiss();
                    hideSoftInput();
                }
            });
            productWindow.showAsDropDown(et_loginName);
            // Dims the whole activity window to half opacity; it is restored to 1 in the dismiss
            // listener.
            darkenBackground(0.5f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the alpha of the activity's whole window, not of the popup; it does nothing once the
     * fragment is detached.
     */
    private void darkenBackground(Float bgcolor) {
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = bgcolor;
            getActivity().getWindow().setAttributes(lp);
        }
    }

    /**
     * 配置主机
     */
    private void showHostPicker() {
        try {
            // When a host is selected, its address is stored under "SERVER_URL". Existing API
            // services are then reset before the client is configured again, so none built for the
            // previous base URL are reused.
            PickerUtils.showHostConfigPicker(getActivity(), new PickerUtils.OnSelectListener() {
                @Override
                public void onSelectedSuc(String codeIP, String ip, String codePort, String port, String codeName, String name) {
                    tv_host.setText(codeIP);
                    SharedPreferencesUtil.putString(mContext, "SERVER_URL", ip);
                    RxHttpUtils.resetAllApiServices();
                    initRxHttpUtils();
                }

                @Override
                public void onError(String errorMsg) {
                    UserLoginFragment.this.showCustomToast(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("未查询服务器配置信息!");
        }
    }

    //更新RxHttpUtils工具服务器地址
    private void initRxHttpUtils() {
        // The client is re-initialised with this fixed header map, and every request made through
        // RxHttpUtils afterwards sends these headers.
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("User-Agent", "harden");
        headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        headers.put("Connection", "keep-alive");
        headers.put("Accept", "*/*");
        headers.put("Cookie", "add cookies here");

        RxHttpUtils.getInstance()
                .init(BaseApplication.getInstance())
                .config()
                .setBaseUrl(ServerHost.WEB_HOST.getHost())
                .setHeaders(headers);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * If this fragment is on top, back exits the app. Otherwise it pops only when more than one
     * entry is on the back stack. Returning true means the activity never handles back itself.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getActivity() != null) {
            if (getTopFragment() instanceof UserLoginFragment) {
                PageManageUtil.exitApp(getActivity());
            } else {
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
                    pop();
            }
        }
        return true;
    }


    /**
     * 返回数据
     *
     * @param type
     * @param result
     * @param data
     */

    @Override
    public void onPresenterResult(int type, int result, Bundle data) {
        // Dispatches on the presenter's type code; result 0 means success, and type codes other
        // than 100, 277 and 181 are ignored.
        super.onPresenterResult(type, result, data);
        switch (type) {
            case 100:
                try {
                    // The role and the name history are saved before the clerk check below, so
                    // they are stored even when that check then blocks entry.
                    if (result == 0) {
                        /// 登录判断类型
                        if (userType == 1)
                            SharedPreferencesUtil.putBoolean(mContext, "is_boss", true);
                        else
                            SharedPreferencesUtil.putBoolean(mContext, "is_boss", false);

                        // Reads the name field at this moment, so the saved name is whatever the
                        // field holds when the reply arrives.
                        setUserDataList();

                        if (null != data) {
                            // The payload travels under KEY_DISPOSABLE; a missing bundle or bean
                            // both end in the same busy toast.
                            LoginInfoBean loginInfoBean = (LoginInfoBean) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                            if (null != loginInfoBean) {
                                // 店员登录时，店铺已开支付但未审核通过则不能登录
                                if (loginInfoBean.getUserType() == 3 && loginInfoBean.getIsPay() == 1 && loginInfoBean.getAuditStatus() != 1) {
                                    showCustomToast("店铺未开支付，不能使用。请使用老板或店长账户开通支付");
                                    return;
                                }
                                // Payment and audit state are stored before MainActivity starts,
                                // so later screens can read them.
                                SharedPreferencesUtil.putInt(mContext, "is_pay", loginInfoBean.getIsPay());
                                SharedPreferencesUtil.putInt(mContext, "audit_status", loginInfoBean.getAuditStatus());
                                showMainPage();
                            } else {
                                showCustomToast("系统繁忙，请稍后再试");
                            }

                        } else {
                            showCustomToast("系统繁忙，请稍后再试");
                        }

                    } else {
                        // A failed login shows the server message only when the bundle carries
                        // "msg"; otherwise nothing is shown.
                        if (null != data && data.containsKey("msg")) {
                            showCustomToast(data.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 277:
                // Any entry with the "openpay_deliver_ticket" code sets the flag to true. Nothing
                // here sets it back to false, so this relies on the reset in initView.
                if (null != data && data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                    CommonRespBean commonBean = (CommonRespBean) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);

                    List<ActivityListBean> activityList = commonBean != null ? (List<ActivityListBean>) commonBean.getData() : null;
                    if (activityList != null) for (ActivityListBean activityListBean : activityList) {

                        String activityCode = activityListBean.getActivityCode();
                        if ("openpay_deliver_ticket".equals(activityCode)) {
                            SharedPreferencesUtil.putBoolean(mContext, "openpay_deliver_ticket", true);
                        }
                    }
                }
                break;
            case 181:
                try {
                    if (result == 0) {
                        if (null != data && data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                            AppVersionInfo versionInfoBean = (AppVersionInfo) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                            /// 判断强制版本号
                            int updateF = SharedPreferencesUtil.getInt(mContext, "update_force", 0);
                            if (updateF != 0 && updateF >= versionInfoBean.getVersionNum()) {
                                return;
                            }

                            if (versionInfoBean != null)
                                showVersionDialog(versionInfoBean);
                        }

                    } else {
                        if (null != data && data.containsKey("msg")) {
                            showCustomToast(data.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Appends the name to the current role's list unless an exact, case-sensitive match is already
     * there, then saves that list every time. Example: list ["a"] with login "a" stays the same,
     * but "A" is added. userType 1 writes "boss_list"; any other value writes "emp_list".
     */
    private void setUserDataList() {
        // The name is stored trimmed, the same way login sends it.
        String loginName = et_loginName.getText().toString().trim();
        if (!TextUtils.isEmpty(loginName)) {
            if (userType == 1) {
                // The list may be null if nothing was stored before, so it is created on first
                // use.
                if (userBossList == null)
                    userBossList = new ArrayList<>();
                UserAccout userAccoutBoss = new UserAccout();
                userAccoutBoss.setUserName(loginName);
                userAccoutBoss.setUserType(userType);
                if (userBossList.size() != 0) {
                    boolean isUpdate = false;
                    for (UserAccout userAccoutBoss1 : userBossList) {
                        if (userAccoutBoss1.getUserName().equals(loginName)) {
                            isUpdate = true;
                            break;
                        }
                    }
                    if (!isUpdate)
                        userBossList.add(userAccoutBoss);
                } else
                    userBossList.add(userAccoutBoss);

                SharedPreferencesUtil.setDataList(mContext, "boss_list", userBossList);
            } else {
                if (userEmpList == null)
                    userEmpList = new ArrayList<>();
                UserAccout userAccoutEmp = new UserAccout();
                userAccoutEmp.setUserName(loginName);
                userAccoutEmp.setUserType(userType);
                if (userEmpList.size() != 0) {
                    boolean isUpdate = false;
                    for (UserAccout userAccoutEmp1 : userEmpList) {
                        if (userAccoutEmp1.getUserName().equals(loginName)) {
                            isUpdate = true;
                            break;
                        }
                    }
                    if (!isUpdate)
                        userEmpList.add(userAccoutEmp);
                } else
                    userEmpList.add(userAccoutEmp);
                SharedPreferencesUtil.setDataList(mContext, "emp_list", userEmpList);
            }
        }
    }

    /***
     * 更新app版本号
     * @param versionInfoBean
     */
    private void showVersionDialog(AppVersionInfo versionInfoBean) {

        // Shows the dialog only when the server versionNum is greater than BuildConfig.VERSION_CODE.
        // The same constant is compared with minVersionNum below.
        if (versionInfoBean.getVersionNum() > BuildConfig.VERSION_CODE) {
            if (getActivity() != null) {

                boolean checkVersion = true;
                if (versionInfoBean.getForceUpdate() == 1) {
                    checkVersion = false;
                }

                // checkVersion stays true only when forceUpdate is not 1 and minVersionNum is
                // greater than BuildConfig.VERSION_CODE. For example, forceUpdate 0 with min
                // 2955300 gives true, while min 2955000 or forceUpdate 1 gives false.
                if (BuildConfig.VERSION_CODE >= versionInfoBean.getMinVersionNum()) {
                    checkVersion = false;
                }
                // The final flag, the version number, the download path and the description all go
                // to the update helper; what the helper does with the flag is decided there.
                String savePath = versionInfoBean.getUpdatePath();
                String tipMsg = versionInfoBean.getVersionDesc();
                VersionUpdateUtils.showUpdateDialod(getActivity(), versionInfoBean.getVersionNum(), checkVersion, savePath, tipMsg);
            }
        }
    }

    /**
     * Closing the dialog finishes the activity, so the app cannot be used until the terms are
     * accepted. Accepting saves "red_agent" and posts an "init_third" event for bus subscribers.
     * The two links leave the dialog open and open AgentActivity with "isPravicy" false for the
     * user agreement and true for the privacy policy.
     */
    private void showAgentDialog(){
        mCommonDialog = new CommonAgentDialog(mContext, new CommonAgentDialog.OnClickListener() {
            @Override
            public void onCloseClick() {
                mCommonDialog.closeDialog();
                getActivity().finish();
            }

            @Override
            public void onSureClick() {
                mCommonDialog.closeDialog();
                SharedPreferencesUtil.putBoolean(mContext, "red_agent", true);
                EventBase event = new EventBase();
                event.setAction("init_third");
                event.setData(null);
                EventBusUtil.post(event);
            }

            @Override
            public void onAgentUserClick() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPravicy", false);
                AgentActivity.start(getActivity(),bundle);
            }

            @Override
            public void onAgentSecretClick() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPravicy", true);
                AgentActivity.start(getActivity(),bundle);
            }
        });
        mCommonDialog.showDialog(R.layout.dialog_user_agent);
    }


}
