/*
 * Runs the merchant base-information step of a payment registration: company name, short name,
 * picked region, street address and three shop photos. initData and each unhide call
 * getBasePayInfo; onPresenterResult passes the returned detail bean to initPayRegisterDetialBean,
 * which fills the form and locks it when registration is already far enough along. A photo flows
 * from openCamera (after imgeType is set) through onActivityResult or onFragmentResult into
 * setImage, which uploads it and stores the returned file id. checkInput enables the next button
 * once every text field and all three file ids are non-empty. The next button then either
 * validates and submits through mPayPresenter.baseInfo, or, when isComplent, goes straight to
 * CardInfoFragment.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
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
 * @description: 商户基本信息填报页面
 */
public class ManagerInfoFragment extends BasePayFragment {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_user_name)
    ClearEditText edtUserName;
    @BindView(R.id.edt_store_name)
    ClearEditText edtStoreName;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.tv_address)
    ClearEditText tvAddress;
    @BindView(R.id.iv_store_front)
    ImageView ivStoreFront;
    @BindView(R.id.iv_store_front_take)
    ImageView ivStoreFrontTake;
    @BindView(R.id.iv_store_get)
    ImageView ivStoreGet;
    @BindView(R.id.iv_store_get_take)
    ImageView ivStoreGetTake;
    @BindView(R.id.iv_store_in)
    ImageView ivStoreIn;
    @BindView(R.id.iv_store_in_take)
    ImageView ivStoreInTake;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.text_view_bottom)
    TextView textViewBottom;
    Unbinder unbinder;
    /**
     * Server file ids of the three uploaded photos. They stay empty until an upload succeeds or
     * initPayRegisterDetialBean restores them, and both checkInput and saveData require all three
     * to be non-empty.
     */
    String doorPic = "";
    String insidePic = "";
    String cashierDeskPic = "";
    /**
     * Region codes and names come either from the AreaPickDialog callback or from restored server
     * data. saveData sends all six as they stand.
     */
    String areaCode = "";
    String cityCode = "";
    String provinceCode = "";
    String area = "";
    String city = "";
    String province = "";
    /**
     * Created lazily, on the first region click or by initAreaPickDialog, and then reused so the
     * dialog keeps its seeded selection.
     */
    AreaPickDialog areaPickDialog;

    /**
     * Attaches an empty argument Bundle.
     */
    public static ManagerInfoFragment newInstance() {
        Bundle args = new Bundle();
        ManagerInfoFragment fragment = new ManagerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the caller's Bundle as the fragment arguments as given.
     */
    public static ManagerInfoFragment newInstance(Bundle bundle) {
        ManagerInfoFragment fragment = new ManagerInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manager_info, container, false);
        // The Unbinder is kept so onDestroyView can release the view bindings.
        unbinder = ButterKnife.bind(this, v);
        setStatusBar();
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // initAll is inherited and starts the base class's init sequence.
        initAll();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Hides the soft keyboard every time this fragment becomes visible again.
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
                // getActivity() can be null once the fragment is detached, so the back click then
                // does nothing.
                if (getActivity() != null) {
                    // With more than one back-stack entry, back pops to the previous step. As the
                    // only entry, it finishes the host activity instead.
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
        // Each of the three text watchers calls checkInput on every edit, so the next button's
        // enabled state follows the typing.
        edtStoreName.addTextChangedListener(new TextWatcher() {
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
        edtUserName.addTextChangedListener(new TextWatcher() {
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
        tvAddress.addTextChangedListener(new TextWatcher() {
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
        getBasePayInfo();
    }

    @OnClick({R.id.iv_store_front_take, R.id.iv_store_in_take, R.id.iv_store_get_take, R.id.lin_notice,
            R.id.tv_address_city, R.id.tv_next_step})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.iv_store_front_take:
                // imgeType is set before openCamera because the result handlers, getFilePath and
                // the upload callback all read it to choose the file and the slot.
                imgeType = ImgeType.STORE_HEAD;
                openCamera();
                break;
            case R.id.iv_store_in_take:
                imgeType = ImgeType.STORE_IN;
                openCamera();

                break;
            case R.id.iv_store_get_take:
                imgeType = ImgeType.STORE_SY;
                openCamera();
                break;
            case R.id.lin_notice:
                start(WxServiceFragment.newInstance());
                break;
            case R.id.tv_address_city:
                // The dialog is built once and reused across clicks.
                if (areaPickDialog == null) {
                    areaPickDialog = new AreaPickDialog();
                }
                // The current codes are passed in so the picker can start at the existing
                // selection; textViewBottom is the view the window is shown against.
                areaPickDialog.showPickWindow(getActivity(), textViewBottom, provinceCode, cityCode, areaCode,
                        new AreaPickDialog.AreaPickListener() {
                            @Override
                            public void areaSelecter(String provinceCodes, String cityCodes, String areaCodes,
                                                     String provinces, String citys, String areas) {
                                provinceCode = provinceCodes;
                                cityCode = cityCodes;
                                areaCode = areaCodes;
                                province = provinces;
                                city = citys;
                                area = areas;
                                // The label is the three names joined with no separator.
                                // checkInput and saveData read this text to decide whether a
                                // region was chosen.
                                tvAddressCity.setText(province + city + area);
                                checkInput();
                            }
                        });
                break;
            case R.id.tv_next_step:
                // isFastClick drops rapid repeat taps, so one tap cannot submit twice.
                if (isFastClick()) return;
                // When the server already reports the base info as complete, nothing is
                // resubmitted and the flow moves on to the card step.
                if (!isComplent) {
                    saveData();
                } else {
                    start(CardInfoFragment.newInstance());
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast. For example, a
     * four-character address passes the empty check but fails the length check, while five
     * characters pass.
     */
    private void saveData() {
        String userName = edtUserName.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showCustomToast("请输入商户名称");
            return;
        }
        String storeName = edtStoreName.getText().toString();
        if (TextUtils.isEmpty(storeName)) {
            showCustomToast("请输入商户简称");
            return;
        }
        // The region is checked through the visible label, not through the stored codes.
        if (TextUtils.isEmpty(tvAddressCity.getText().toString())) {
            showCustomToast("请先选择城市");
            return;
        }
        String address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showCustomToast("请输入详细地址");
            return;
        }
        // checkInput has no length rule, so the button can be enabled while this check still
        // rejects a short address.
        if (address.length()<5) {
            showCustomToast("请输入5字以上的详细地址");
            return;
        }
        if (TextUtils.isEmpty(doorPic)) {
            showCustomToast("请上传门头照");
            return;
        }
        if (TextUtils.isEmpty(insidePic)) {
            showCustomToast("请上传经营场所照片");
            return;
        }
        if (TextUtils.isEmpty(cashierDeskPic)) {
            showCustomToast("请上传收银台照片");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // merchantId is read from SharedPreferences and not from the form.
        map.put("merchantId", SharedPreferencesUtil.getString(mContext, "merchantId"));
        map.put("merchantName", userName);
        map.put("merchantShortName", storeName);
        map.put("address", address);
        map.put("areaCode", areaCode);
        map.put("cityCode", cityCode);
        map.put("provinceCode", provinceCode);
        map.put("area", area);
        map.put("city", city);
        map.put("province", province);
        map.put("doorPic", doorPic);
        map.put("insidePic", insidePic);
        map.put("cashierDeskPic", cashierDeskPic);
        // The app's version name is sent along with the form.
        map.put("version", BuildConfig.VERSION_NAME);
        // The outcome arrives in onPresenterResult; result type 238 moves on to the card step.
        mPayPresenter.baseInfo(mContext, map);
    }

    /**
     * Only emptiness is tested here. All four texts and all three file ids must be non-empty for
     * the next button to be enabled.
     */
    private void checkInput() {
        String userName = edtUserName.getText().toString();
        String storeName = edtStoreName.getText().toString();
        String address = tvAddress.getText().toString();
        String tvAddCity = tvAddressCity.getText().toString();
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(tvAddCity) && !TextUtils.isEmpty(insidePic) && !TextUtils.isEmpty(doorPic) && !TextUtils.isEmpty(cashierDeskPic)) {
            tvNextStep.setEnabled(true);
        } else {
            tvNextStep.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The data is fetched again whenever the fragment is shown after being hidden, so
        // returning to it reloads the server state.
        if (!hidden) {
            getBasePayInfo();
        }
    }

    @Override
    public void onPresenterResult(int resultType, int resultCode, Bundle resultData) {
        super.onPresenterResult(resultType, resultCode, resultData);
        // A resultCode of 0 is handled as success. Any other code shows the presenter's "msg"
        // string if the Bundle has one.
        if (resultCode == 0) {
            switch (resultType) {
                case 235:
                    // Type 235 carries the registration detail bean under
                    // PayPresenterImpl.KEY_DISPOSABLE. A missing key or a null bean leaves the
                    // form unchanged.
                    if (resultData != null && resultData.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        PayRegisterDetialBean detailBean = (PayRegisterDetialBean) resultData.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (detailBean != null) {
                            initPayRegisterDetialBean(detailBean);
                        }
                    }
                    break;
                case 238:
                    // After a successful submit (type 238), -1 is stored under "audit_status"
                    // before moving to the card step.
                    SharedPreferencesUtil.putInt(mContext, "audit_status", -1);
                    start(CardInfoFragment.newInstance());
                    break;
            }
        } else {
            if (resultData != null && resultData.containsKey("msg")) {
                showCustomToast(resultData.getString("msg"));
            }
        }
    }

    private void initPayRegisterDetialBean(PayRegisterDetialBean payRegisterDetialBean) {
        // Returns when mContext is null, because the views and Picasso below need it.
        if (mContext == null) return;
        String legalName = "";
        if (payRegisterDetialBean.getMerchantDetailVO() != null) {
            PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVO = payRegisterDetialBean.getMerchantDetailVO();
            int baseInfoStatus = merchantDetailVO.getBaseInfoStatus();
            int auditStatus = merchantDetailVO.getAuditStatus();
            // isComplent is set only when baseInfoStatus is 1 and auditStatus is 0 or 1. This
            // method never sets it back to false.
            if (baseInfoStatus == 1 && (auditStatus == 0 || auditStatus == 1)) {
                isComplent = true;
            }
        }

        if (payRegisterDetialBean.getMerchantLegalPersonVO() != null) {
            PayRegisterDetialBean.MerchantLegalPersonVOBean merchantLegalPersonVO = payRegisterDetialBean.getMerchantLegalPersonVO();
            // A non-empty legal name fills the company-name field and locks it. Otherwise the
            // field stays editable.
            if (!TextUtils.isEmpty(merchantLegalPersonVO.getLegalName())) {
                legalName = merchantLegalPersonVO.getLegalName();
                edtUserName.setEnabled(false);
                edtUserName.setText(legalName);
            } else {
                edtUserName.setEnabled(true);
            }
        } else {
            edtUserName.setEnabled(true);
        }
        if (payRegisterDetialBean.getMerchantBaseInfoVO() != null) {
            PayRegisterDetialBean.MerchantBaseInfoVOBean merchantBaseInfoVO = payRegisterDetialBean.getMerchantBaseInfoVO();
            // Without a door photo URL, the saved base info is treated as absent: data is loaded
            // through getBasePayInfoFromAraft instead, and the rest of this method, including
            // setViewEnable, is skipped.
            if (TextUtils.isEmpty(merchantBaseInfoVO.getDoorPicUrl())) {
                getBasePayInfoFromAraft();
                return;
            }
            // A saved company name that differs from the legal name replaces it and unlocks the
            // field again.
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getMerchantName()) && !legalName.equals(merchantBaseInfoVO.getMerchantName())) {
                String merchantName = merchantBaseInfoVO.getMerchantName();
                edtUserName.setText(merchantName);
                edtUserName.setEnabled(true);
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getMerchantShortName())) {
                String merchantShortName = merchantBaseInfoVO.getMerchantShortName();
                edtStoreName.setText(merchantShortName);
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getAddress())) {
                String address = merchantBaseInfoVO.getAddress();
                tvAddress.setText(address);
            }
            // Each code and name overwrites the current value only when the server returns it
            // non-empty.
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getProvinceCode())) {
                provinceCode = merchantBaseInfoVO.getProvinceCode();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getProvince())) {
                province = merchantBaseInfoVO.getProvince();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getCityCode())) {
                cityCode = merchantBaseInfoVO.getCityCode();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getCity())) {
                city = merchantBaseInfoVO.getCity();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getAreaCode())) {
                areaCode = merchantBaseInfoVO.getAreaCode();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getArea())) {
                area = merchantBaseInfoVO.getArea();
            }
            // The region label is set only when all three names are present, so a partial region
            // keeps checkInput from enabling the button.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
                tvAddressCity.setText(province + city + area);
            }
            // The picker is seeded only when all three codes are present.
            if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(areaCode)) {
                initAreaPickDialog();
            }

            // Server images are loaded with MemoryPolicy.NO_CACHE, and the default photo drawable
            // is the error fallback.
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getDoorPicUrl())) {
                Picasso.with(mContext).load(merchantBaseInfoVO.getDoorPicUrl()).error(R.mipmap.pic_store_head).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivStoreFront);
            } else {
                Picasso.with(mContext).load("123").resize(TransformDpiUtils.dip2px(mContext, ivStoreFront.getWidth()), TransformDpiUtils.dip2px(mContext, ivStoreFront.getHeight())).error(R.mipmap.pic_store_head).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreFront);
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getInsidePicUrl())) {
                Picasso.with(mContext).load(merchantBaseInfoVO.getInsidePicUrl()).error(R.mipmap.pic_store_in).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivStoreIn);
            } else {
                Picasso.with(mContext).load("123").resize(TransformDpiUtils.dip2px(mContext, ivStoreIn.getWidth()), TransformDpiUtils.dip2px(mContext, ivStoreIn.getHeight())).error(R.mipmap.pic_store_in).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreIn);
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getCashierDeskPicUrl())) {
                Picasso.with(mContext).load(merchantBaseInfoVO.getCashierDeskPicUrl()).error(R.mipmap.pic_store_sy).memoryPolicy(MemoryPolicy.NO_CACHE).into(ivStoreGet);
            } else {
                Picasso.with(mContext).load("123").resize(TransformDpiUtils.dip2px(mContext, ivStoreGet.getWidth()), TransformDpiUtils.dip2px(mContext, ivStoreGet.getHeight())).error(R.mipmap.pic_store_sy).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreGet);
            }
            // Restoring the file ids lets checkInput and saveData accept the saved photos without
            // a new upload.
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getDoorPic())) {
                doorPic = merchantBaseInfoVO.getDoorPic();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getInsidePic())) {
                insidePic = merchantBaseInfoVO.getInsidePic();
            }
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getCashierDeskPic())) {
                cashierDeskPic = merchantBaseInfoVO.getCashierDeskPic();
            }
            // Runs after all fields and ids are filled, so the button reflects the restored data.
            checkInput();
        }
        // Locks the editable fields and hides the camera buttons when the registration is
        // complete. This also runs when the base-info object is null.
        setViewEnable(!isComplent);
    }

    private void initAreaPickDialog() {
        if (areaPickDialog == null) {
            areaPickDialog = new AreaPickDialog();
        }
        // Passes the restored codes and names to the dialog so a later pick starts from them.
        areaPickDialog.initAreaDialog(provinceCode, cityCode, areaCode, province, city, area);
    }

    /**
     * The company-name field is not touched here; its enabled state is set only in
     * initPayRegisterDetialBean. Any exception is printed and the remaining view changes are
     * skipped.
     */
    private void setViewEnable(boolean isEnable) {
        try {
            edtStoreName.setEnabled(isEnable);
            tvAddressCity.setEnabled(isEnable);
            tvAddress.setEnabled(isEnable);
            ivStoreFrontTake.setEnabled(isEnable);
            ivStoreGetTake.setEnabled(isEnable);
            ivStoreInTake.setEnabled(isEnable);
            // The camera buttons are hidden, not just disabled, when the form is locked.
            if (isEnable) {
                ivStoreFrontTake.setVisibility(View.VISIBLE);
                ivStoreGetTake.setVisibility(View.VISIBLE);
                ivStoreInTake.setVisibility(View.VISIBLE);
            } else {
                ivStoreFrontTake.setVisibility(View.GONE);
                ivStoreGetTake.setVisibility(View.GONE);
                ivStoreInTake.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_CAMERA with RESULT_OK triggers an upload. Cancelled captures change
        // nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            setImage();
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
        // Any requestCode is accepted here, provided the result is RESULT_OK and data is non-null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            setImage();
        }
    }

    private void setImage() {
        // The upload starts before the preview, and both use the path getFilePath gives for the
        // current imgeType.
        upLoadImg();
        switch (imgeType) {
            case STORE_HEAD:
                // NO_CACHE makes a retaken photo written to the same path show up instead of an
                // earlier bitmap kept in memory.
                Picasso.with(mContext).load("file://" + getFilePath(imgeType)).error(R.mipmap.pic_store_head).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreFront);
                break;
            case STORE_IN:
                Picasso.with(mContext).load("file://" + getFilePath(imgeType)).error(R.mipmap.pic_store_in).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreIn);
                break;
            case STORE_SY:
                Picasso.with(mContext).load("file://" + getFilePath(imgeType)).error(R.mipmap.pic_store_sy).memoryPolicy(MemoryPolicy.NO_CACHE).transform(new PicassoRoundTransform(mContext)).into(ivStoreGet);
                break;
        }
    }

    private void upLoadImg() {
        try {
            String filePath = getFilePath(imgeType);
            // The captured file is decoded to a Bitmap and the stream is closed before the same
            // path is overwritten.
            FileInputStream fis = new FileInputStream(getFilePath(imgeType));
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The decoded bitmap is written back to the same path as JPEG, and the upload happens
            // only if that save succeeds. A failed save ends silently with no toast.
            boolean isSuccess = ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.JPEG);
            if (isSuccess) {
                final ImgeType uploadType = imgeType;
                uploadImage(getFilePath(imgeType), new UploadImageListener() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        try {
                            // The response body is read as a string once, and an empty string is
                            // ignored.
                            String result = responseBody.string();
                            if (!TextUtils.isEmpty(result)) {
                                Gson gson = new Gson();
                                // The reply is parsed as a CommonRespBean whose data is a string
                                // map holding "fileId".
                                CommonRespBean<LinkedTreeMap<String, String>> respBean = gson.fromJson(result, new TypeToken<CommonRespBean<LinkedTreeMap<String, String>>>() {
                                }.getType());
                                if (respBean.isSucceed()) {
                                    LinkedTreeMap<String, String> fileTreeMap = respBean.getData();
                                    // The slot is picked from imgeType as it stood when the
                                    // upload began, not when the response arrives.
                                    switch (uploadType) {
                                        case STORE_HEAD:
                                            doorPic = fileTreeMap.get("fileId");
                                            break;
                                        case STORE_IN:
                                            insidePic = fileTreeMap.get("fileId");
                                            break;
                                        case STORE_SY:
                                            cashierDeskPic = fileTreeMap.get("fileId");
                                            break;
                                    }
                                    // Called after the id is stored, so the third upload can
                                    // enable the next button.
                                    checkInput();
                                } else {
                                    // A reply marked as failed leaves the stored id as it was and
                                    // shows the server message.
                                    showCustomToast(respBean.getMsg());
                                }

                            }
                        } catch (IOException e1) {
                            // A failure to read the body shows the retry toast.
                            e1.printStackTrace();
                            showCustomToast("身份证上传出错，请重试");
                        }
                    }
                });
            }
        } catch (FileNotFoundException e) {
            // A missing capture file shows the same retry toast, and no upload is attempted.
            e.printStackTrace();
            showCustomToast("身份证上传出错，请重试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
