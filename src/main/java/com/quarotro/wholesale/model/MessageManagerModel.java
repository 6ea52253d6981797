/*
 * Builds the requests for the SMS feature: sending messages, listing packages, auto-send and
 * custom messages, balance, recharge orders and their records. smsSend alone assembles a body: it
 * puts its arguments in a map, runs SignatureUtil.setSign on it, serializes it with Gson and sends
 * it as a UTF-8 JSON body. Every other method forwards its arguments unchanged to the
 * WholeSaleServiceApi method of the same name. Each method returns the Observable without
 * subscribing to it, and the class keeps no state between calls.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AutoSendBean;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.bean.MessagePackageBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.SendRecordBean;
import com.quarotro.wholesale.bean.SmsBalanceBean;
import com.quarotro.wholesale.bean.SmsRechargeBean;
import com.quarotro.wholesale.bean.SmsRechargeRecordBean;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.page.message.SmsActiveSetActivity;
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

/**
 * Description: 消息管理
 */
public class MessageManagerModel {
    /**
     * 短信发送
     *
     * @param inactiveMonth 未激活月份
     * @param memberLevel 会员等级（逗号分隔）
     * @param targetType  发送对象类型
     * @param tempId      自定义短信内容时tempId为0 其他固定短信传tempId
     * @param templateParams 模板参数
     */
    public Observable<CommonRespBean> smsSend(String inactiveMonth, String memberLevel, int targetType, int tempId, SmsActiveSetActivity.Template templateParams) {
        // Each argument goes in under its own name. templateParams is an object, so Gson writes it
        // as nested JSON built from the Template's fields, not as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("inactiveMonth", inactiveMonth);
        map.put("memberLevel", memberLevel);
        map.put("targetType", targetType);
        map.put("tempId", tempId);
        map.put("templateParams", templateParams);

        // setSign runs after every key is in place and before toJson, so anything it writes into
        // the map ends up in the body. A key put in after this line would never be seen by
        // setSign.
        SignatureUtil.setSign(map);
        String json = new Gson().toJson(map);
        // Wraps the JSON text as a request body labelled application/json with UTF-8 charset,
        // which is the form the smsSend endpoint takes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsSend(body);
    }

    /**
     * 短信套餐列表
     */
    public Observable<CommonRespBean<List<MessagePackageBean>>> smsPackageList() {
        // From here on no body is built: each method passes its arguments, if any, straight to
        // WholeSaleServiceApi and returns that Observable as it is.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                                .smsPackageList();
    }

    /**
     * 自动发送短信列表
     */
    public Observable<CommonRespBean<List<AutoSendBean>>> autoSendList() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .autoSendList();
    }

    /**
     * 短信余额
     */
    public Observable<CommonRespBean<SmsBalanceBean>> smsBalance() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsBalance();
    }

    /**
     * 短信自定义列表
     */
    public Observable<CommonRespBean<List<DiySendBean>>> smsDiySendList() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsDiySendList();
    }

    /**
     * 短信充值
     */
    public Observable<CommonRespBean<SmsRechargeBean>> smsRecharge(int packageId) {
        // packageId is an int here, while smsAppCreateOrder below takes it as a String. A caller
        // that has one form must convert it for the other.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsRecharge(packageId);
    }

    /**
     * 充值记录
     */
    public Observable<CommonRespBean<SmsRechargeRecordBean>> smsRechargeRecord(int currentPage, int pageSize, String version) {
        // version is passed through as the caller gives it. Paging starts from whatever
        // currentPage the caller supplies.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsRechargeRecord(currentPage, pageSize, version);
    }

    /**
     * 发送记录
     * @param version 版本号
     */
    public Observable<CommonRespBean<SendRecordBean>> smsSendRecord(int currentPage, String startTime, String endTime, String version, int pageSize) {
        // The arguments are forwarded in the same order they are declared, so pageSize goes last
        // even though it is grouped with currentPage in smsRechargeRecord.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsSendRecord(currentPage, startTime, endTime, version, pageSize);
    }

    /**
     * 查询轮询充值结果
     */
    public Observable<CommonRespBean<QueryStatusBean>> smsQueryStatus(String rechargeNo) {
        // Makes one status query per call for the given rechargeNo. Any repeated polling until a
        // final state has to be driven by the caller's subscription logic.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsQueryStatus(rechargeNo);
    }

    /**
     * 创建短信余额充值订单
     */
    public Observable<CommonRespBean<AppCreateOrder>> smsAppCreateOrder(String packageId) {
        // Only creates the order; the result comes back as an AppCreateOrder bean for the caller
        // to use.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .smsAppCreateOrder(packageId);
    }

}
