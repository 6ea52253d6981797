/*
 * Shows a dialog that hosts a WebView, loads a remote verification page and passes the page's
 * result back to native code. windowDeploy runs from showDialog after the layout is inflated. It
 * finds the cancel view and the WebView, then configures the WebView, which starts the page load.
 * The page reports success by calling verifySuccess on the object registered under the JavaScript
 * name fuyun, and that call forwards the result string to onSureClick. The cancel view goes to
 * onCancleClick.
 */
package com.quarotro.wholesale.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.quarotro.wholesale.R;

public class CommonVerityDialog extends Dialog {
    TextView btn_cancle;
    OnClickListener onClickListener;
    private Window window = null;
    WebView mWebView;


    public CommonVerityDialog(Context context, OnClickListener clickListener) {
        super(context);
        onClickListener = clickListener;
    }

    public void showDialog(int layoutId) {
        setContentView(layoutId);
        windowDeploy();
        setCanceledOnTouchOutside(false);
        // The page load starts inside windowDeploy, before show, so the page may still be loading
        // when the dialog appears. The dialog does not close when the user touches outside it.
        show();

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancleClick();
                }
            }
        });
    }

    //设置窗口显示
    public void windowDeploy() {
        window = getWindow(); //得到对话框的窗口
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles); //设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); //设置对话框背景为透明
        btn_cancle = (TextView) window.findViewById(R.id.btn_cancle);
        // The layout must contain a WebView with id webView, because initWebView uses it straight
        // away.
        mWebView = (WebView) window.findViewById(R.id.webView);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be enabled for the page to call the registered interface. DOM storage
        // lets page scripts that use localStorage run.
        webSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new CommonJsInterface(), "fuyun");

        mWebView.requestFocus();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadUrl("https://saas.vendor.example/mmv/aliyunNC.html");
    }

    public void closeDialog() {
        dismiss();
    }

    public interface OnClickListener {
        void onCancleClick();
        void onSureClick(String yzsj);
    }

    protected class MyWebChromeClient extends WebChromeClient {
        WebChromeClient.CustomViewCallback mCallback;

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            openFileChooser(valueCallback, "");
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }


        /**
         * 配置权限
         */

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    public final class CommonJsInterface {
        @JavascriptInterface
        public void verifySuccess(String result) {
            if (onClickListener != null) {
                onClickListener.onSureClick(result);
            }
        }
    }
}
