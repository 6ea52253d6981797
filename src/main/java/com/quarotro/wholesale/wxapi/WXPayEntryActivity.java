package com.quarotro.wholesale.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 * WeChat starts this activity with the result of a payment. The result code goes to the page that
 * registered through setCallback, and the activity closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 支付结果回调，resultCode 为 BaseResp.ErrCode：0 成功，-1 错误，-2 用户取消
     */
    public interface WXPayEntryCallback {
        void onPayResult(int resultCode);
    }

    /**
     * The page that started the latest payment. Only one page waits for a result at a time.
     */
    private static WXPayEntryCallback callback;

    private IWXAPI api;

    public static void setCallback(WXPayEntryCallback payCallback) {
        callback = payCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // An intent that carries no WeChat response has nothing to report.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && callback != null) {
            callback.onPayResult(resp.errCode);
        }
        finish();
    }
}
