/*
 * Wraps the customer-account endpoints of WholeSaleServiceApi as RxJava Observables for the caller
 * to subscribe to. Query methods forward their arguments unchanged to the matching interface
 * method. addKh and updateKh first turn a field map into a JSON request body. The class keeps no
 * fields, so every call stands alone, and threading, subscription and handling of the
 * CommonRespBean result are left to the caller.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.CustomerAccountDetailsEntity;
import com.quarotro.wholesale.bean.FliterKhEntity;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.KhEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountManagerModel {

    //客户列表
    public Observable<CommonRespBean<KhEntity>> customerList(int currentPage,int pageSize,String name,String price,
                                                             String state,String order,
                                                             String balance){
        // The seven arguments pass through in order to customerList with no defaults or checks
        // applied here, so null strings reach the API layer as they are.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .customerList(currentPage,pageSize,name,price,state,order,balance);
    }

    //客户筛选
    public Observable<CommonRespBean<KhEntity>> searchCustomerList(int currentPage,int pageSize,String customerId,
                                                             String customerName,String price,
                                                             String state,String order,
                                                             String balance){
        // Differs from customerList by taking customerId and customerName separately; the paging
        // arguments still come first.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .searchCustomerList(currentPage,pageSize,customerId,customerName,price,state,order,balance);
    }

    //搜索客户
    @Deprecated
    public Observable<CommonRespBean<List<KhBean>>> searchCustomerList(String customerName){
        // Calls the searchCustomerLists interface method with type fixed at "1" and gets KhBean
        // items back, whereas the two-argument overload below lets the caller choose type and gets
        // KhManagerBean items.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .searchCustomerLists(customerName,"1");
    }

    //搜索客户
    public Observable<CommonRespBean<List<KhManagerBean>>> searchCustomerList(String customerName,String type){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .searchCustomerList(customerName,type);
    }

    //添加客户
    public Observable<CommonRespBean<KhManagerBean>> addKh(Map<String, Object> prodData){
        // Gson turns the map into a JSON object keyed by the map's keys, e.g. a map holding
        // name="A" becomes {"name":"A"}; no signing step runs on this map.
        String s = new Gson().toJson(prodData);
        // OkHttp encodes the string with the UTF-8 charset named in the media type and sends it as
        // an application/json body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .addKh(requestBody);
    }

    //修改客户
    public Observable<CommonRespBean> updateKh(Map<String, Object> prodData){
        // Same JSON-body path as addKh, but the response is a raw CommonRespBean with no typed
        // payload.
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                ,s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .updateKh(requestBody);
    }

    //客户筛选条件
    public Observable<CommonRespBean<List<FliterKhEntity>>> getKhCondition(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getKhCondition();
    }

    //客户交易明细
    public Observable<CommonRespBean<CustomerAccountDetailsEntity>> searchDetail(int currentPageNo,int pageSize,
                                                                                 int customerId,
                                                                                 String state,
                                                                                 String startTime,
                                                                                 String endTime){
        // customerId is an int here, while searchCustomerList takes it as a String; startTime and
        // endTime pass through in whatever format the caller built.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .searchDetail(currentPageNo,pageSize,customerId,state,startTime,endTime);
    }
}
