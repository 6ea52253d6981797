/*
 * Base callback for network requests that wraps each request in an optional progress dialog. A
 * constructor given a non-empty message shows the dialog, and the first next or error callback
 * closes it (when closeProgress is true) before passing the result to the subclass's onSuccess or
 * onError.
 */
package com.quarotro.wholesale.http;

import android.content.Context;
import android.text.TextUtils;

import com.valnono.haide.lib_common.util.log.LogUtils;
import com.valnono.haide.lib_common.widget.dialog.DialogUtil;
import com.yeahka.android.retrofit.base.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Observer的子类 网络请求的回调基类
 *
 * @param <T> 泛型，网络请求的返参对象
 */
public abstract class CommonObserver<T> extends BaseObserver<T> {

    private final static String TAG = "CommonObserver";

    private String mesg;

    private Context context;
    /**
     * 是否关闭带文字的进度条，true: 关闭；false:不关闭
     */
    private boolean closeProgress = true;

    /**
     * 是否显示带文字的进度条，true: 显示；false:不显示
     */
    private boolean showProgress = true;

    /**
     * Shows the dialog as soon as the observer is built, so create it just as the request starts;
     * closeProgress keeps its default of true.
     */
    public CommonObserver(Context context, String mesg) {
        this.context = context;
        this.mesg = mesg;
        if (!TextUtils.isEmpty(mesg)) {
            DialogUtil.showCommonProgressBar(context, mesg);
        }
    }

    /**
     * With showProgress false and closeProgress true, no dialog is shown here, yet
     * closeCommonProgressBar is still called later, because the closing checks look only at
     * closeProgress and mesg.
     */
    public CommonObserver(Context context, String mesg, boolean showProgress, boolean closeProgress) {
        this.context = context;
        this.closeProgress = closeProgress;
        this.showProgress = showProgress;
        this.mesg = mesg;
        if (!TextUtils.isEmpty(mesg) && showProgress) {
            DialogUtil.showCommonProgressBar(context, mesg);
        }
    }


    /**
     * Leaves mesg null, so this observer never shows or closes a dialog.
     */
    public CommonObserver() {
    }

    @Override
    public void doOnError(String errorMsg) {
        //加载停止
        if (closeProgress && !TextUtils.isEmpty(mesg)) {
            DialogUtil.closeCommonProgressBar();
        }
        if (!isHideToast() && !TextUtils.isEmpty(errorMsg)) {
        }

        LogUtils.logD(TAG, "errorMsg=" + errorMsg);

        onError(errorMsg);
    }

    protected abstract void onError(String errorMsg);

    @Override
    public void doOnNext(T response) {
        //加载停止
        if (closeProgress && !TextUtils.isEmpty(mesg)) {
            DialogUtil.closeCommonProgressBar();
        }

        onSuccess(response);
    }

    protected abstract void onSuccess(T response);

    @Override
    public void doOnCompleted() {
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {

    }
}
