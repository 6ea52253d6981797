/*
 * Lets the user buy SMS packages through WeChat Pay and see the SMS balance. Startup asks the
 * presenter for the balance and the package list. Replies come back through onPresenterResult,
 * keyed by request code, and fill the balance text and the list. Tapping a package asks for an
 * order, and the order reply drives wechatPay. The pay SDK's result arrives in onPayResult, where
 * success starts a timer that polls the order status until a status of 2 stops it and refreshes
 * the balance. appCreateOrder and countDownTimer carry the state between these steps.
 */
package com.quarotro.wholesale.page.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.message.SmsPacketAdapter;
import com.quarotro.wholesale.base.BaseShopActivity;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.MessagePackageBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.SmsBalanceBean;
import com.quarotro.wholesale.bean.SmsRechargeBean;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.presenter.MessageManagerPresenterImpl;
import com.quarotro.wholesale.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SmsPayActivity extends BaseShopActivity implements ISmsManage.View , WXPayEntryActivity.WXPayEntryCallback {
    private MessageManagerPresenterImpl mPresenter;
    private IWXAPI api;
    private Bitmap bitmapCode;
    private String rechargeNo;
    /**
     * Last order returned by the presenter. Both wechatPay and the status poll read it, so a new
     * tap replaces the order that later polls check.
     */
    private AppCreateOrder appCreateOrder;
    @BindView(R.id.rv_pkg)
    RecyclerView recyclerView;
    private SmsPacketAdapter smsPacketAdapter;
    /**
     * Item clicks read the package id from this list by position, so it is reassigned whenever a
     * new package list arrives.
     */
    private List<MessagePackageBean> packetTemplates  = new ArrayList<>();
    @BindView(R.id.textView25)
    TextView tvSmsBalance;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * At most one polling timer is alive at a time. showDialog cancels any previous timer before
     * starting another, and a success status or onDestroy cancels and clears it.
     */
    private CountDownTimer countDownTimer  = null;
    private long countDownNumber = 480000;//8分钟;
    private MessagePackageBean messagePackageBean ;

    private int packetIndex = -1;
    @Override
    protected void onCreate (Bundle     savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up the annotated views in
        // the inflated layout. The presenter is created first because initData calls it directly
        // and the item click listener uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_pay);
        mPresenter = new MessageManagerPresenterImpl(this);
        ButterKnife.bind(this);
        initAll();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        // This static registration routes the pay SDK's result to onPayResult.
        WXPayEntryActivity.setCallback(this);
    }
    @Override
    public void initView() {
        super.initView();
        tvTitleName.setText("短信购买");
        // The list starts empty and is filled when the package-list reply arrives in
        // onPresenterResult.
        smsPacketAdapter  = new SmsPacketAdapter(R.layout.rv_pkg_buy_item,packetTemplates , -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(smsPacketAdapter);
        smsPacketAdapter.setOnItemClickListener((view, position) -> {
            // The numeric package id is sent as a string. The order reply later arrives in
            // onPresenterResult and triggers wechatPay.
            mPresenter.smsAppCreateOrder(mContext, packetTemplates.get(position).getId() + "");
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Neither call returns its data; each result arrives separately in onPresenterResult.
        mPresenter.smsBalance(mContext);
        mPresenter.smsPackageList(mContext);
    }


    @OnClick(R.id.ic_title_back)
    public void onClicks(View view) {
        if ( view.getId() == R.id.ic_title_back) {
            finish();
        }
    }

    private void wechatPay() {
        // Precondition: appCreateOrder is non-null, and onPresenterResult calls this only after
        // checking it. Partner, prepay, nonce, timestamp and signature are copied from the
        // server's order. packageValue is the fixed value an app-pay request uses. sendReq hands
        // the request to the WeChat app, and the outcome comes back later through onPayResult.
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = appCreateOrder.getPartnerId();
        req.prepayId = appCreateOrder.getPrepayId();
        req.packageValue  = "Sign=WXPay";
        req.nonceStr = appCreateOrder.getNoncestr();
        req.timeStamp = appCreateOrder.getTimestamp();
        req.sign = appCreateOrder.getSign();
        api.sendReq(req);
    }


    @Override
    public void initEvent() {
        super.initEvent();
    }


    /*保存到相册*/
    public void saveBmp2Gallery(Context context, Bitmap bmp, String picName) {
        // Writes bmp as a quality-90 JPEG named picName plus .jpg under DCIM/Camera on external
        // storage. It then adds the image to the media store, broadcasts a media scan for the file
        // and tries to open the WeChat app.
        String tempFilePath = null;
        File file = null;
        String str = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        try {
            file = new File(str, picName + ".jpg");
            tempFilePath = file.toString();
            // An exception while writing is caught here and does not stop the method. The finally
            // block closes the stream whenever it was opened.
            fos = new FileOutputStream(tempFilePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
        }finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Any exception from the media store insert onward ends in the failure toast.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, tempFilePath, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            //跳转微信
            Intent launchIntent = mContext.getPackageManager().
                    getLaunchIntentForPackage("com.tencent.mm");
            // The app is launched only when its package has a launch intent that resolves to an
            // activity; otherwise the method only logs.
            if (launchIntent != null && mContext.getPackageManager().
                    resolveActivity(launchIntent,
                            PackageManager.MATCH_DEFAULT_ONLY) != null) {
                launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                launchIntent.setAction(Intent.ACTION_VIEW);
                // NEW_TASK is needed to start an activity from a Context, and CLEAR_TOP removes
                // activities above the target if it is already running.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    mContext.startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e("NotFoundException", e.toString());
                }
            } else {
                Log.e("resolveActivity", "null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showCustomToast("图片保存失败！");
        }
    }
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 selects the success path. There, requestCode picks the reply type, and
        // each branch reads its payload under KEY_DISPOSABLE only if the bundle holds that key.
        // Any other resultCode shows the bundle's msg text when present.
        if ( resultCode == 0 ) {
            switch (requestCode) {
                case 282:
                    if (bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE))  {
                        SmsRechargeBean smsRechargeBean = (SmsRechargeBean)bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                    }
                    break;
                case 281:
                    if (bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE))  {
                        CommonRespBean<List<MessagePackageBean>> obj = (CommonRespBean<List<MessagePackageBean>>)bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        Log.e(MessageManagerPresenterImpl.KEY_DISPOSABLE, obj.getData().size() + "");
                        // Reassigning the field keeps click positions in step with the list now
                        // shown. For example, after a reply of 3 packages, a tap at position 2
                        // orders the third package's id.
                        packetTemplates = obj.getData();
                        smsPacketAdapter.replaceData(obj.getData());
                    }
                    break;
                case 279:
                    if ( bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)) {
                        SmsBalanceBean smsBalanceBean = (SmsBalanceBean)bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        if ( smsBalanceBean != null ) {
                            // Concatenating an empty string turns the balance value into text for
                            // setText.
                            tvSmsBalance.setText(smsBalanceBean.getSmsBalance() + "");
                        }
                    }
                    break;
              case 288:
                    if ( bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)) {
                        // Kept in the field so the status poll can read its recharge number later.
                        appCreateOrder = (AppCreateOrder)bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                        if ( appCreateOrder != null) {
                            wechatPay();
                        }
                    }
                    break;
             case 286:
                 if ( bundle != null && bundle.containsKey(MessageManagerPresenterImpl.KEY_DISPOSABLE)) {
                     QueryStatusBean queryStatusBean = (QueryStatusBean)bundle.getSerializable(MessageManagerPresenterImpl.KEY_DISPOSABLE);
                     // Only status 2 ends the purchase flow. Any other status leaves the timer
                     // running, so the next tick queries again.
                     if (queryStatusBean != null && queryStatusBean.getStatus() == 2) {
                         showCustomToast("购买成功");
                         // Cancelling and clearing the poll before the balance refresh stops
                         // further status queries for this order.
                         if ( countDownTimer != null) {
                             countDownTimer.cancel();
                             countDownTimer = null;
                         }
                         mPresenter.smsBalance(mContext);
                     }
                 }
                    break;
                default:
            }
        } else {
            if ( bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public void onPayResult(int resultCode) {
         // ERR_OK starts the status poll. Cancel and communication errors only show a toast, and
         // other codes are ignored.
         switch (resultCode) {
             case BaseResp.ErrCode.ERR_OK:
                 showDialog();
                 break;
             case BaseResp.ErrCode.ERR_USER_CANCEL:
                 showCustomToast("用户取消");
                 break;
             case BaseResp.ErrCode.ERR_COMM:
                 showCustomToast("支付错误");
                 break;
             default:
         }
    }

    public void showDialog() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms for 30000 ms, about 30 status queries, with the first at start. For
        // example, if the fifth query returns status 2, the timer is cancelled there and the
        // remaining ticks never run.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (appCreateOrder != null) {
                    // Each tick queries by the recharge number of the order stored when the order
                    // reply arrived.
                    mPresenter.smsQueryStatus(mContext, appCreateOrder.getRechargeNo());
                } else {
                    showCustomToast("订单信息为空");
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from calling the presenter and showing toasts after
        // the activity is destroyed.
        if ( countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public RxFragment getRxFragmentLife() {
        return null;
    }
}
