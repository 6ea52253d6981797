/*
 * Wraps the payment endpoints: checking pay permission, merchant registration details and drafts,
 * authorization scenes, saving registration sections, collecting payments, bill and settlement
 * listings, area and liveness lookups, and cashier QR orders. Methods that take a Map<String,
 * Object> all follow one sequence: sign the caller's map with SignatureUtil.setSign, serialize it
 * with Gson, and send it as a UTF-8 JSON request body. The other methods pass their scalar
 * arguments straight to WholeSaleServiceApi; area and livingBodyCheck put BuildConfig.VERSION_NAME
 * in front. No state is kept, and each Observable is returned unsubscribed.
 */
package com.quarotro.wholesale.model;

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.bean.AreaBean;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.BalanceOrderEntity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.OcrInfoBean;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.ReceiveDetailBean;
import com.quarotro.wholesale.bean.ReceiveListBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.SXYQRCodeBean;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.WxAuthorizationBean;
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

/**
 * Description: 支付
 */
public class PapModel {

    /**
     * 当前账号注册的是否有权限
     */
    public Observable<CommonRespBean<Boolean>> getPayPermission() {
        // No arguments: the endpoint answers for the current account, and the result comes back as
        // a Boolean.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getPayPermission();
    }

    /**
     * 支付注册进件详情
     */
    public Observable<CommonRespBean<PayRegisterDetialBean>> payRegisterDetial() {
        // Returns the submitted registration details, while getSubmitAuditAraftInfo returns the
        // saved draft. Both share the PayRegisterDetialBean shape.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .payRegisterDetial();
    }

