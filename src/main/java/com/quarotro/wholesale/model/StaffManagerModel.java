/*
 * Wraps staff and store requests to WholeSaleServiceApi as Observables: paged staff lists, staff
 * and employee name searches, adding and updating staff, and store search. Add and update send
 * their map as a UTF-8 JSON body built with Gson. Only addStaff signs it with SignatureUtil first.
 * No method keeps state between calls.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaffManagerModel {

    /**
     * Paging values, type and merchantId are forwarded by position.
     */
    public Observable<CommonRespBean<StaffEntity>> staffList(int currentPage, int pageSize, String type,String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).staffList(currentPage, pageSize, type,merchantId);
    }

    public Observable<CommonRespBean<List<StaffItemBean>>> staffSearch(String empName,String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).staffSearch(empName,merchantId);
    }

    /**
     * setSign works on the caller's map before serialization, so anything it adds reaches the body
     * and also stays in the caller's map afterwards.
     */
    public Observable<CommonRespBean> addStaff(Map<String, Object> prodData) {
        SignatureUtil.setSign(prodData);
        String strEntity = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).addStaff(body);
    }

    /**
     * Serialized directly from the map, with no signing step.
     */
    public Observable<CommonRespBean> updateStaff(Map<String, Object> prodData) {
        String strEntity = new Gson().toJson(prodData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).updateStaff(body);
    }

    /**
     * Unlike staffSearch, only the name is sent, and the result is a list of EmployeeBean.
     */
    public Observable<CommonRespBean<List<EmployeeBean>>> empSearch(String empName) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).empSearch(empName);
    }

    public Observable<CommonRespBean<List<ShopSearchBean>>> storeSearch() {
        // Always passes true, so callers cannot change that flag.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).storeSearch(true);

    }

}
