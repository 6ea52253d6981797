/*
 * Collects a merchant's bank-account details (holder name, bank name, card number and a photo of
 * the card front) and submits them through the inherited pay presenter. Loaded registration data
 * pre-fills the fields and can lock them. A camera capture goes through bank-card recognition,
 * which fills the number and bank name, shows the photo and uploads it; the returned file id is
 * kept in bankCardFrontPic. Text changes and a successful upload call checkInput, which enables
 * the next-step button. Presenter replies arrive in onPresenterResult, keyed by request code and
 * result code.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.model.BankCardResult;
import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;
import com.valnono.haide.lib_common.widget.camera.utils.ImageUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述：银行卡信息
 */
public class CardInfoFragment extends BasePayFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_pay_card_front)
    ImageView ivPayCardFront;
    @BindView(R.id.iv_pay_card_front_take)
    ImageView ivPayCardFrontTake;
    @BindView(R.id.edt_idCard_name)
    ClearEditText edtIdCardName;
    @BindView(R.id.edt_card_num)
    ClearEditText edtCardNum;
    @BindView(R.id.edt_card_name)
    ClearEditText edtCardName;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound view fields, so
     * no view may be touched after onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Server-side file id of the uploaded card photo, not a local path. It is empty until an
     * upload succeeds or loaded account info supplies one, and while empty both checkInput and
     * saveData refuse to proceed.
     */
    String bankCardFrontPic = "";

    public static CardInfoFragment newInstance() {
        // Arguments are an empty bundle, so code that reads arguments gets a non-null Bundle with
        // no keys.
        Bundle args = new Bundle();
        CardInfoFragment fragment = new CardInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CardInfoFragment newInstance(Bundle bundle) {
        CardInfoFragment fragment = new CardInfoFragment();
        // The caller's bundle becomes the arguments as given, and it may be null.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_info, container, false);
        // Binds the annotated fields and the onClicks handler to this view; the returned Unbinder
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        setStatusBar();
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
        // Closes the keyboard whenever this fragment becomes visible, including on return from a
        // fragment started on top of it.
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Pops this fragment only when the activity's back stack holds more than one
                // entry; with one or none it finishes the whole activity instead.
                if (getActivity() != null) {
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


        //开户名称
        edtIdCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each of the three watchers re-runs checkInput on every change, so the next-step
                // button follows the current contents of all fields.
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //银行卡号
        edtCardNum.addTextChangedListener(new TextWatcher() {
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
        //银行名称
        edtCardName.addTextChangedListener(new TextWatcher() {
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

    @Override
    public void initData() {
        super.initData();
        // Requests the merchant's stored registration data when the fragment sets up its data.
        getBasePayInfo();
    }


    @OnClick({R.id.iv_pay_card_front_take, R.id.tv_next_step, R.id.lin_notice})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_card_front_take://银行卡
                // imgeType is inherited state that getFilePath reads. It must be set before
                // openCamera so that onActivityResult and upLoadImg both resolve the same
                // Card_Front file.
                imgeType = ImgeType.Card_Front;
                openCamera();
                break;
            case R.id.tv_next_step://下一步
                // Drops rapid repeat taps so the save request is not sent twice.
                if (isFastClick()) return;
                // isComplent is set true in initPayRegisterDetialBean when the account info is
                // already done and under audit. The form is then locked, and the button only
                // returns to OperaInfoFragment instead of submitting again.
                if (!isComplent) {  //保存资料
                    saveData();
                } else {//下一步完善资料信息
                    popTo(OperaInfoFragment.class, false);
                }


                break;
            case R.id.lin_notice:
                // The notice row opens the WeChat service page on top of this fragment.
                start(WxServiceFragment.newInstance());
                break;
        }
    }

    /**
     * 保存信息
     */
    private void saveData() {
        // Checks run in a fixed order: holder, bank name, card number, then photo id. Only the
        // first empty value shows its toast. For example, an empty holder with everything else
        // filled reports only the holder.
        String holder = edtIdCardName.getText().toString();
        if (TextUtils.isEmpty(holder)) {
            showCustomToast("开户名称不能为空");
            return;
        }
        String bankName = edtCardName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            showCustomToast("银行名称不能为空");
            return;
        }
        String bankCardNo = edtCardNum.getText().toString();
        if (TextUtils.isEmpty(bankCardNo)) {
            showCustomToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankCardFrontPic)) {
            showCustomToast("请先上传收银台照片");
            return;
        }


        // Request body for the inherited accountInfo call: the merchant id stored in shared
        // preferences, the three form values, the uploaded photo's file id and the app's version
        // name.
        Map<String, Object> m = new HashMap<>();
        m.put("merchantId", SharedPreferencesUtil.getString(mContext, "merchantId"));
        m.put("holder", holder);
        m.put("bankCardFrontPic", bankCardFrontPic);
        m.put("bankCardNo", bankCardNo);
        m.put("bankName", bankName);
        //版本号
        m.put("version", BuildConfig.VERSION_NAME);
        mPayPresenter.accountInfo(mContext, m);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回，银行卡识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            try {
                // Declared final so both callbacks can capture it; it is resolved from imgeType,
                // which still holds Card_Front from the click.
                final String filePath = getFilePath(imgeType);
                RecognizeService.recBankCard(mContext, filePath,
                        new RecognizeService.recBankCardListener() {
                            @Override
                            public void onResult(BankCardResult result) {
                                recIDCard(result, filePath);
                            }

                            @Override
                            public void onFail(String result) {
                                // onFail may run on a thread with no Looper, so the toast is
                                // shown from the main thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCustomToast("银行卡识别失败，请重试");
                                    }
                                });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                showCustomToast("银行卡识别失败，请重试");
            }
        }
    }

    /**
     * 填入识别结果，显示并上传图片
     */
    private void recIDCard(BankCardResult result, final String filePath) {
        // Spaces are removed from the recognised number, so "6222 0000 1111" becomes
        // "622200001111". An empty result leaves the field's existing text untouched, and setText
        // fires the watcher, which runs checkInput.
        if (!TextUtils.isEmpty(result.getBankCardNumber())) {
            edtCardNum.setText(result.getBankCardNumber().trim().replace(" ", ""));

        }
        if (!TextUtils.isEmpty(result.getBankName())) {
            edtCardName.setText(result.getBankName());
        }

        Picasso.with(mContext).load("file://" + filePath).error(R.mipmap.pic_card_default).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivPayCardFront);

        // The upload starts only after the fields and preview are updated; the button stays
        // disabled until the upload's file id arrives.
        upLoadImg();
    }

    private void upLoadImg() {
        // Decodes the captured file and writes it back to the same path as JPEG before uploading.
        // If save returns false, nothing is uploaded and no message is shown.
        try {
            String path = getFilePath(imgeType);
            boolean save = ImageUtils.save(BitmapFactory.decodeStream(new FileInputStream(getFilePath(imgeType))), path, Bitmap.CompressFormat.JPEG);
            if (save) {

                uploadImage(getFilePath(imgeType), new UploadImageListener() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The body is read once as a string and parsed into a CommonRespBean
                        // holding a string map. On success its fileId becomes bankCardFrontPic,
                        // and checkInput may then enable the button. On failure the server's msg
                        // is shown. An empty body does nothing, and an IOException is only logged.
                        try {
                            String res = responseBody.string();
                            if (!TextUtils.isEmpty(res)) {
                                CommonRespBean<LinkedTreeMap<String, String>> bean = new Gson().fromJson(res, new TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {
                                }.getType());
                                if (bean.isSucceed()) {
                                    LinkedTreeMap<String, String> data = bean.getData();

                                    bankCardFrontPic = data.get("fileId");
                                    checkInput();
                                } else {
                                    showCustomToast(bean.getMsg());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (FileNotFoundException e) {
            // Raised when the captured file cannot be opened; the user is asked to retry.
            e.printStackTrace();
            showCustomToast("身份证上传出错，请重试");
        }
    }


    /**
     * 检查输入
     */
    private void checkInput() {
        // Enables the button only when all four values are non-empty. TextUtils.isEmpty counts
        // only null or zero length, so a single space counts as filled. With three filled fields
        // but no upload yet, bankCardFrontPic is empty and the button stays disabled.
        String holder = edtIdCardName.getText().toString();

        String bankName = edtCardName.getText().toString();

        String bankCardNo = edtCardNum.getText().toString();
        if (TextUtils.isEmpty(holder) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankCardNo) || TextUtils.isEmpty(bankCardFrontPic)) {
            tvNextStep.setEnabled(false);
        } else {
            tvNextStep.setEnabled(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second call would throw, since the
        // binding allows only one unbind.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // resultCode 0 means success and dispatches on requestCode. Any other resultCode shows the
        // bundle's msg when one is present.
        switch (resultCode) {
            case 0:
                switch (requestCode) {
                    case 235://获取资料
                        // Fills the form only when the bundle carries a non-null
                        // PayRegisterDetialBean under the presenter's key; otherwise the reply is
                        // ignored.
                        if (bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                            PayRegisterDetialBean disposableMerchantBean = (PayRegisterDetialBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                            if (disposableMerchantBean != null) {
                                initPayRegisterDetialBean(disposableMerchantBean);
                            }
                        }
                        break;
                    case 243://保存银行卡信息
                        // On a successful bank-card save, audit_status is stored as -1 in shared
                        // preferences before returning to OperaInfoFragment.
                        showCustomToast("保存成功");
                        SharedPreferencesUtil.putInt(mContext, "audit_status", -1);
                        popTo(OperaInfoFragment.class, false);
                        break;
                    case 244://审核中提示
                        // Cancel only dismisses the dialog; confirm returns to OperaInfoFragment
                        // through popTo.
                        CommonDialogUtils.showCommonDialogAuditSuccess(getActivity(), "您的资料提交日起需要2个工作日，请关注审核状态", new CommonDialogUtils.OnViewClickListeners() {
                            @Override
                            public void onViewClick(final BindViewHolder holder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.beta_cancel_button://取消
                                        tDialog.dismiss();
                                        break;
                                    case R.id.beta_confirm_button://确定
                                        popTo(OperaInfoFragment.class, false);
                                        break;
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
                break;
            default:
                if (bundle != null && bundle.containsKey("msg")) {

                    showCustomToast(bundle.getString("msg"));
                }
                // A failed save also returns to OperaInfoFragment after its message, so code 243
                // leads back there whether it succeeds or fails.
                if (requestCode == 243) {//提交失败
                    popTo(OperaInfoFragment.class, false);
                }
                break;
        }
    }

    private void initPayRegisterDetialBean(PayRegisterDetialBean bean) {
        //空判断
        if (mContext == null) {
            return;
        }
        int infoStatus;
        int auditStatus;
        int legalInfoStatus;
        PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVO = bean.getMerchantDetailVO();
        if (merchantDetailVO != null) {
            infoStatus = merchantDetailVO.getBaseInfoStatus();
            auditStatus = merchantDetailVO.getAuditStatus();
            legalInfoStatus = merchantDetailVO.getLegalInfoStatus();
            int accountInfoStatus = merchantDetailVO.getAccountInfoStatus();
            // This class only ever sets isComplent to true. For example, accountInfoStatus 1 with
            // auditStatus 1 locks the form, while auditStatus 2 leaves the flag as it was.
            if (accountInfoStatus == 1 && (auditStatus == 0 || auditStatus == 1)) {
                isComplent = true; //制为  true 后面的都不能再点击
            }
            //设置viewenable
            setViewEnable(!isComplent);
            if (legalInfoStatus == 1 && infoStatus == 1) {
                // Both the legal-person info and the base info must have status 1 for isAudit to
                // be true; any other pair sets it false.
                isAudit = true; //可提交审核
            } else {
                isAudit = false;
            }
        }
        // Keeps the legal name so the account-holder check below can tell whether the saved holder
        // differs from it.
        String idCardName = "";
        //法人信息
        PayRegisterDetialBean.MerchantLegalPersonVOBean merchantLegalPersonVO = bean.getMerchantLegalPersonVO();
        if (merchantLegalPersonVO != null) {
            if (!TextUtils.isEmpty(merchantLegalPersonVO.getLegalName())) {
                idCardName = merchantLegalPersonVO.getLegalName();
                edtIdCardName.setText(idCardName);
                edtIdCardName.setEnabled(false);
            } else {
                edtIdCardName.setEnabled(true);
            }
        } else {
            edtIdCardName.setEnabled(true);
        }
        PayRegisterDetialBean.MerchantAccountInfoVOBean merchantAccountInfoVO = bean.getMerchantAccountInfoVO();
        if (merchantAccountInfoVO != null) {
            // An account record with no card number counts as no saved account:
            // getBasePayInfoFromAraft is called instead, and the rest of the fill, including
            // checkInput, is skipped.
            if (TextUtils.isEmpty(merchantAccountInfoVO.getBankCardNo())) {
                getBasePayInfoFromAraft();
                return;
            }
            // A saved holder that differs from the legal name replaces it and makes the field
            // editable again. For example, legal name A with holder B shows B, and the field can
            // be edited.
            if (!TextUtils.isEmpty(merchantAccountInfoVO.getHolder()) && !idCardName.equals(merchantAccountInfoVO.getHolder())) {
                String holder = merchantAccountInfoVO.getHolder();
                edtIdCardName.setEnabled(true);
                edtIdCardName.setText(holder);
            }
            if (!TextUtils.isEmpty(merchantAccountInfoVO.getBankName())) {
                String bankName = merchantAccountInfoVO.getBankName();
                edtCardName.setText(bankName);
            }
            if (!TextUtils.isEmpty(merchantAccountInfoVO.getBankCardNo())) {
                String bankCardNo = merchantAccountInfoVO.getBankCardNo();
                edtCardNum.setText(bankCardNo);
            }
            if (!TextUtils.isEmpty(merchantAccountInfoVO.getBankCardFrontPicUrl())) {
                String bankCardFrontPicUrl = merchantAccountInfoVO.getBankCardFrontPicUrl();
                // Shows the saved card photo from its URL; NO_CACHE bypasses the memory cache so a
                // changed image at the same URL is fetched again.
                Picasso.with(mContext)
                        .load(bankCardFrontPicUrl)
                        .error(R.mipmap.pic_card_default)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .into(ivPayCardFront);
            } else {
                Picasso.with(mContext).
                        load("123")
                        .resize(TransformDpiUtils.dip2px(mContext, ivPayCardFront.getWidth())
                                , TransformDpiUtils.dip2px(mContext, ivPayCardFront.getHeight()))
                        .error(R.mipmap.pic_card_default)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .transform(new PicassoRoundTransform(mContext))
                        .into(ivPayCardFront);
            }
            // Restoring the saved file id lets the form pass checkInput without a new photo
            // upload.
            if (!TextUtils.isEmpty(merchantAccountInfoVO.getBankCardFrontPic())) {
                bankCardFrontPic = merchantAccountInfoVO.getBankCardFrontPic();
            }
            checkInput();
        }
    }

    /**
     * 设置view 是否可编辑
     *
     * @param isEnable
     */
    private void setViewEnable(boolean isEnable) {
        // Every input and the take-photo button follow the same flag; when disabled, the
        // take-photo button is also set to GONE so no new capture can start.
        edtIdCardName.setEnabled(isEnable);
        edtCardName.setEnabled(isEnable);
        edtCardNum.setEnabled(isEnable);
        ivPayCardFrontTake.setEnabled(isEnable);
        if (isEnable) {
            ivPayCardFrontTake.setVisibility(View.VISIBLE);
        } else {
            ivPayCardFrontTake.setVisibility(View.GONE);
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

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
