/*
 * Wraps the reporting and expense endpoints of WholeSaleServiceApi as RxJava Observables. The
 * paged report queries forward page number, page size, dates, employee name and merchant id
 * straight through. The expense write methods build or take a field map, run it through
 * SignatureUtil.setSign where that call appears, serialize it with Gson and send it as a UTF-8
 * JSON body. No fields are held, so calls share no state, and the caller owns subscription and
 * error handling.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.AchievementEntity;
import com.quarotro.wholesale.bean.EmployeeCommissionEntity;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.quarotro.wholesale.bean.SalesStatisticsEntity;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataStatisticsModel {

    //经营概况
    public Observable<CommonRespBean<SummaryQueryBean>> summaryQuery(String startTime,String endTime,String merchantId){
        // Only a date range and merchant id are sent; there is no paging, and a single
        // SummaryQueryBean payload comes back.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .summaryQuery(startTime,endTime,merchantId);
    }

    //销售统计
    public Observable<CommonRespBean<SalesStatisticsEntity>> salesStatistics(int currentPageNo,int pageSize,String startTime,String endTime,String empName,String merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .salesStatistics(currentPageNo,pageSize,startTime,endTime,empName,merchantId);
    }

    //充值统计
    public Observable<CommonRespBean<RechargeStatisticsEntity>> rechargeStatistics(int currentPageNo,int pageSize,String startTime,String endTime,String empName,String merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .rechargeStatistics(currentPageNo,pageSize,startTime,endTime,empName,merchantId);
    }


    //员工业绩
    public Observable<CommonRespBean<AchievementEntity>> empAchievement(int currentPageNo,int pageSize,String startTime,String endTime,String empName,String merchantId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .empAchievement(currentPageNo,pageSize,startTime,endTime,empName,merchantId);
    }

    //员工提佣
    public Observable<CommonRespBean<EmployeeCommissionEntity>> empCommission(int currentPageNo,int pageSize,String date,String empName,String merchantId){
        // Unlike the other report queries, this takes one date string instead of a start and end
        // time.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .empCommission(currentPageNo,pageSize,date,empName,merchantId);
    }

    //添加费用
    public Observable<CommonRespBean> expendAdd(Map<String, Object> prodData){
        // setSign must run before toJson, since only entries present in the map at serialization
        // time reach the JSON body.
        SignatureUtil.setSign(prodData);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .expendAdd(requestBody);
    }

    //添加费用类型
    public Observable<CommonRespBean> addExpendType(String attrName){
        // A fresh map is built, so the body starts with attrName alone, e.g. "Rent" gives
        // {"attrName":"Rent"} before signing.
        Map<String, Object> prodData = new HashMap<>();
        prodData.put("attrName",attrName);
        SignatureUtil.setSign(prodData);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .addExpendType(requestBody);
    }

    //获取费用类型
    public Observable<CommonRespBean<List<ExpendTypeBean>>> expendType(){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .expendType();
    }

    //删除费用类型
    public Observable<CommonRespBean> deleteExpendType(int expendAttrId){
        // The id goes in as an Integer, so Gson writes it as a JSON number, e.g. 7 becomes
        // {"expendAttrId":7}; this map is not passed through setSign.
        Map<String, Object> prodData = new HashMap<>();
        prodData.put("expendAttrId",expendAttrId);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .deleteExpendType(requestBody);
    }


    //获取费用列表
    public Observable<CommonRespBean<ExpendAppListBean>> expendAppList(int currentPageNo, int pageSize, String startTime, String endTime,String closing ,String expendType, String merchantId){
        // closing and expendType are string filters passed alongside the date range, with the
        // paging arguments first as in the other list queries.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .expendAppList(currentPageNo,pageSize,startTime,endTime,closing,expendType,merchantId);
    }

}
