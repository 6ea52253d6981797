/*
 * Collects a merchant's legal-person ID data (front and back ID-card photos, name, ID number and
 * validity dates) and submits it through the pay presenter. Taking a photo sets imgeType,
 * onActivityResult passes the file to recIDCard, and recIDCard previews it, runs OCR to fill the
 * fields, re-saves the image as JPEG and uploads it, storing the returned fileId in idcardFrontPic
 * or idcardBackPic. checkInput enables the next button once all six values are present, and
 * saveData validates and sends them. onPresenterResult handles two request codes: one fills the
 * form from server data through initPayRegisterDetialBean, which can lock editing via isComplent,
 * and the other stores the entered data and moves on to ManagerInfoFragment.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.SimpleTextWatcher;
import com.quarotro.wholesale.widget.date.DateSelectionPopWin;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.util.StringUtil;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.transformation.PicassoRoundTransform;
import com.valnono.haide.lib_common.widget.camera.utils.ImageUtils;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Relies on state declared outside this file, such as imgeType, isComplent, mContext,
 * mPayPresenter and REQUEST_CODE_CAMERA, and on helpers such as openCamera, getFilePath and
 * uploadImage.
 */
public class UserInfoFragment extends BasePayFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_id_card_front_take)
    ImageView ivIdCardFrontTake;
    @BindView(R.id.iv_id_card_back_take)
    ImageView ivIdCardBackTake;

    @BindView(R.id.edt_card_num)
    ClearEditText edtCardNum;
    @BindView(R.id.edt_card_name)
    ClearEditText edtCardName;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_card_notice)
    TextView tvCardNotice;
    @BindView(R.id.lin_id_card)
    LinearLayout linIdCard;

    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views must not be touched
     * after the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * Server file id of the uploaded back-side photo. It stays empty until an upload succeeds or
     * prefill supplies one, and checkInput and saveData treat empty as missing.
     */
    String idcardBackPic = "";
    /**
     * Server file id of the uploaded front-side photo, with the same empty-means-missing rule as
     * idcardBackPic.
     */
    String idcardFrontPic = "";
    /**
     * Today's date as eight digits in yyyyMMdd form, set in initData and used as the picker
     * default when a date field is empty. The picker callbacks declare local longs with the same
     * name that shadow this field.
     */
    String startTime = "";

    /**
     * Always attaches a non-null, empty argument Bundle.
     */
    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches the caller's Bundle as it is, without adding anything.
     */
    public static UserInfoFragment newInstance(Bundle args) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Binding must happen before any @BindView field is used. The returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        setStatusBar();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views bound there already exist when initialization
        // starts.
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Closes any open keyboard each time the fragment becomes visible again.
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
                // getActivity can be null while the fragment is detached, in which case the click
                // does nothing.
                if (getActivity() != null) {
                    int backCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                    // With more than one back-stack entry, pop returns to the previous fragment.
                    // Otherwise the hosting activity is finished instead.
                    if (backCount > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });

        // Typing in either text field re-evaluates the next button. The dates and photos call
        // checkInput themselves when they change.
        edtCardNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {

                checkInput();
            }
        });
        edtCardName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                checkInput();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getBasePayInfo();
        // Formatted once here, so the default stays the day the data was initialized, even if the
        // fragment stays open longer.
        startTime = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
    }

    @OnClick({R.id.iv_id_card_front_take, R.id.iv_id_card_back_take, R.id.tv_next_step, R.id.tv_date_start, R.id.tv_date_end, R.id.lin_notice})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_front_take:
                // imgeType records which side is being shot. onActivityResult later passes it to
                // getFilePath to locate the photo file.
                imgeType = ImgeType.Id_Front;
                openCamera();
                break;
            case R.id.iv_id_card_back_take:
                imgeType = ImgeType.Id_Back;
                openCamera();
                break;
            case R.id.tv_next_step:
                // Drops rapid repeat taps so a save request is not sent twice.
                if (isFastClick()) {
                    return;
                }

                // While isComplent is false, the form is validated and submitted. Once
                // initPayRegisterDetialBean has set it to true, nothing is sent and the flow goes
                // straight to ManagerInfoFragment.
                if (!isComplent) {
                    saveData();
                } else {
                    start(ManagerInfoFragment.newInstance());
                }
                break;
            case R.id.tv_date_start: {
                // The picker opens on the field's current value if there is one, otherwise on
                // today.
                String defaultDate = startTime;
                if (!TextUtils.isEmpty(tvDateStart.getText().toString())) {
                    defaultDate = tvDateStart.getText().toString();
                }
                DateSelectionPopWin dateSelectionPopWin = new DateSelectionPopWin.Builder(getContext(),
                        new DateSelectionPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                                try {
                                    // dateDesc arrives with dashes, and removing them gives the
                                    // eight-digit yyyyMMdd form that the fields hold. If the end
                                    // field is empty or unparsable, the ParseException is caught
                                    // and logged, and the start date is still set without the
                                    // comparison.
                                    long startTime = StringUtil.stringToLong(dateDesc.replace("-", ""), "yyyyMMdd");
                                    long endTime = StringUtil.stringToLong(tvDateEnd.getText().toString(), "yyyyMMdd");
                                    // Only a start date later than the end date is rejected. Equal
                                    // dates pass.
                                    if (startTime > endTime) {
                                        showCustomToast("开始日期不能晚于截止日期");
                                        return;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                tvDateStart.setText(dateDesc.replace("-", ""));
                                checkInput();
                            }
                        }).dateChose(defaultDate)
                        .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 100)
                        .setDateFormat("yyyyMMdd")
                        .build();
                dateSelectionPopWin.showPopWin(getActivity());
            }
            break;
            case R.id.tv_date_end: {
                // Like the start picker, this defaults to today when the field is empty.
                String defaultDate = startTime;

                if (!TextUtils.isEmpty(tvDateEnd.getText().toString())) {
                    defaultDate = tvDateEnd.getText().toString();
                }

                DateSelectionPopWin dateSelectionPopWin = new DateSelectionPopWin.Builder(mContext,
                        new DateSelectionPopWin.OnDatePickedListener() {
                            @Override
                            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {

                                try {
                                    long endTime = StringUtil.stringToLong(dateDesc.replace("-", ""), "yyyyMMdd");
                                    long startTime = StringUtil.stringToLong(tvDateStart.getText().toString(), "yyyyMMdd");
                                    // Mirrors the start check: an end date equal to the start date
                                    // is accepted, and a parse failure skips the check.
                                    if (endTime < startTime) {
                                        showCustomToast("截止日期不能早于开始日期");
                                        return;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Stored without dashes so that saveData can convert it from
                                // yyyyMMdd.
                                tvDateEnd.setText(dateDesc.replace("-", ""));
                                checkInput();
                            }
                        }).dateChose(defaultDate)
                        .maxYear(Calendar.getInstance().get(Calendar.YEAR) + 100)
                        .setDateFormat("yyyyMMdd")
                        .build();
                dateSelectionPopWin.showPopWin(getActivity());
            }
            break;
            case R.id.lin_notice:
                start(WxServiceFragment.newInstance());
                break;

        }
    }

    /**
     * 校验输入框是否输入了内容以及是否传了图片
     */
    private void checkInput() {
        // Decides two things: the next button's enabled state, and whether the detail panel
        // replaces the notice.
        String name = edtCardName.getText().toString();
        String idCard = edtCardNum.getText().toString();
        String dateStart = tvDateStart.getText().toString();
        String dateEnd = tvDateEnd.getText().toString();
        // The button is enabled only when all six values are non-empty. Clearing any one of them
        // disables it again.
        if (!(TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(dateStart) ||
                TextUtils.isEmpty(dateEnd) || TextUtils.isEmpty(idcardBackPic) || TextUtils.isEmpty(idcardFrontPic))) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
        // By this grouping, a name, either date or either photo id alone reveals the panel, while
        // an ID number counts only together with a start date. The panel is only ever shown here,
        // never hidden again.
        if ((!TextUtils.isEmpty(name)) || (!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(dateStart)) ||
                (!TextUtils.isEmpty(dateEnd)) || (!TextUtils.isEmpty(idcardBackPic)) || (!TextUtils.isEmpty(idcardFrontPic))) {
            linIdCard.setVisibility(View.VISIBLE);
            tvCardNotice.setVisibility(View.GONE);
        }

    }

    private void saveData() {
        // Checks run in a fixed order: front photo, back photo, name, ID number, start date, end
        // date. The first missing value shows a toast and stops the save.
        if (TextUtils.isEmpty(idcardFrontPic)) {
            showCustomToast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idcardBackPic)) {
            showCustomToast("请上传身份证反面照");
            return;
        }
        String name = edtCardName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showCustomToast("姓名不能为空");
            return;
        }

        String idCard = edtCardNum.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            showCustomToast("身份证号码不能为空");
            return;
        }
        String dateStart = tvDateStart.getText().toString();
        if (TextUtils.isEmpty(dateStart)) {
            showCustomToast("请先选择有效期");
            return;
        }
        String dateEnd = tvDateEnd.getText().toString();
        if (TextUtils.isEmpty(dateEnd)) {
            showCustomToast("请先选择有效期");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("credentialType", 1);
        // If a conversion throws, a toast is shown and nothing is submitted.
        try {
            // An end date containing the marker text is sent as the fixed date string instead of
            // going through dateToDate.
            if (dateEnd.contains("长期")) {
                dateEnd = "9999-01-01";
            } else {
                // Converts the stored eight-digit form to the dashed form, so yyyyMMdd becomes
                // yyyy-MM-dd.
                dateEnd = StringUtil.dateToDate(dateEnd, "yyyyMMdd", "yyyy-MM-dd");
            }
            map.put("idCardEnd", dateEnd);
            map.put("idCardStart", StringUtil.dateToDate(dateStart, "yyyyMMdd", "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            showCustomToast("请先选择有效期");
            return;
        }
        map.put("idCardNo", idCard);
        map.put("legalName", name);
        map.put("idcardBackPic", idcardBackPic);
        map.put("idcardFrontPic", idcardFrontPic);
        // The merchant id comes from shared preferences rather than from the form.
        map.put("merchantId", SharedPreferencesUtil.getString(mContext, "merchantId"));
        map.put("version", BuildConfig.VERSION_NAME);
        // The outcome comes back through onPresenterResult.
        mPayPresenter.legalPerson(mContext, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A null data Intent or a missing contentType throws inside the try, including the
            // switch on a null string, and ends in the retry toast.
            String type = data.getStringExtra("contentType");

            // Only REQUEST_CODE_CAMERA with RESULT_OK is handled. The file path comes from imgeType,
            // which was set when the camera was opened for that side.
            if (requestCode == REQUEST_CODE_CAMERA) {
                if (resultCode == Activity.RESULT_OK) {
                    switch (type) {
                        case "IDCardBack":
                            // Both cases hand recIDCard the same path from getFilePath(imgeType).
                            // The side passed to OCR comes from the contentType extra.
                            recIDCard("back", getFilePath(imgeType), ivIdCardBack);

                            break;

                        case "IDCardFront":
                            recIDCard("front", getFilePath(imgeType), ivIdCardFront);

                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("获取照片失败，请重试");
        }
    }

    /**
     * Shows the photo, then runs ID-card OCR on it. Only a successful OCR call with a non-null
     * result leads to the form fill and the upload. On OCR error, the photo id stays unchanged and
     * the next button stays as it was.
     */
    private void recIDCard(final String idCardSide, final String filePath, ImageView imageView) {
        // Memory caching is disabled, so a retaken photo written to the same path is reloaded
        // rather than served from the cache.
        Picasso.with(mContext)
                .load("file://" + filePath)
                .error(R.mipmap.pic_id_card_front)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new PicassoRoundTransform(mContext))
                .into(imageView);
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // The callbacks update views, so they depend on the view still being bound when OCR
        // finishes.
        OCR.getInstance(mContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // 调用成功，返回IDCardResult对象
                if (result != null) {
                    switch (idCardSide) {
                        case "back":
                            // A recognized photo reveals the detail panel at once, regardless of
                            // which fields OCR filled.
                            linIdCard.setVisibility(View.VISIBLE);
                            tvCardNotice.setVisibility(View.GONE);
                            try {
                                // OCR sign and expiry dates are copied as text, without
                                // reformatting. checkInput runs after each copy because text set
                                // on a TextView does not trigger it.
                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().toString())) {
                                    tvDateStart.setText(result.getSignDate().toString());
                                    checkInput();
                                }
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().toString())) {
                                    tvDateEnd.setText(result.getExpiryDate().toString());
                                    checkInput();
                                }

                                // savePath is computed the same way as filePath was in
                                // onActivityResult, so the photo is decoded and rewritten in place
                                // as JPEG before the upload.
                                String savePath = getFilePath(imgeType);
                                Bitmap bm = decodeBitmap(filePath);
                                // The upload starts only when the save reports success. Otherwise
                                // nothing is uploaded and no message is shown.
                                if (ImageUtils.save(bm, savePath, Bitmap.CompressFormat.JPEG)) {
                                    uploadImage(getFilePath(imgeType), new UploadImageListener() {
                                        @Override
                                        public void onSuccess(ResponseBody response) {
                                            try {
                                                String result = response.string();
                                                if (!TextUtils.isEmpty(result)) {
                                                    Gson gson = new Gson();

                                                    Type type = new TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {
                                                    }.getType();
                                                    CommonRespBean<LinkedTreeMap<String, String>> commonRespBean = gson.fromJson(result, type);
                                                    if (commonRespBean.isSucceed()) {
                                                        LinkedTreeMap<String, String> data = commonRespBean.getData();
                                                        // Storing the fileId and re-running checkInput is
                                                        // what can finally enable the next button for the
                                                        // back side.
                                                        idcardBackPic = data.get("fileId");
                                                        checkInput();
                                                    } else {
                                                        // A response that is not a success shows the
                                                        // server's message, and idcardBackPic keeps its
                                                        // previous value.
                                                        showCustomToast(commonRespBean.getMsg());
                                                    }

                                                }
                                            } catch (IOException e) {
                                                // Reading the response body failed, so the back id
                                                // is not updated.
                                                e.printStackTrace();
                                                showCustomToast("身份证上传出错，请重试");
                                            }
                                        }
                                    });
                                }
                            } catch (FileNotFoundException e) {
                                // Thrown by decodeBitmap when the photo file cannot be opened.
                                e.printStackTrace();
                                showCustomToast("身份证上传出错，请重试");
                            }
                            break;
                        case "front":
                            linIdCard.setVisibility(View.VISIBLE);
                            tvCardNotice.setVisibility(View.GONE);
                            try {
                                // Setting the name and ID number fires their text watchers, which
                                // run checkInput.
                                if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                                    edtCardNum.setText(result.getIdNumber().toString());
                                }
                                if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) {
                                    edtCardName.setText(result.getName().toString());
                                }
                                String savePath = getFilePath(imgeType);
                                Bitmap bm = decodeBitmap(filePath);
                                if (ImageUtils.save(bm, savePath, Bitmap.CompressFormat.JPEG)) {
                                    // Unlike the back side, the upload here reuses savePath
                                    // directly, which is the same path.
                                    uploadImage(savePath, new UploadImageListener() {
                                        @Override
                                        public void onSuccess(ResponseBody response) {
                                            try {
                                                String result = response.string();
                                                if (!TextUtils.isEmpty(result)) {
                                                    Gson gson = new Gson();

                                                    Type type = new TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {
                                                    }.getType();
                                                    CommonRespBean<LinkedTreeMap<String, String>> commonRespBean = gson.fromJson(result, type);
                                                    if (commonRespBean.isSucceed()) {
                                                        LinkedTreeMap<String, String> data = commonRespBean.getData();
                                                        // Storing the fileId and re-running checkInput can
                                                        // enable the next button for the front side.
                                                        idcardFrontPic = data.get("fileId");
                                                        checkInput();
                                                    } else {
                                                        showCustomToast(commonRespBean.getMsg());
                                                    }

                                                }
                                            } catch (IOException e) {
                                                // On the front side, a body-read failure is only
                                                // logged, with no toast.
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                showCustomToast("身份证上传出错，请重试");
                            }
                            break;
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // The user is asked to fill the fields by hand. No upload happens, so this photo's
                // id is not set by this attempt.
                showCustomToast("身份证识别失败，请手动填写");
            }
        });
    }

    /**
     * Opens the file, decodes it and always closes the stream in finally. A missing file throws
     * FileNotFoundException to the caller, and undecodable data makes BitmapFactory return null.
     */
    private static Bitmap decodeBitmap(String filePath) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(filePath);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so the bound view fields must not be used after this
        // point.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads the registration data every time the fragment is shown again.
            getBasePayInfo();
        }
    }


    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 takes the success path by request code. Any other value only shows the
        // bundle's msg, if one is present.
        if (resultCode == 0) {
            switch (requestCode) {
                case 235:
                    // The bean arrives as a Serializable under KEY_DISPOSABLE and is ignored if it
                    // is missing or null.
                    if (bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        PayRegisterDetialBean payRegisterDetialBean = (PayRegisterDetialBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (payRegisterDetialBean != null) {

                            initPayRegisterDetialBean(payRegisterDetialBean);
                        }
                    }
                    break;
                case 236:
                    // Non-empty name and ID number are cached in preferences, then audit_status is
                    // set to -1 before opening ManagerInfoFragment.
                    if (!TextUtils.isEmpty(edtCardName.getText().toString())) {
                        String id_name = edtCardName.getText().toString();
                        SharedPreferencesUtil.putString(mContext, "id_name", id_name);

                    }
                    if (!TextUtils.isEmpty(edtCardNum.getText().toString())) {
                        String id_card = edtCardNum.getText().toString();
                        SharedPreferencesUtil.putString(mContext, "id_card", id_card);

                    }
                    SharedPreferencesUtil.putInt(mContext, "audit_status", -1);
                    start(ManagerInfoFragment.newInstance());

                    break;
            }
        } else if (bundle != null && bundle.containsKey("msg")) {
            String errorMsg = bundle.getString("msg");
            showCustomToast(errorMsg);
        }
    }


    private void initPayRegisterDetialBean(PayRegisterDetialBean registerDetialBean) {
        // Returns early when the fragment has no context, for example after detaching, because the
        // steps below load images and set views.
        if (mContext == null) {
            return;
        }
        PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVOBean = registerDetialBean.getMerchantDetailVO();
        if (merchantDetailVOBean != null) {
            int legalInfoStatus = merchantDetailVOBean.getLegalInfoStatus();
            int auditStatus = merchantDetailVOBean.getAuditStatus();
            // isComplent becomes true only when legalInfoStatus is 1 and auditStatus is 0 or 1.
            // Nothing in this file sets it back to false.
            if (legalInfoStatus == 1 && (auditStatus == 0 || auditStatus == 1)) {   //已认证
                isComplent = true;
            }
        }
        PayRegisterDetialBean.MerchantLegalPersonVOBean merchantLegalPersonVO = registerDetialBean.getMerchantLegalPersonVO();
        if (merchantLegalPersonVO != null) {
            // The form is filled only when a stored ID number exists. Otherwise
            // getBasePayInfoFromAraft is called instead.
            if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdCardNo())) {   //已填写过则回显，已认证时不可编辑
                // Fields and camera buttons stay editable unless isComplent is true.
                setViewEnable(!isComplent);
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getLegalName())) {
                    String name = merchantLegalPersonVO.getLegalName();
                    edtCardName.setText(name);
                }
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdCardNo())) {
                    String code = merchantLegalPersonVO.getIdCardNo();
                    edtCardNum.setText(code);
                }

                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdCardStart())) {
                    String startDate = merchantLegalPersonVO.getIdCardStart();
                    // Server dates come dashed and are stripped to the field format, so yyyy-MM-dd
                    // becomes yyyyMMdd.
                    tvDateStart.setText(startDate.replace("-", ""));
                }

                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdCardEnd())) {
                    String endDate = merchantLegalPersonVO.getIdCardEnd();
                    tvDateEnd.setText(endDate.replace("-", ""));
                }
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdcardFrontPic())) {

                    // Restoring the stored file ids means the user does not have to re-upload
                    // before saving.
                    idcardFrontPic = merchantLegalPersonVO.getIdcardFrontPic();
                }
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdcardBackPic())) {
                    idcardBackPic = merchantLegalPersonVO.getIdcardBackPic();
                }
                // Runs after both ids are restored, so the button and panel reflect the prefilled
                // state.
                checkInput();
                // A stored photo URL is loaded as the preview. If it fails to load, the card-side
                // drawable is shown.
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdcardFrontPicUrl())) {
                    String idcardFrontPicUrl = merchantLegalPersonVO.getIdcardFrontPicUrl();
                    Picasso.with(mContext)
                            .load(idcardFrontPicUrl)
                            .error(R.mipmap.pic_id_card_front)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(ivIdCardFront);
                } else {
                    Picasso.with(mContext)
                            .load("123")
                            .resize(TransformDpiUtils.dip2px(mContext, ivIdCardFront.getWidth()), TransformDpiUtils.dip2px(mContext, ivIdCardFront.getHeight()))
                            .error(R.mipmap.pic_id_card_front)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new PicassoRoundTransform(mContext))
                            .into(ivIdCardFront);
                }
                if (!TextUtils.isEmpty(merchantLegalPersonVO.getIdcardBackPicUrl())) {
                    String idcardBackPicUrl = merchantLegalPersonVO.getIdcardBackPicUrl();
                    Picasso.with(mContext)
                            .load(idcardBackPicUrl)
                            .error(R.mipmap.pic_id_card_back)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .into(ivIdCardBack);
                } else {
                    Picasso.with(mContext)
                            .load("123")
                            .resize(TransformDpiUtils.dip2px(mContext, ivIdCardBack.getWidth()), TransformDpiUtils.dip2px(mContext, ivIdCardBack.getHeight()))
                            .error(R.mipmap.pic_id_card_back)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .transform(new PicassoRoundTransform(mContext))
                            .into(ivIdCardBack);
                }
            } else {
                getBasePayInfoFromAraft();
            }
        }
    }

    /**
     * Toggles every input on the page together. The camera triggers are also hidden when disabled,
     * so no new photo can be taken.
     */
    private void setViewEnable(boolean able) {
        edtCardName.setEnabled(able);
        edtCardNum.setEnabled(able);
        tvDateEnd.setEnabled(able);
        tvDateStart.setEnabled(able);

        ivIdCardBackTake.setEnabled(able);
        ivIdCardFrontTake.setEnabled(able);
        if (able) {

            ivIdCardBackTake.setVisibility(View.VISIBLE);
            ivIdCardFrontTake.setVisibility(View.VISIBLE);
        } else {
            ivIdCardBackTake.setVisibility(View.GONE);
            ivIdCardFrontTake.setVisibility(View.GONE);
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
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
    }
}
