/*
 * Pairs an empty View with a Presenter for store search, store detail, store update and merchant
 * QR code update. updateStore passes an open String-to-Object map, and every method returns void.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IStoreManage {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void storeSearch(Context context);
        void storeDetial(Context context);
        void updateStore(Context context, Map<String, Object> objectHashMap);
        void updateMerchantQrCode(Context context, String merchantId);
    }
}
