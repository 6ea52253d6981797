/*
 * Lets the user view and edit the store's profile: name, contact phone, address, reminder text,
 * remarks, bank card details, logo image and default price type. initData asks the presenter for
 * the store details. The presenter answers through onPresenterResult, which fills the form and
 * stores storeId, applicablePriceType and imageUrl. Choosing a logo opens the gallery, and
 * onActivityResult uploads the chosen image at once, so imageUrl holds the returned address before
 * the form is saved. The complete button checks the required fields and sends the whole form, with
 * those three stored values, to the presenter; a successful update closes the screen.
 */
package com.quarotro.wholesale.page.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.http.ServerHost;
import com.quarotro.wholesale.iview.IStoreManage;
import com.quarotro.wholesale.presenter.StoreManagerPresenterImpl;
import com.quarotro.wholesale.util.GlideEngine;
import com.quarotro.wholesale.widget.ClearEditText;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;
import com.yeahka.android.retrofit.upload.UploadRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @功能: 店铺管理
 */
public class StoreManagementActivity extends BaseActivity implements IStoreManage.View {
    @BindView(R.id.ic_prod_back)
    ImageView icProdBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_shop_name)
    ClearEditText etShopName;
    @BindView(R.id.et_prod_photo)
    ClearEditText etProdPhoto;
    @BindView(R.id.iv_prod_photo)
    ImageView ivProdPhoto;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.et_remind)
    ClearEditText etRemind;
    @BindView(R.id.tv_default_price)
    TextView tvDefaultPrice;
    @BindView(R.id.et_remarks)
    ClearEditText etRemarks;
    @BindView(R.id.et_account_name)
    ClearEditText etAccountName;
    @BindView(R.id.et_bank_account)
    ClearEditText etBankAccount;
    @BindView(R.id.et_bank_name)
    ClearEditText etBankName;

    /**
     * Default price type, sent as defaultPriceType. The values 1, 2 and 3 match the three buttons
     * in the popup and the labels shown in tvDefaultPrice. It starts at 1 and is replaced by the
     * server value when the details arrive.
     */
    private int applicablePriceType;
    /**
     * Stays 0 until storeResult copies the loaded store id. It is sent back unchanged as storeId.
     */
    private int storeId;
    /**
     * Server address of the logo. It starts empty, is set from the loaded details, and is replaced
     * after each successful upload; it is sent as logoPic.
     */
    private String imageUrl = "";
    /**
     * Built on the first tap of the price field and reused after that, so its listeners and button
     * colours carry over between openings.
     */
    private PopupWindow window;
    /**
     * Replaced by each picker result; only the first entry is ever uploaded.
     */
    private List<LocalMedia> photos=new ArrayList<>();
    private IStoreManage.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        setStatusBar();
        ButterKnife.bind(this);
        // Must exist before any request goes out, because searchStore and updateStore do nothing
        // while it is null. Setting the type to 1 means a save made before the details load sends
        // the first price type.
        mPresenter=new StoreManagerPresenterImpl(this);
        applicablePriceType = 1;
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
        // Results come back asynchronously through onPresenterResult.
        searchStore();
    }

    @OnClick({R.id.ic_prod_back, R.id.tv_complete, R.id.iv_prod_photo, R.id.tv_default_price})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.ic_prod_back:
                finish();
                break;
            case R.id.tv_complete:
                // A tap too soon after the previous one, as judged by isFastClick, is dropped so
                // the form is not sent twice.
                if (isFastClick()) {
                    return;
                }
                updateStore();
                break;
            case R.id.iv_prod_photo:
                showSelectPic();
                break;
            case R.id.tv_default_price:
                statePopupWindow();
                break;
        }
    }

    //打开相册
    private void showSelectPic(){
        // Opens a picker for one image with camera and compression enabled. The result arrives in
        // onActivityResult under request code 188, which must match the check there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    //上传图片
    private void uploadImages(){
        // Nothing to upload when the picker returned an empty list.
        if (photos.size()<=0){
            return;
        }
        LocalMedia localMedia = photos.get(0);
        List<String> paths=new ArrayList<>();
        // Uploads the compressed file when compression produced one, and otherwise the original
        // path.
        if (TextUtils.isEmpty(localMedia.getCompressPath())){
            paths.add(localMedia.getPath());
        }else {
            paths.add(localMedia.getCompressPath());
        }
        Glide.with(this)
                .load( localMedia.getPath().startsWith("content://")
                        && !localMedia.isCut() && !localMedia.isCompressed() ?Uri.parse(localMedia.getPath()):localMedia.getPath())
                .placeholder(R.mipmap.ic_prod_photo)
                .into(ivProdPhoto);
        // Posts the single file as the multipart field "file" to the common upload endpoint.
        // Results are delivered on the scheduler set by the transformer, and the observer shows a
        // progress message while the request runs.
        UploadRetrofit.uploadImgsWithParams(ServerHost.WEB_HOST.getHost() + "/common/upload","file",null,paths)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResponseBody>(mContext,getString(R.string.process_update)) {
                    @Override
                    protected void onError(String errorMsg) {
                        showCustomToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResponseBody value) {
                        // If the body cannot be read, a message is shown, the previous image is
                        // shown again and imageUrl keeps its previous value.
                        try {
                            String string = value.string();
                            CommonRespBean commonRespBean = new Gson().fromJson(string, CommonRespBean.class);
                            // The reply's data field is cast to String and becomes logoPic on the
                            // next save.
                            imageUrl= (String) commonRespBean.getData();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showCustomToast("图片上传失败");
                            Glide.with(StoreManagementActivity.this).load(imageUrl)
                                    .placeholder(R.mipmap.ic_prod_photo)
                                    .into(ivProdPhoto);
                        }
                    }
                });
    }

    /**
     * Shows the price type chooser below tvDefaultPrice and dims the screen to half opacity.
     * Closing it, by a button or by a touch outside it, restores full opacity through the dismiss
     * listener. The popup and its listeners are built only once.
     */
    private void statePopupWindow() {
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.more_add_account, null);
            window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setOutsideTouchable(true);
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });

            Button btWholesalePrice = view.findViewById(R.id.bt_wholesale_price);
            Button btRetailPrice = view.findViewById(R.id.bt_retail_price);
            Button btBigPrice = view.findViewById(R.id.bt_big_price);

            // The starting highlight follows applicablePriceType at the moment the popup is built.
            // A value outside 1 to 3 leaves all three buttons unhighlighted.
            switch(applicablePriceType){
                case 1:
                    btWholesalePrice.setTextColor(ContextCompat.getColor(this.getApplicationContext(),R.color.text_color_complete));
                    break;
                case 2:
                    btRetailPrice.setTextColor(ContextCompat.getColor(this.getApplicationContext(),R.color.text_color_complete));
                    break;
                case 3:
                    btBigPrice.setTextColor(ContextCompat.getColor(this.getApplicationContext(),R.color.text_color_complete));
                    break;
            }

            // Each button sets the type, updates the label, highlights itself, resets the other
            // two colours and closes the popup, which brings the alpha back to 1.
            btWholesalePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applicablePriceType = 1;
                    tvDefaultPrice.setText("批发价");
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.text_color_complete));
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    window.dismiss();
                }
            });

            btRetailPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applicablePriceType = 2;
                    tvDefaultPrice.setText("零售价");
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.text_color_complete));
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    window.dismiss();
                }
            });

            btBigPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applicablePriceType = 3;
                    tvDefaultPrice.setText("大客价");
                    btBigPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.text_color_complete));
                    btWholesalePrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    btRetailPrice.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.title_text_color));
                    window.dismiss();
                }
            });
        }

        // Opens 30 pixels to the left of the field's left edge.
        window.showAsDropDown(tvDefaultPrice, -30, 0);
        backgroundAlpha(0.5f);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is open and 1
        // afterwards. The attributes must be set back on the window for the change to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void updateStore() {
        // Shop name, account holder, bank account and bank name are checked in that order, and the
        // first empty one stops the save with a toast. Input is trimmed, so text made only of
        // spaces counts as empty; phone, address, reminder and remarks may be empty.
        String shopName = etShopName.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            showCustomToast("店名不能为空");
            return;
        }
        String accountName = etAccountName.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)) {
            showCustomToast("户名不能为空");
            return;
        }
        String bankAccount = etBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccount)) {
            showCustomToast("银行账户不能为空");
            return;
        }
        String bankName = etBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showCustomToast("开户行不能为空");
            return;
        }
        String shopPhoto = etProdPhoto.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String remind = etRemind.getText().toString().trim();
        String remarks = etRemarks.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("storeName", shopName);
        // etProdPhoto holds the contact phone, the same field storeResult fills from
        // getContactPhone.
        params.put("contactPhone", shopPhoto);
        params.put("address", address);
        // Bank details are sent nested as a cardForm object with storeCardId fixed at 0.
        StoreDetialEntity.CardFormBean cardFormBean = new StoreDetialEntity.CardFormBean();
        cardFormBean.setBankCardNo(bankAccount);
        cardFormBean.setHolder(accountName);
        cardFormBean.setBankName(bankName);
        cardFormBean.setStoreCardId(0);
        params.put("cardForm", cardFormBean);
        params.put("remarks", remarks);
        params.put("warnDesc", remind);
        // storeId, logoPic and defaultPriceType come from the activity's fields rather than the
        // form, so they keep the loaded values unless an upload or a price pick changed them.
        params.put("storeId", storeId);
        params.put("logoPic", imageUrl);
        params.put("defaultPriceType", applicablePriceType);

        if (mPresenter!=null){
            mPresenter.updateStore(mContext,params);
        }
    }

    public void searchStore() {
        if (mPresenter!=null){
            // The answer reaches storeResult through onPresenterResult.
            mPresenter.storeDetial(mContext);
        }
    }

    /**
     * Fills the form from the StoreDetialEntity kept under the presenter's KEY_DISPOSABLE key. A
     * null bundle, a missing key or a null entity leaves the form as it was. The bank fields are
     * set only when cardForm is present.
     */
    private void storeResult(Bundle bundle){
        if (bundle!=null){
            if (bundle.containsKey(StoreManagerPresenterImpl.KEY_DISPOSABLE)){
                StoreDetialEntity storeDetialEntity= (StoreDetialEntity) bundle.getSerializable(StoreManagerPresenterImpl.KEY_DISPOSABLE);
                if (storeDetialEntity!=null){
                    etShopName.setText(storeDetialEntity.getStoreName());
                    etProdPhoto.setText(storeDetialEntity.getContactPhone());
                    etAddress.setText(storeDetialEntity.getAddress());

                    etRemind.setText(storeDetialEntity.getWarnDesc());
                    etRemarks.setText(storeDetialEntity.getRemarks());

                    StoreDetialEntity.CardFormBean cardFormBean = storeDetialEntity.getCardForm();
                    if (null != cardFormBean){
                        etAccountName.setText(cardFormBean.getHolder());
                        etBankAccount.setText(cardFormBean.getBankCardNo());
                        etBankName.setText(cardFormBean.getBankName());
                    }
                    // These values are copied into fields so that saving an unchanged form sends
                    // back the same id, type and logo.
                    storeId = storeDetialEntity.getStoreId();
                    applicablePriceType = storeDetialEntity.getDefaultPriceType();
                    // A type outside 1 to 3 keeps the label already shown, but the value is still
                    // stored and sent.
                    switch (applicablePriceType) {
                        case 1:
                            tvDefaultPrice.setText("批发价");
                            break;
                        case 2:
                            tvDefaultPrice.setText("零售价");
                            break;
                        case 3:
                            tvDefaultPrice.setText("大客价");
                            break;
                    }
                    imageUrl = storeDetialEntity.getLogoPic();
                    Glide.with(this).load(imageUrl)
                            .placeholder(R.mipmap.ic_prod_photo)
                            .into(ivProdPhoto);
                }

            }
        }
    }

    @Override
    public void onPresenterResult(int what, int state, Bundle obj) {
        super.onPresenterResult(what, state, obj);
        // State 0 means success and is handled by the value of what. Any other state shows the
        // bundle's msg entry, if there is one.
        if (state == 0) {
            switch (what) {
                // 店铺详情
                case 132:
                    storeResult(obj);
                    break;
                // 店铺信息更新
                case 133:
                    showCustomToast("数据同步成功");
                    // Closing the screen right after the toast means a successful save needs no
                    // further step.
                    finish();
                    break;
            }
        } else {
            if (obj!=null){
                if (obj.containsKey("msg")){
                    showCustomToast(obj.getString("msg"));
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 188 replaces photos and starts the upload. A
        // cancelled picker keeps the previous selection and logo.
        if (resultCode == RESULT_OK) {
            if (requestCode==188){
                photos= PictureSelector.obtainMultipleResult(data);
                uploadImages();
            }
        }
    }

    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and pause are reported to the Umeng analytics SDK in pairs, one pair for each
        // time the page is visible.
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
