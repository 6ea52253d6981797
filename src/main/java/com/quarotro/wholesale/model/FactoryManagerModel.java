/*
 * Wraps the supplier endpoints of WholeSaleServiceApi as RxJava Observables. Listing, account
 * statements, filter options and removal forward their arguments unchanged. Adding and updating
 * serialize a caller-supplied map into a JSON body. The class holds no state, and callers
 * subscribe to the returned Observable and handle the CommonRespBean result.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.FactoryAccountDetialEntity;
import com.quarotro.wholesale.bean.FactoryAccountEntity;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.FliterFactoryEntity;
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

public class FactoryManagerModel {

    //厂商列表
    public Observable<CommonRespBean<FactoryEntity>> providerList(int currentPage,int pageSize,String providerName,String state,String merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .providerList(currentPage,pageSize,providerName,state,merchantId);
    }

    //筛选厂商
    public Observable<CommonRespBean<FactoryEntity>> providerList(int currentPage,int pageSize,String providerName,String state){
        // Reuses the five-argument interface call with merchantId fixed to an empty string, so
        // callers without a merchant id reach the same endpoint.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .providerList(currentPage,pageSize,providerName,state,"");
    }

    //添加厂商
    public Observable<CommonRespBean<FactoryRespon>> providerdAdd(Map<String, Object> prodData){
        // The add path passes the map through setSign before serializing it, so any entries
        // setSign adds are sent; providerUpdate below sends its map as given.
        SignatureUtil.setSign(prodData);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).providerdAdd(requestBody);
    }

    //修改厂商
    public Observable<CommonRespBean> providerUpdate(Map<String, Object> prodData){
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).providerUpdate(requestBody);
    }

    //厂商往来
    public Observable<CommonRespBean<FactoryAccountEntity>> providerAccountList(int currentPage,int pageSize,String providerName,String state,String account){
        // account is a string filter passed beside name and state, with paging first.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .providerAccountList(currentPage,pageSize,providerName,state,account);
    }

    //厂商往来详情列表
    public Observable<CommonRespBean<FactoryAccountDetialEntity>> providerAccountDetial(int currentPage,int pageSize,String providerId,String state,String startTime,String endTime){
        // providerId is taken as a String here, while providerRemove takes an int.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .providerAccountDetial(currentPage,pageSize,providerId,state,startTime,endTime);
    }

    //厂商类型列表
    public Observable<CommonRespBean<List<FliterFactoryEntity>>> getFactoryCondition(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getFactoryCondition();
    }

    //删除厂商
    public Observable<CommonRespBean> providerRemove(int providerId){
        // The id goes as a plain argument rather than in a JSON body, unlike add and update.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .providerRemove(providerId);
    }

}
