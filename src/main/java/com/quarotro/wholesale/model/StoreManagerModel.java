/*
 * Wraps the store-management endpoints of WholeSaleServiceApi as RxJava Observables, each obtained
 * through RxHttpUtils.createApi and returned unsubscribed for the caller to run. Only updateStore
 * builds a request body, serializing its map to UTF-8 JSON.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreManagerModel {
    public Observable<CommonRespBean<StoreDetialEntity>> storeDetial() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeDetial();
    }

    public Observable<CommonRespBean> updateStore(Map<String, Object> data) {
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateStore(body);
    }

    public Observable<CommonRespBean> updateMerchantQrCode(String wxQrCode) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateMerchantQrCode(wxQrCode);
    }

    public Observable<CommonRespBean<List<ShopSearchBean>>> storeSearch() {
        // storeSearch always sends true as its only argument, and callers cannot change it through
        // this method.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSearch(true);
    }

}
