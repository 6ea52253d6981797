/*
 * Edits a store's profile through StoreManagerPresenterImpl, with results coming back in
 * onPresenterResult by request code. Code 132 fills the form, storeId and wxQrCode from the loaded
 * details. The complete button sends the edited fields. Code 133 then submits the current
 * wxQrCode. Code 254 caches the saved values in shared preferences and returns the store name to
 * the caller. A scanned QR text from CaptureActivity, read in onActivityResult, replaces wxQrCode
 * and is drawn as a QR image.
 */
package com.quarotro.wholesale.page.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.iview.IStoreManage;
import com.quarotro.wholesale.presenter.StoreManagerPresenterImpl;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.EditTextWithDel;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.util.CodeUtils;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

public class StoreManagementActivity extends BaseActivity implements IStoreManage.View {

    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.et_name)
    ClearEditText etName;

    @BindView(R.id.et_mobile)
    ClearEditText etMobile;

    @BindView(R.id.et_shop_name)
    EditTextWithDel etShopName;

    @BindView(R.id.et_address)
    ClearEditText etAddress;

    @BindView(R.id.et_tips)
    ClearEditText etTips;

    @BindView(R.id.iv_add_qr_code)
    ImageView ivAddQrCode;

    @BindView(R.id.iv_del_store)
    ImageView ivDelStore;

    private StoreManagerPresenterImpl presenter;
    public final static int REQUEST_STORE_SCAN = 2;
    /**
     * This field keeps its default of 0 until the detail result 132 sets it, and it goes into
     * every update map.
     */
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manage);
        ButterKnife.bind(this);
        presenter = new StoreManagerPresenterImpl(this);
        // The content view is set, the views bound and the presenter created before initAll, so
        // whatever initAll runs can use all of them.
        initAll();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("店铺管理");
    }

    @Override
    public void initData() {
        super.initData();
        storeDetial();
    }

    /**
     * Holds the store's QR text from loading or scanning; an empty string means no code, and that
     * is what gets submitted and cached.
     */
    private String wxQrCode = "";

    @OnClick({R.id.ic_prod_back, R.id.tv_complete, R.id.iv_add_qr_code, R.id.iv_del_store})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                updateStore();
                break;
            case R.id.iv_add_qr_code:
                startScan(REQUEST_STORE_SCAN);
                break;
            case R.id.iv_del_store:
                // Clearing the code hides the delete icon and puts back the add placeholder, so
                // the next save submits an empty code.
                wxQrCode = "";
                ivDelStore.setVisibility(View.GONE);
                Glide.with(mContext).load(R.mipmap.ic_add_qr_code).into(ivAddQrCode);
                break;
            default:
                break;
        }
    }

    private void updateStore() {
        String merchantName = etName.getText().toString().trim();
        // Only the merchant name is required; every other field may be sent as an empty string.
        if (TextUtils.isEmpty(merchantName)) {
            showCustomToast("请输入姓名");
            return;
        }
        String storeName = etShopName.getText().toString().trim();
        String contactPhone = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String warnDesc = etTips.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("merchantName", merchantName);
        map.put("storeName", storeName);
        map.put("contactPhone", contactPhone);
        map.put("address", address);
        map.put("warnDesc", warnDesc);
        // storeId is boxed into the Object map beside the trimmed strings.
        map.put("storeId", storeId);
        presenter.updateStore(mContext, map);
    }

    private void storeDetial() {
        presenter.storeDetial(mContext);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            switch (requestCode) {
                case 133: {
                    // Sends whatever wxQrCode holds at this moment, which includes an empty string
                    // after a delete.
                    presenter.updateMerchantQrCode(mContext, wxQrCode);
                    break;
                }
                case 254: {
                    showCustomToast("修改成功");
                    String shopName = etShopName.getText().toString().trim();
                    // The cached values are read again from the form fields, not from the loaded
                    // entity, so they match exactly what was just saved.
                    SharedPreferencesUtil.putString(mContext, "store_mobile", etMobile.getText().toString().trim());
                    SharedPreferencesUtil.putString(mContext, "store_name", shopName);
                    SharedPreferencesUtil.putString(mContext, "store_address", etAddress.getText().toString().trim());
                    SharedPreferencesUtil.putString(mContext, "store_tips", etTips.getText().toString().trim());
                    SharedPreferencesUtil.putString(mContext, "wx_qr_code", wxQrCode);

                    // The caller receives the new store name under "storeName" along with
                    // RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("storeName", shopName);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }

                case 132: {
                    if (data != null) {
                        StoreDetialEntity storeDetialEntity = (StoreDetialEntity) data.getSerializable(StoreManagerPresenterImpl.KEY_DISPOSABLE);
                        if (storeDetialEntity != null) {
                            etName.setText(storeDetialEntity.getMerchantName());
                            etShopName.setText(storeDetialEntity.getStoreName());
                            etMobile.setText(storeDetialEntity.getContactPhone());
                            etAddress.setText(storeDetialEntity.getAddress());
                            etTips.setText(storeDetialEntity.getWarnDesc());
                            storeId = storeDetialEntity.getStoreId();
                            wxQrCode = storeDetialEntity.getWxQrCode();
                            // TextUtils.isEmpty also treats a null code as empty, so a store
                            // without a code keeps the placeholder and a hidden delete icon.
                            if (!TextUtils.isEmpty(wxQrCode)) {
                                ivDelStore.setVisibility(View.VISIBLE);
                                // createQrcode turns the text into a QR image, and the placeholder
                                // shows until Glide has loaded it.
                                Glide.with(mContext).load(CodeUtils.createQrcode(wxQrCode)).placeholder(R.mipmap.ic_add_qr_code).into(ivAddQrCode);
                            }
                        }
                    }
                    break;
                }
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * The scanner's answer comes back to onActivityResult with this same request code.
     */
    public void startScan(int requestCode) {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan leaves both wxQrCode and the image untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_STORE_SCAN: {
                    if (data != null) {
                        // The scanned text is read from the "result" extra; the image and delete
                        // icon change only when that text is non-empty.
                        wxQrCode = data.getStringExtra("result");
                        if (!TextUtils.isEmpty(wxQrCode)) {
                            ivDelStore.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(CodeUtils.createQrcode(wxQrCode)).placeholder(R.mipmap.ic_add_qr_code).into(ivAddQrCode);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
