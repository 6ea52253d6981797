/*
 * Lets a user reset a forgotten password with a mobile number, an SMS code and a new password
 * typed twice. Tapping the code button first asks the presenter whether the number is registered
 * (reply 230), and only a registered number gets a code request (reply 255). A false reply to that
 * request opens a human-verification dialog, whose result is sent with the number as a second
 * request (reply 102). A sent code starts a 60-second countdown, and mCounting keeps the code
 * button disabled until it ends. Submitting checks the fields locally and sends the code, the
 * number and the encoded password (reply 151). A success closes the host activity.
 */
package com.quarotro.wholesale.page.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.VerifyInfoBean;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.MD5Utils;
import com.quarotro.wholesale.widget.CommonImageDialog;
import com.quarotro.wholesale.widget.CommonVerityDialog;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.CommonCountDownTimer;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;

import java.util.HashMap;
import java.util.Map;

public class UserForgetPasswordFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_validate)
    EditText et_validate;
    @BindView(R.id.tv_validate)
    TextView tv_validate;
    @BindView(R.id.et_set_password)
    EditText et_set_password;
    @BindView(R.id.et_set_password_com)
    EditText et_set_password_com;
    @BindView(R.id.btn_sure)
    Button btn_sure;

    /**
     * Tick length of the resend countdown in milliseconds, so the label updates once per second.
     */
    private static final long countDownInterval = 1000;
    /**
     * Total countdown length. 60000 / 1000 gives 60 ticks, so the label starts near "60s" and
     * counts down.
     */
    private static final long millisInFuture = 60000;

    /**
     * Created on the first startTimer call and reused on later calls.
     */
    private CommonCountDownTimer mTimer;

    /**
     * True from startTimer until the timer reports that it has finished. While it is true,
     * checkInput keeps the code button disabled even for a valid 11-character number.
     */
    private boolean mCounting;

    private IUserLogin.Presenter mPresenter;

    public static UserForgetPasswordFragment newInstance() {
        Bundle args = new Bundle();
        UserForgetPasswordFragment fragment = new UserForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the saved "userLoginPwd" preference with an empty string each time the
        // fragment is created, before the user types anything.
        SharedPreferencesUtil.putString(_mActivity,"userLoginPwd","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter gets this fragment as its view. Its replies are handled in
        // onPresenterResult by request code.
        mPresenter=new UserLoginPresenterImpl(this);
        View view=inflater.inflate(R.layout.fragment_forget_password,container,false);
        ButterKnife.bind(this,view);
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
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        expandTouchArea(tvTitleBack,20);
        setStatusBar(false,R.color.transparent);

        // All four watchers call checkInput on every edit, so the enabled state of both buttons
        // always follows the current field contents.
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

        et_set_password_com.addTextChangedListener(new TextWatcher() {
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
     * Enables submit only when all four trimmed fields are non-empty. Enables the code button only
     * for exactly 11 characters with no countdown running. For example, a 10-digit number disables
     * it, and 11 digits typed during a countdown still leave it disabled.
     */
    private void checkInput(){
        String mobile=et_mobile.getText().toString().trim();
        String validate=et_validate.getText().toString().trim();
        String password=et_set_password.getText().toString().trim();
        String password_com=et_set_password_com.getText().toString().trim();
        if(TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password) || TextUtils.isEmpty(password_com) || TextUtils.isEmpty(validate)){
            btn_sure.setEnabled(false);
        }else{
            btn_sure.setEnabled(true);
        }

        if(mobile.length()==11 && !mCounting){
            tv_validate.setEnabled(true);
        }else{
            tv_validate.setEnabled(false);
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and stops the submit.
     * Length and matching passwords are checked only here, because checkInput tests only for empty
     * fields. Both passwords are compared after trimming.
     */
    private void doRegister(){
        String mobile=et_mobile.getText().toString().trim();
        String password=et_set_password.getText().toString().trim();
        String password_com=et_set_password_com.getText().toString().trim();
        String validate=et_validate.getText().toString().trim();
        if(mobile.length()!=11){
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        if(TextUtils.isEmpty(validate)){
            showCustomToast(getString(R.string.input_code_hint));
            return;
        }
        if(TextUtils.isEmpty(password)){
            showCustomToast(getString(R.string.input_psw_hint));
            return;
        }
        if(TextUtils.isEmpty(password_com)){
            showCustomToast(getString(R.string.input_psw_com_hint));
            return;
        }
        if(!password.equals(password_com)){
            showCustomToast(getString(R.string.input_pswcom_hint));
            return;
        }
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("checkCode",validate);
        map.put("mobile",mobile);
        // The trimmed password is sent only after it passes through MD5Utils.encryptToHex, never
        // as typed.
        map.put("password", MD5Utils.encryptToHex(password));
        mPresenter.getPassword(mContext,map);
    }

    @OnClick({R.id.tv_title_back,R.id.tv_validate,R.id.btn_sure})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btn_sure:
                // A tap that isFastClick reports as a repeat is dropped, so one press cannot
                // submit twice.
                if (isFastClick()) {
                    return;
                }
                doRegister();
                break;
            case R.id.tv_validate:
                // Unlike the other paths, this text is not trimmed, so surrounding spaces count
                // toward the 11 characters.
                String mobile=et_mobile.getText().toString();
                if(mobile.length() != 11){
                    showCustomToast(getString(R.string.error_msg_phone_num_format));
                    return;
                }
                // The first step of getting a code. The reply arrives as request 230.
                mPresenter.isMobile(mContext,mobile);
                break;
            case R.id.tv_title_back:
                getActivity().finish();
                break;
        }
    }

    CommonVerityDialog commonVerityDialog;

    /**
     * Each call builds a new dialog and replaces the field, so the cancel callback and reply 102
     * close the latest one.
     */
    private void showVerityDialog(){
        commonVerityDialog=new CommonVerityDialog(mContext, new CommonVerityDialog.OnClickListener() {
            @Override
            public void onCancleClick() {
                commonVerityDialog.closeDialog();
            }

            @Override
            public void onSureClick(String verifyInfo) {
                // The dialog hands back its verification result as JSON. Gson maps it onto
                // VerifyInfoBean, and getCode ignores a null bean.
                VerifyInfoBean verifyInfoBean=new Gson().fromJson(verifyInfo,VerifyInfoBean.class);
                getCode(verifyInfoBean);
            }
        });
        commonVerityDialog.showDialog(R.layout.dialog_verity_code);
    }

    /**
     * The number is checked again because the field can change while the dialog is open. The four
     * verification values are forwarded unchanged, and the reply is request 102.
     */
    private void getCode(VerifyInfoBean verifyInfoBean){
        if(verifyInfoBean==null){
            return;
        }
        String mobile=et_mobile.getText().toString().trim();
        if(mobile.length()!=11){
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        mPresenter.sendCodeManMachineVerify(mContext,mobile,verifyInfoBean.getScene(),verifyInfoBean.getSessionId(),verifyInfoBean.getSig(),verifyInfoBean.getToken());
    }

    CommonImageDialog commonImageDialog;

    private void showImageDialog(){
        commonImageDialog=new CommonImageDialog(mContext, new CommonImageDialog.OnClickListener() {
            @Override
            public void onImageClick(ImageView imageView) {
                String mobile=et_mobile.getText().toString();
                Picasso.with(mContext).load(ServerHost.WEB_HOST.getHost()+"/merchant/getImgCode?mobile="+mobile)
                        .resize(TransformDpiUtils.dip2px(mContext,80), TransformDpiUtils.dip2px(mContext,35))
                        .error(R.color.them_color)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .transform(new PicassoRoundTransform(mContext))
                        .into(commonImageDialog.getImageView());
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
            public void onShowText(String text) {
                showCustomToast(text);
            }
        });
        commonImageDialog.showDialog(R.layout.dialog_img_code);
        String mobile=et_mobile.getText().toString();
        Picasso.with(mContext).load(ServerHost.WEB_HOST.getHost()+"/merchant/getImgCode?mobile="+mobile)
                .resize(TransformDpiUtils.dip2px(mContext,80), TransformDpiUtils.dip2px(mContext,35))
                .error(R.color.them_color)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new PicassoRoundTransform(mContext))
                .into(commonImageDialog.getImageView());
    }

    private void getCode(String imgCode){
        String mobile=et_mobile.getText().toString().trim();
        if(mobile.length()!=11){
            showCustomToast(getString(R.string.error_msg_phone_num_format));
            return;
        }
        mPresenter.sms(mContext,mobile,imgCode);
    }

    @Override
    public void onPresenterResult(int requestCode, int type, Bundle bundle) {
        // For every code, type 0 means success. Otherwise any "msg" in the bundle is shown as a
        // toast.
        super.onPresenterResult(requestCode, type, bundle);
        switch (requestCode) {
            // result of the registered-mobile check
            case 230:
                // The response data is cast straight to boolean, so it must be a Boolean: the cast
                // throws for null or any other type. A true value goes on to the code request
                // using the field's untrimmed text.
                if (type == 0) {
                    if (bundle != null) {
                        CommonRespBean respBean=(CommonRespBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if(respBean!=null){
                            boolean isRegister=(boolean)respBean.getData();
                            if(isRegister){
                                String mobile=et_mobile.getText().toString();
                                mPresenter.sendVerify(mContext,mobile);
                            }else{
                                showCustomToast("该手机号未注册");
                            }
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        String msg = bundle.getString("msg");
                        showCustomToast(msg);
                    }
                }
                break;
            // result of sending the code after human verification
            case 102:
                // The verification dialog is closed before the outcome is checked, so it closes
                // whether the send succeeded or failed.
                if (commonVerityDialog != null) {
                    commonVerityDialog.closeDialog();
                }
                if (type == 0) {
                    showCustomToast("验证码发送成功");
                    startTimer();
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        String msg = bundle.getString("msg");
                        showCustomToast(msg);
                    }
                }
                break;
            // result of resetting the password
            case 151:
                if(type==0){
                    showCustomToast("找回密码成功");
                    getActivity().finish();
                }else{
                    if (bundle != null && bundle.containsKey("msg")) {
                        String msg = bundle.getString("msg");
                        showCustomToast(msg);
                    }
                }
                break;
            // result of sending the code; a false result asks for human verification
            case 255:
                // The same boolean cast as for 230. False means no code was sent, so the user is
                // asked for human verification instead of starting the countdown.
                if (type == 0) {
                    if (bundle != null) {
                        CommonRespBean respBean=(CommonRespBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if(respBean!=null){
                            boolean isSent=(boolean)respBean.getData();
                            if(isSent){
                                showCustomToast("验证码发送成功");
                                startTimer();
                            }else{
                                showVerityDialog();
                            }
                        }
                    }
                } else {
                    if (bundle != null && bundle.containsKey("msg")) {
                        String msg = bundle.getString("msg");
                        showCustomToast(msg);
                    }
                }
                break;
        }
    }

    /**
     * mCounting is set before the timer starts, so any checkInput call in between already keeps
     * the code button disabled.
     */
    public void startTimer(){
        mCounting=true;
        if(mTimer==null){
            mTimer=new CommonCountDownTimer(millisInFuture, countDownInterval, new CommonCountDownTimer.OnTimeRunCallBack() {
                @Override
                public void onTimeRun(int status, long millisUntilFinished) {
                    // Status 1 is a tick. For example, 59000 ms left gives 59000 / 1000 = 59 and
                    // the label "59s后重发". Status 0 clears mCounting and turns the button back on
                    // with its default text.
                    if(status==1){
                        tv_validate.setEnabled(false);
                        tv_validate.setText(String.format("%ss", String.valueOf(millisUntilFinished / 1000))+"后重发");
                    }else if(status==0){
                        mCounting=false;
                        tv_validate.setEnabled(true);
                        tv_validate.setText(R.string.get_identifying_code);
                    }
                }
            });
            mTimer.start();
        }else{
            // Later calls start the same timer instance again instead of creating a new one.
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
