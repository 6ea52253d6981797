/*
 * Contract a screen implements so that a presenter can tie work to its RxFragment lifecycle,
 * report results and show toasts.
 */
package com.valnono.haide.lib_common.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 界面操作基类
 */
public interface BaseView {
    RxFragment getRxFragmentLife();

    void onPresenterResult(int type, int code, Bundle result);

    void showCustomToast(String msg);


}