    /**
     * 商户杉德-进件-已获得的授权场景
     */
    public Observable<CommonRespBean<AuthorizationListBean>> authorizationList() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .authorizationList();
    }

    /**
     * 微信公众号授权
     */
    public Observable<CommonRespBean<WxAuthorizationBean>> wxAuthorization() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .wxAuthorization();
    }

    /**
     * 进件资料是否已提交：0未提交，1已提交
     */
    public Observable<CommonRespBean> submitAudit() {
        // The response type is the raw CommonRespBean, so the submitted or not-submitted flag in
        // the Javadoc has to be read from the untyped response body by the caller.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .submitAudit();
    }

    /**
     * 上次草稿信息
     */
    public Observable<CommonRespBean<PayRegisterDetialBean>> getSubmitAuditAraftInfo() {
        // Gives back the same bean type as payRegisterDetial. Callers can fill the same form from
        // either the draft or the submitted data.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .getSubmitAuditAraftInfo();
    }

    /**
     * 保存-法定代表人信息
     */
    public Observable<CommonRespBean> legalPerson(Map<String, Object> params) {
        // setSign is handed the caller's own map, not a copy. Any entry it writes stays in that
        // map after this method returns, and it would be carried along if the map were reused for
        // another request.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .legalPerson(body);
    }

    /**
     * 保存基本信息
     */
    public Observable<CommonRespBean> baseInfo(Map<String, Object> params) {
        // Same sign, serialize and send sequence as legalPerson. Only the endpoint differs; the
        // caller decides which fields make up the base-info section.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .baseInfo(body);
    }

    /**
     * 保存结算信息
     */
    public Observable<CommonRespBean> accountInfo(Map<String, Object> params) {
        // Same sequence again, for the settlement section. The keys in params are whatever the
        // caller supplies, because nothing here checks or adds fields apart from setSign.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .accountInfo(body);
    }


    /**
     * 存草稿（实名认证、基础资料）
     */
    public Observable<CommonRespBean<CollectionCallbackBean>>  save(Map<String, Object> params) {
        // Same signed JSON body as the section saves, but the response is typed as
        // CollectionCallbackBean instead of the raw CommonRespBean.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .save(body);
    }

    /**
     * 图文收款
     */
    public Observable<CommonRespBean<CollectionCallbackBean>> receivePay(Map<String, Object> params) {
        // Signed JSON body as above. The payment's details come entirely from the caller's map,
        // and the outcome is read from the returned CollectionCallbackBean.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .receivePay(body);
    }

    /**
     * 扫码开单-扫码支付
     */
    public Observable<CommonRespBean<SalePayBean>> salesPay(Map<String, Object> params) {
        // Signed JSON body as above. The reply is a SalePayBean, unlike receivePay's
        // CollectionCallbackBean, even though the body is built the same way.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .salesPay(body);
    }

    /**
     * 会员余额充值扫码支付
     */
    public Observable<CommonRespBean<RechargeOrderBean>> rechargePay(Map<String, Object> params) {
        // Signed JSON body as above, with the reply typed as RechargeOrderBean for member balance
        // recharge.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .rechargePay(body);
    }

    /**
     * 账单记录
     */
    public Observable<CommonRespBean<ReceiveListBean>> receiveList(int currentPage,
                                                                   int pageSize,
                                                                   String payType,
                                                                   String empId,
                                                                   String startTime,
                                                                   String endTime,
                                                                   String memberId,
                                                                   String status) {
        // All eight filters are forwarded exactly as given, null or empty strings included. Unlike
        // ProdAttrModel.prodList, nothing here drops blank filters.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .receiveList(currentPage, pageSize, payType, empId, startTime, endTime, memberId, status);
    }

    /**
     * 账单明细
     */
    public Observable<CommonRespBean<ReceiveDetailBean>> receiveDetial(int orderId) {
        // orderId is an int, while the status checks below key orders by a String orderNo or by
        // map contents.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .receiveDetial(orderId);
    }

    /**
     * 开通信贷->结算明细
     */
    public Observable<CommonRespBean<BalanceOrderEntity>> settlementList(int currentPage, int pageSize, String startTime, String endTime, String version) {
        // Same paging-plus-time-range shape as the SMS record calls, with version passed through
        // from the caller.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .settlementList(currentPage, pageSize, startTime, endTime, version);
    }

    /**
     * 账单查询状态
     */
    public Observable<CommonRespBean<ReceiveQueryBean>> receiveQueryStatus(Map<String, Object> params) {
        // The status query is also sent as a signed JSON body built from the caller's map, not as
        // a plain parameter. Its reply type is ReceiveQueryBean, the same type listenerOrderStatus
        // returns.
        SignatureUtil.setSign(params);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .receiveQueryStatus(body);
    }

    /**
     * 所属地区
     */
    public Observable<CommonRespBean<List<AreaBean>>> area(String parentAreaCode, String areaName, String areaCode) {
        // The first argument is BuildConfig.VERSION_NAME, not taken from the caller.
        // livingBodyCheck sends the same value.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .area(BuildConfig.VERSION_NAME, parentAreaCode, areaName, areaCode);
    }

    /**
     * 活体检测
     */
    public Observable<CommonRespBean<OcrInfoBean>> livingBodyCheck(String packageName, String name, String idCardNo, String signData) {
        // After the version, packageName, name, idCardNo and signData are passed through
        // unchanged. Any signing of signData happens before this call, not here.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .livingBodyCheck(BuildConfig.VERSION_NAME, packageName, name, idCardNo, signData);
    }

    /**
     * 生成收银支付二维码
     */
    public Observable<CommonRespBean<SXYQRCodeBean>> createSXYOrder(String deviceID, String memberID, String memberName, String orderAmount){
        // orderAmount stays a String all the way to the endpoint, so its formatting is whatever
        // the caller produced.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .createSXYOrder(deviceID, memberID, memberName, orderAmount);
    }

    /**
     * 查询收银订单状态
     */
    public Observable<CommonRespBean<ReceiveQueryBean>> listenerOrderStatus(String orderNo){
        // The method name differs from the endpoint: it calls queryOrderStatus once per call for
        // orderNo. Any repeated checking has to be driven by the caller.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .queryOrderStatus(orderNo);
    }
}
