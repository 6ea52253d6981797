/*
 * Handles merchant self-registration on one screen and works only through the login presenter,
 * which reports every network outcome back as a numbered request code to onPresenterResult. The
 * user fills in shop details, contact name, mobile, password and an SMS code that is requested
 * only after the server confirms the mobile is not yet registered. A bottom-sheet picker walks
 * province, then city, then county, with the current level held in queryAreaType. The tier being
 * shown also decides which cached list the next area response fills. The chosen area is copied
 * into separate target fields that doRegister sends, along with the form, once registration is
 * submitted. A 60-second countdown locks the code button between SMS requests, and a successful
 * registration either logs in straight away or sends the user back to log in.
 */
package com.quarotro.wholesale.page.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SearchAreaListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.AreaBeans;
import com.quarotro.wholesale.bean.RegisterBean;
import com.quarotro.wholesale.bean.VerifyInfoBean;
import com.quarotro.wholesale.config.EWebViewBackTarget;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.page.main.MainActivity;
import com.quarotro.wholesale.page.mine.payment.OpenPaymentV1Fragment;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.util.MD5Utils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.quarotro.wholesale.widget.CommonImageDialog;
import com.quarotro.wholesale.widget.CommonVerityDialog;
import com.quarotro.wholesale.widget.webview.CommonWebViewFragment;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the presenter's view contract, so every presenter call made here answers through
 * onPresenterResult with a request code, a result code where 0 means success, and an optional
 * bundle holding a "msg" text or a serialized payload.
 */
public class UserRegisterFragment extends BaseFragment implements IUserLogin.View {
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.tv_validate)
    TextView tv_validate;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_validate)
    EditText et_validate;
    @BindView(R.id.et_loginName)
    EditText et_loginName;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.tv_arguement)
    TextView tv_arguement;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_shop_address)
    EditText etShopAddress;
    @BindView(R.id.et_set_password)
    EditText et_set_password;

    private int userType = 1;

    /**
     * Created in onCreateView before any click can fire, so every handler may assume it is
     * non-null.
     */
    private IUserLogin.Presenter mPresenter;

    CommonVerityDialog commonVerityDialog;

    CommonImageDialog commonImageDialog;

    /**
     * Captured by doRegister so that a successful registration can log in with the same
     * credentials without reading the fields again.
     */
    private String mobile;
    private String pwd;

    private TDialog mTDialog;

    /**
     * Countdown length for SMS resend: 60 * 1000 = 60000 ms, ticking every 1000 ms.
     */
    private static final long millisInFuture = 60 * 1000;
    private static final long countDownInterval = 1 * 1000;
    /**
     * Built on first use and reused by later startTimer calls.
     */
    private CommonCountDownTimer mTimer;

    /**
     * True from startTimer until the timer reports it has finished; checkInput reads it so typing
     * cannot re-enable the code button mid-countdown.
     */
    private boolean mCounting;

    /**
     * Creates the fragment with an empty argument bundle; no setup values are passed in.
     */
    public static UserRegisterFragment newInstance() {
        Bundle args = new Bundle();
        UserRegisterFragment fragment = new UserRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any remembered login password with an empty string each time this screen is
        // created.
        SharedPreferencesUtil.putString(_mActivity, "userLoginPwd", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before the first area query just below it.
        mPresenter = new UserLoginPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        // An empty parent code asks for the top tier; queryAreaType is still 0 here, so the reply
        // under code 287 is stored as the province list before the picker is ever opened.
        mPresenter.queryAreaList(mContext,"");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Closes any keyboard left open when this fragment becomes the visible one.
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the transparent status bar whenever the fragment is shown again, since another
        // screen may have changed it while this one was hidden.
        if (!hidden) {
            setStatusBar(false, R.color.transparent);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Enlarges the hit area of the small back label by 20 so it is easier to tap.
        expandTouchArea(tvTitleBack, 20);

        setStatusBar(false, R.color.transparent);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Each of the five text fields rechecks the form on every keystroke, so the button states
        // always match the current input.
        etShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_loginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_validate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_set_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Recomputes both button states from scratch. Register needs mobile, contact name, password
     * and code to be non-empty after trimming. The code button needs a mobile of exactly 11
     * characters and no running countdown.
     */
    private void checkInput() {
        String loginName = etShopName.getText().toString().trim();
        String mobile = et_mobile.getText().toString().trim();
        String loginLinkName = et_loginName.getText().toString().trim();
        String code = et_validate.getText().toString().trim();
        String setpwd = et_set_password.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(loginLinkName)
                || TextUtils.isEmpty(setpwd) || TextUtils.isEmpty(code)) {
            btn_register.setEnabled(false);
        } else {
            btn_register.setEnabled(true);
        }
        // For example a 10-digit mobile, or an 11-digit one typed while the countdown is running,
        // leaves the code button disabled.
        if (mobile.length() != 11 || mCounting) {
            tv_validate.setEnabled(false);
        } else {
            tv_validate.setEnabled(true);
        }
    }

    /**
     * Reads the form, checks the mobile length and that the code and password are non-empty, then
     * sends one map to the presenter. The answer arrives as request code 101.
     */
    private void doRegister() {
        String shopName = etShopName.getText().toString().trim();
        String address = etShopAddress.getText().toString().trim();

        String loginName = et_loginName.getText().toString().trim();
        mobile = et_mobile.getText().toString().trim();
        pwd = et_set_password.getText().toString().trim();
        String code = et_validate.getText().toString().trim();
        if (mobile.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showCustomToast(getString(R.string.input_code_hint));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showCustomToast(getString(R.string.input_psw_hint));
            return;
        }
        // The area values come from the target fields that keepChosenArea sets, not from the
        // picker's in-progress selection, so an unconfirmed pick is never submitted.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId",cityIdTarget);
        map.put("cityName",cityNameTarget);
        map.put("countyId",countyIdTarget);
        map.put("countyName",countyNameTarget);
        map.put("provinceId",provinceIdTarget);
        map.put("provinceName",provinceNameTarget);
        map.put("merchantName",shopName);
        map.put("contactName",loginName);
        map.put("contactMobile",mobile);
        map.put("deviceId",SignatureUtil.getDevicesId());
        map.put("address",address);
        // Only the MD5 hex digest of the trimmed password goes into the request; the plain text
        // stays in pwd for the follow-up login.
        map.put("password", MD5Utils.encryptToHex(pwd));
        // The code is sent as an integer, so it is parsed from the field text here.
        map.put("code",Integer.parseInt(code));//验证码
        map.put("deviceType","guanwang");
        map.put("version",BuildConfig.VERSION_NAME);
        map.put("deviceTerminal","Android");
        mPresenter.register(_mActivity,map);

    }

    /**
     * One handler serves all five clickable views, dispatched by view id.
     */
    @OnClick({R.id.btn_register, R.id.tv_validate, R.id.tv_title_back, R.id.tv_arguement, R.id.tv_select_address})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                // Ignores the tap when the base class reports a rapid repeat click, so a double
                // tap cannot submit the registration twice.
                if (isFastClick()) {
                    return;
                }
                doRegister();
                break;
            case R.id.tv_arguement:
                //用户协议跳转
                start(CommonWebViewFragment.newInstance("https://agreement.example/saas/ydt/ydtAgreement.html",
                        "用户使用协议", EWebViewBackTarget.arguement, true, true));
                break;
            case R.id.tv_validate:
                // Untrimmed, unlike doRegister, so surrounding spaces count toward the
                // 11-character check.
                String mobile = et_mobile.getText().toString();
                if (mobile.length() != 11) {
                    showCustomToast(getString(R.string.error_msg_phone_num_format));
                    return;
                }
                // First step of the SMS flow. The server is asked whether the mobile is already
                // registered, and the reply under code 230 decides whether a code is sent.
                mPresenter.isMobile(mContext, mobile);
                break;
            case R.id.tv_title_back:
                // Pops back when another entry sits below this one; otherwise this is the bottom
                // screen, so the hosting activity is closed instead.
                if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) pop();
                else getActivity().finish();
                break;
            case R.id.tv_select_address:
                showPickerListDialog();
                break;
        }
    }

    private int queryAreaType = 0;//0表示省  1表示市 2表示区
    /**
     * Working selection that the picker edits while it is open; it survives dismissal, so
     * reopening the picker shows the last choices on its tabs.
     */
    private String cityId = "";
    private String cityName = "";
    private String countyId = "";
    private String countyName = "";
    private String provinceId = "";
    private String provinceName = "";
    /**
     * Confirmed selection, written only by keepChosenArea and read only by doRegister.
     */
    private String cityIdTarget = "";
    private String cityNameTarget = "";
    private String countyIdTarget = "";
    private String countyNameTarget = "";
    private String provinceIdTarget = "";
    private String provinceNameTarget = "";
    private CheckBox cbProvince;
    private CheckBox cbCity;
    private CheckBox cbCounty;
    /**
     * Per-tier caches filled by the area responses; the city and county lists stay null until a
     * parent has been picked at least once, which the tab listeners use to block jumping ahead.
     */
    List<AreaBeans> listProvinceData;
    List<AreaBeans> listCityData;
    List<AreaBeans> listCountyData;
    List<AreaBeans> listData;
    SearchAreaListAdapter mSearchAdapter;
    RecyclerView recyclerView;
    /**
     * Opens a full-width bottom sheet of fixed height whose three check-box tabs switch tiers and
     * whose list shows the current tier. Picking a county commits and closes it at once; confirm
     * commits whatever is selected, and cancel discards only the tier position and the adapter.
     */
    private void showPickerListDialog() {
        int screenWidth = requireActivity().getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度（像素）
        int height = (int) getResources().getDimension(R.dimen.dp425); // 高度（像素）
        CommonDialogUtils.showViewDialogWithGravity(requireActivity(), R.layout.dialog_picker_address_list, screenWidth, height,
                "选择地址", Gravity.BOTTOM, new CommonDialogUtils.OnBindViewListeners() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // These views belong to the new dialog, so they are looked up again on
                        // every opening, and initListAdapter at the end binds a fresh adapter to
                        // this recycler.
                        recyclerView = viewHolder.itemView.findViewById(R.id.recyclerView_address);
                        cbProvince = viewHolder.itemView.findViewById(R.id.tv_address_province);
                        cbCity = viewHolder.itemView.findViewById(R.id.tv_address_city);
                        cbCounty = viewHolder.itemView.findViewById(R.id.tv_address_county);
                        // Keeps the tab's default label until that tier has a stored name.
                        if (!provinceName.isEmpty()) {
                            cbProvince.setText(provinceName);
                        }
                        if (!cityName.isEmpty()) {
                            cbCity.setText(cityName);
                        }
                        if (!countyName.isEmpty()) {
                            cbCounty.setText(countyName);
                        }
                        cbProvince.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Reacts only to checking; the item handler unchecks tabs itself,
                                // and that must not trigger a reload.
                                if (isChecked) {
                                    queryAreaType = 0;
                                    initListAdapter();
                                }
                            }
                        });
                        cbCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // A null city list means no province reply has arrived yet, so the
                                // tab only shows a toast and stays on the current tier.
                                if (isChecked && listCityData != null) {
                                    queryAreaType = 1;
                                    initListAdapter();
                                } else if (isChecked) {
                                    showCustomToast("请先选择省份");
                                }
                            }
                        });
                        cbCounty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked && listCountyData != null) {
                                    queryAreaType = 2;
                                    initListAdapter();
                                } else if (isChecked) {
                                    showCustomToast("请先选择城市");
                                }
                            }
                        });
                        // mSearchAdapter is null on every fresh opening, since cancel and
                        // keepChosenArea both clear it, so this call builds the adapter and starts
                        // on the province list.
                        initListAdapter();
                    }

                }, new CommonDialogUtils.OnViewClickListeners() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        if (view.getId() == R.id.beta_confirm_button) {
                            keepChosenArea();
                            tDialog.dismiss();
                        } else if (view.getId() == R.id.beta_cancel_button) {
                            // Cancel resets the tier and drops the adapter so the next opening
                            // starts at provinces with a new adapter, but the working names and
                            // ids are kept.
                            queryAreaType = 0;
                            mSearchAdapter = null;
                            tDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * With no adapter it builds one over the province list and installs the click logic that walks
     * the tiers. With an adapter already in place it swaps in the cached list for the current
     * queryAreaType.
     */
    private void initListAdapter() {
        if (mSearchAdapter == null) {
            Log.e("initListAdapter", 0 + "");
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            mSearchAdapter = new SearchAreaListAdapter(getActivity(),listProvinceData);
            manager.setSmoothScrollbarEnabled(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(mSearchAdapter);
            mSearchAdapter.setItemListener(new SearchAreaListAdapter.ItemListener() {
                @Override
                public void onItemClick(AreaBeans itemBean) {
                    Log.e("mSearchAdapter",itemBean.getName());
                    // On a province pick the tier advances to 1 before the city query is sent;
                    // onPresenterResult routes the reply by queryAreaType, so this order is what
                    // files it as the city list.
                    if (queryAreaType == 0) {//省
                        // City and county are cleared only when a different province is picked;
                        // picking the same one again keeps them.
                        if (!TextUtils.equals(provinceId, itemBean.getCode())) { //不相同，清空市区
                            cityId = "";
                            cityName = "";
                            countyId = "";
                            countyName = "";
                            cbCity.setText("市");
                            cbCounty.setText("区/县");
                        }
                        provinceId = itemBean.getCode();
                        provinceName = itemBean.getName();
                        cbProvince.setText(provinceName);
                        cbProvince.setChecked(false);
                        queryAreaType = 1;
                        // Empties the list while the next tier loads, so the old tier's rows
                        // cannot be tapped under the new tier number.
                        mSearchAdapter.setDatas(new ArrayList<>());
                        mSearchAdapter.notifyDataSetChanged();
                        mPresenter.queryAreaList(mContext,itemBean.getCode());
                    } else if (queryAreaType == 1) {//市
                        // A different city invalidates the county; the same city keeps it.
                        if (!TextUtils.equals(cityId, itemBean.getCode())) {//不相同 清空区
                            countyId = "";
                            countyName = "";
                            cbCounty.setText("区/县");
                        }
                        cityId = itemBean.getCode();
                        cityName = itemBean.getName();
                        cbCity.setText(cityName);
                        cbCity.setChecked(false);
                        queryAreaType = 2;
                        mSearchAdapter.setDatas(new ArrayList<>());
                        mSearchAdapter.notifyDataSetChanged();
                        mPresenter.queryAreaList(mContext,itemBean.getCode());
                    } else if (queryAreaType == 2) {//区
                        countyId = itemBean.getCode();
                        countyName = itemBean.getName();
                        cbCounty.setText(countyName);
                        cbCounty.setChecked(false);
                        // Choosing a county ends the walk: the sheet closes and the selection is
                        // committed without pressing confirm.
                        CommonDialogUtils.dismiss();
                        keepChosenArea();
                    }

                }
            });

        } else {
            Log.e("initListAdapter", 1 + "");
            // Tapping a tab reaches this branch and shows the cached list for that tier without a
            // new request, so no request is sent here.
            switch (queryAreaType) {
                case 0:
                    listData = listProvinceData;
                    break;
                case 1:
                    listData = listCityData;
                    break;
                case 2:
                    listData = listCountyData;
                    break;
            }
            mSearchAdapter.setDatas(listData);
            mSearchAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Shows an image-captcha dialog. The picture is fetched for the typed mobile on open and again
     * on every image tap, and the entered text goes to getCode(String).
     */
    private void showImageDialog() {
        commonImageDialog = new CommonImageDialog(mContext, new CommonImageDialog.OnClickListener() {
            @Override
            public void onImageClick(ImageView imageView) {
                String mobile = et_mobile.getText().toString();
                // MemoryPolicy.NO_CACHE makes Picasso skip its memory cache, so each tap requests
                // a new captcha picture instead of showing the previous one.
                Picasso.with(mContext).load(ServerHost.WEB_HOST.getHost() + "/merchant/getImgCode?mobile=" + mobile)
                        .resize(TransformDpiUtils.dip2px(mContext, 80), TransformDpiUtils.dip2px(mContext, 35))
                        .error(R.color.them_color)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .transform(new PicassoRoundTransform(mContext)).into(commonImageDialog.getImageView());
            }

            @Override
            public void onCancleClick() {
                commonImageDialog.closeDialog();
            }

            @Override
            public void onSureClick(String code) {
                getCode(code);
            }


            @Override
            public void onShowText(String mesg) {
                showCustomToast(mesg);
            }
        });

        commonImageDialog.showDialog(R.layout.dialog_img_code);

        String mobile = et_mobile.getText().toString();
        Picasso.with(mContext).load(ServerHost.WEB_HOST.getHost() + "/merchant/getImgCode?mobile=" + mobile)
                .resize(TransformDpiUtils.dip2px(mContext, 80), TransformDpiUtils.dip2px(mContext, 35))
                .error(R.color.them_color)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new PicassoRoundTransform(mContext)).into(commonImageDialog.getImageView());
    }

    /**
     * Shows a human-verification dialog whose result comes back as JSON. It is parsed into a
     * VerifyInfoBean and sent through getCode(VerifyInfoBean), whose reply arrives as request code
     * 102.
     */
    private void showVerityDialog() {
        commonVerityDialog = new CommonVerityDialog(mContext, new CommonVerityDialog.OnClickListener() {
            @Override
            public void onCancleClick() {
                commonVerityDialog.closeDialog();
            }

            @Override
            public void onSureClick(String code) {
                VerifyInfoBean bean = new Gson().fromJson(code, VerifyInfoBean.class);
                getCode(bean);
            }

        });
        commonVerityDialog.showDialog(R.layout.dialog_verity_code);
    }

    /**
     * Rechecks the trimmed mobile because the field may have changed since the dialog opened, then
     * asks the presenter to send the SMS with the captcha text.
     */
    private void getCode(String imageCode) {
        String mobile = et_mobile.getText().toString().trim();
        if (mobile.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        mPresenter.sms(mContext, mobile, imageCode);
    }

    private void getCode(VerifyInfoBean verifyInfoBean) {
        // Gson returns null for a null or empty JSON string, so that case sends nothing.
        if (verifyInfoBean == null) {
            return;
        }
        String mobile = et_mobile.getText().toString().trim();
        if (mobile.length() != 11) {
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        mPresenter.sendCodeManMachineVerify(mContext, mobile, verifyInfoBean.getScene(),
                verifyInfoBean.getSessionId(), verifyInfoBean.getSig(), verifyInfoBean.getToken());
    }

    /**
     * Central dispatch for every presenter reply. Each case treats resultCode 0 as success and
     * otherwise shows the bundle's "msg" text when one is present.
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        switch (requestCode) {
            case 100:
                try {
                    if (resultCode == 0) {
                        // Replaces this screen with the payment-opening page, so going back does
                        // not return to registration.
                        startWithPop(OpenPaymentV1Fragment.newInstance());
                    } else {
                        if (bundle != null && bundle.containsKey("msg")) {
                            showCustomToast(bundle.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 101:
                if (resultCode == 0) {
                    // Clears the used SMS code so it cannot be submitted again.
                    clearData();
                    if (bundle != null) {
                        RegisterBean registerBean = (RegisterBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        // A non-zero merchant id takes the direct path and logs in with the mobile
                        // and password captured in doRegister. Otherwise the user is asked to log
                        // in by hand.
                        if (registerBean != null && registerBean.getMerchantId() != 0) {
                            showCustomToast("注册成功");
                            mPresenter.login(mContext,1,mobile,pwd,R.string.process_loading);

                        } else {
                            showCommomNotice("注册成功去登录", new OnNoticeClickListener() {
                                @Override
                                public void onSure() {
                                    FragmentManager fragmentManager = getParentFragmentManager();
                                    int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                                    // Pops the top two back-stack entries. For example with 3
                                    // entries, index 1 is popped inclusively, removing entries 1
                                    // and 2 and leaving entry 0.
                                    if (backStackEntryCount >= 2) {
                                        fragmentManager.popBackStackImmediate(
                                                fragmentManager.getBackStackEntryAt(backStackEntryCount - 2).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    } else {
                                        pop();
                                    }
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
            case 287:
                if (resultCode == 0) {
                    if (bundle != null) {
                        CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        // Area replies carry no tier marker, so they are filed under whichever
                        // tier queryAreaType names when the reply arrives.
                        if (queryAreaType == 0){
                            listProvinceData = (List<AreaBeans>) respBean.getData();
                        }else if (queryAreaType == 1){
                            listCityData = (List<AreaBeans>) respBean.getData();
                        }else if (queryAreaType == 2){
                            listCountyData = (List<AreaBeans>) respBean.getData();
                        }
                        switch (queryAreaType) {
                            case 0:
                                listData = listProvinceData;
                                break;
                            case 1:
                                listData = listCityData;
                                break;
                            case 2:
                                listData = listCountyData;
                                break;
                        }
                        // Null when the picker is closed, for example on the initial province load
                        // from onCreateView; the data is still cached for the next opening.
                        if (mSearchAdapter != null) {
                            mSearchAdapter.setDatas(listData);
                            mSearchAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
            case 230:
                if (resultCode == 0) {
                    if (bundle != null) {
                        CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (respBean != null){
                            // A false payload means the mobile is not registered yet, so the flow
                            // moves on to sending the code; the reply comes back as code 255.
                            if (!(boolean)respBean.getData()){
                                String mobile = et_mobile.getText().toString();
                                mPresenter.sendVerify(mContext,mobile);
                            }else {
                                // The progress indicator is closed here because no further request
                                // follows that would close it.
                                DialogUtil.closeCommonProgressBar();
                                showCustomToast("该手机号已注册");
                            }
                        }
                    }
                }else{
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
            case 255:
                if (resultCode == 0) {
                    if (bundle != null) {
                        CommonRespBean respBean = (CommonRespBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (respBean != null) {
                            // Success needs both resultCode 0 and a true payload before the
                            // countdown starts; a false payload only shows a toast.
                            if ((boolean) respBean.getData()) {
                                showCustomToast("验证码发送成功");
                                startTimer();
                            } else {
                                showCustomToast("验证码获取失败");
                            }
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
            case 102:
                if (resultCode == 0) {
                    // The verification dialog is closed only on success, so the user can retry in
                    // it after a failure.
                    if (commonVerityDialog != null) {
                        commonVerityDialog.closeDialog();
                    }
                    showCustomToast("验证码发送成功");
                    startTimer();
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        showCustomToast(bundle.getString("msg"));
                    }
                }
                break;
        }
    }

    /**
     * Blanks the code field; any exception from the view is swallowed.
     */
    private void clearData() {
        try {
            et_validate.setText("");
        } catch (Exception e) {
        }
    }


    //跳转到首页
    public void showMainPage() {
        try {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                MainActivity.start(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 普通对话框
     * */
    public TDialog showCommonOpenPayDialog(FragmentActivity appContext, final int tag, String url, CommonDialogUtils.OnViewClickListeners mOnViewClickListener) {
        if (mTDialog != null && mTDialog.getDialog() != null && mTDialog.getDialog().isShowing()) {
            return null;
        }
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice_openpay)
                .setWidth((int) appContext.getResources().getDimension(R.dimen.dp350))
                .setHeight((int) appContext.getResources().getDimension(R.dimen.dp190))
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.8f)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference on dismiss is what lets the next call open a new
                        // dialog.
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder bindViewHolder) {
                        // The confirm button is made visible only for tag 0; other tags leave the
                        // layout's own visibility in place.
                        if (tag == 0) {
                            bindViewHolder.getView(R.id.beta_confirm_button).setVisibility(View.VISIBLE);
                        }
                    }
                }).addOnClickListener(new int[]{R.id.beta_confirm_button
                        , R.id.beta_cancel_button})
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolder, view, tDialog);
                    }
                }) //进行ViewListener注册
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves key handling to the dialog's defaults, such as
                        // back closing it.
                        return false;
                    }
                })
                .create().show();

        return mTDialog;
    }

    /**
     * 选中的省市区作为店铺地址
     */
    private void keepChosenArea() {
        cityIdTarget = cityId;
        cityNameTarget = cityName;
        countyIdTarget = countyId;
        countyNameTarget = countyName;
        provinceIdTarget = provinceId;
        provinceNameTarget = provinceName;
        etAddress.setText(provinceName + cityName + countyName);
        queryAreaType = 0;//恢复初始
        mSearchAdapter = null;
    }

    /**
     * Sets mCounting first, so checkInput keeps the code button disabled as soon as the countdown
     * starts.
     */
    public void startTimer() {
        mCounting = true;
        if (mTimer == null) {
            // State 1 is a tick and state 0 is the end, judging by how the callback handles them;
            // second is divided by 1000, so it arrives in milliseconds.
            mTimer = new CommonCountDownTimer(millisInFuture, countDownInterval, new CommonCountDownTimer.OnTimeRunCallBack() {
                @Override
                public void onTimeRun(int state, long second) {
                    if (state == 1) {
                        tv_validate.setEnabled(false);
                        // For example second = 45000 gives "45s" plus the resend suffix.
                        tv_validate.setText(String.format("%ss", String.valueOf(second / 1000)) + "后重发");
                    } else if (state == 0) {
                        // At the end the flag is cleared and the button re-enabled without
                        // checking the mobile length; the next keystroke runs checkInput and
                        // applies that rule again.
                        mCounting = false;
                        tv_validate.setEnabled(true);
                        tv_validate.setText(R.string.get_identifying_code);
                    }
                }
            });
            mTimer.start();
        } else {
            // The existing timer is restarted rather than rebuilt, so its callback keeps writing
            // to this fragment's code button.
            mTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
