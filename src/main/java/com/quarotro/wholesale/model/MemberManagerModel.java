/*
 * Wraps the member endpoints of WholeSaleServiceApi as RxJava Observables. Read calls pass their
 * arguments through, some with a trailing "0" filled in. Write calls build a HashMap of fields,
 * leave out blank optional ones, pass some maps through SignatureUtil.setSign, then serialize with
 * Gson into a UTF-8 JSON body. Recharge amounts are multiplied by 100 before sending. Each call
 * builds its own map and Gson instance, so calls share no state, and the caller handles
 * subscription and errors.
 */
package com.quarotro.wholesale.model;

import android.text.TextUtils;
import android.util.Log;

import com.quarotro.wholesale.BuildConfig;
import com.quarotro.wholesale.bean.MemberBalanceDetail;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.MemberDetailBean;
import com.quarotro.wholesale.bean.MemberEntity;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.bean.MemberOrdersBean;
import com.quarotro.wholesale.bean.MemberPointsDetail;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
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

public class MemberManagerModel {

    //会员列表
    public Observable<CommonRespBean<MemberEntity>> memberList(int currentPage, int pageSize, String memberName,
                                                               String memberLevel, String order, String value,
                                                               String merchantId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberList(currentPage, pageSize, memberName, memberLevel, order, value, merchantId);
    }

    //会员搜索
    public Observable<CommonRespBean<List<MemberSearchBean>>> memberSearch(String memberName) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberSearch(memberName);
    }

    //会员筛选条件
    public Observable<CommonRespBean<List<MemberOptionBean>>> memberOption() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberOption();
    }

    //获取单个会员信息
    public Observable<CommonRespBean<MemberDetailBean>> memberDetail(String memberId) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberDetail(memberId);
    }

    //新建会员
    public Observable<CommonRespBean<MemberDataBean>> memberSave(String memberName, String phone,
                                                                 int gradeId, String birthday, int empId,
                                                                 String address , String remarks) {

        // Each text field is added only when TextUtils.isEmpty is false, so null and "" both leave
        // the key out of the JSON instead of sending an empty value.
        Map<String, Object> prodData = new HashMap<>();
        if (!TextUtils.isEmpty(memberName)) {
            prodData.put("memberName", memberName);
        }
        if (!TextUtils.isEmpty(phone)) {
            prodData.put("mobile", phone);
        }
        if (!TextUtils.isEmpty(birthday)) {
            prodData.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(address)) {
            prodData.put("address", address);
        }
        if (!TextUtils.isEmpty(remarks)) {
            prodData.put("remark", remarks);
        }
        // gradeId 0 counts as a level and is sent, while a negative value such as -1 leaves
        // memberLevel out.
        if (gradeId >= 0) {
            prodData.put("memberLevel", gradeId);
        }
        // empId must be above zero: 0 or -1 leaves it out, while 5 sends "empId":5, unlike
        // gradeId, where 0 is sent.
        if (empId > 0) {
            prodData.put("empId", empId);
        }
        // Signing runs after every field has been added and before toJson, so the optional fields
        // that are present are part of the map setSign receives.
        SignatureUtil.setSign(prodData);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberSave(requestBody);
    }

    //修改会员
    public Observable<CommonRespBean> memberUpdate(String memberName, int memberId, String phone, int gradeId,
                                                   String birthday, int empId, String address , String remarks) {
        // Unlike memberSave, name, id, mobile, level and empId are always put whatever their
        // values, e.g. gradeId -1 goes out as memberLevel -1; only birthday, address and remarks
        // are skipped when empty.
        Map<String, Object> prodData = new HashMap<>();
        prodData.put("memberName", memberName);
        prodData.put("memberId", memberId);
        prodData.put("mobile", phone);
        prodData.put("memberLevel", gradeId);
        prodData.put("empId",empId);
        if (!TextUtils.isEmpty(birthday)) {
            prodData.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(address)) {
            prodData.put("address", address);
        }
        if (!TextUtils.isEmpty(remarks)) {
            prodData.put("remark", remarks);
        }

        // This map goes to toJson without a setSign call.
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberUpdate(requestBody);
    }

    //删除会员
    public Observable<CommonRespBean> memberDelete(String memberId) {
        Map<String, Object> prodData = new HashMap<>();
        // memberId stays a String, so Gson writes it quoted, and isDelete is the string "1", not a
        // number or boolean.
        prodData.put("memberId", memberId);
        prodData.put("isDelete", "1");
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberDelete(requestBody);
    }

    //会员充值
    public Observable<CommonRespBean<RechargeOrderBean>> memberRecharge(int memberId, String phone, String memberName,
                                                                        String price, String givePrice, String deviceId,
                                                                        int empId, int userType,int payType) {
        Map<String, Object> prodData = new HashMap<>();
        prodData.put("memberId", memberId);
        prodData.put("mobile", phone);
        prodData.put("memberName", memberName);
        // price must be a whole-number string: "12" parses to 12 and 1200 is sent, while "12.5",
        // "" or null throws NumberFormatException here, before any Observable is returned.
        prodData.put("amount", Long.parseLong(price) * 100);
        prodData.put("deviceId", deviceId);
        prodData.put("empId", empId);
        // userType is sent under the key empType and payType under rechargeType, so the JSON keys
        // differ from the parameter names.
        prodData.put("empType", userType);
        prodData.put("rechargeType", payType);
        // givePrice is optional: a blank value leaves givenAmount out, while "3" sends 300, scaled
        // like amount.
        if (!TextUtils.isEmpty(givePrice)) {
            prodData.put("givenAmount", Long.parseLong(givePrice) * 100);
        }
        SignatureUtil.setSign(prodData);
        String s = new Gson().toJson(prodData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberRecharge(requestBody);
    }

    //会员积分兑换
    public Observable<CommonRespBean> changePoint(long memberId, long gives) {
        // Both ids travel as long arguments rather than in a JSON body.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberPointChange(memberId, gives);
    }

    //会员交易单详情
    public Observable<CommonRespBean<MemberOrdersBean>> MemberOrdersDetail(int currentPage, int pageSize, String memberId) {
        // This overload fills the fourth interface argument with "0", while the overload below
        // sends salesOrderNo and status, so the two call different interface signatures.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .MemberOrdersDetail(currentPage, pageSize, memberId,"0");
    }

    //会员交易单详情
    public Observable<CommonRespBean<MemberOrdersBean>> MemberOrdersDetail(int currentPage, int pageSize,
                                                                           String memberId, String salesOrderNo,String status) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .MemberOrdersDetail(currentPage, pageSize, memberId,salesOrderNo,status);
    }

    //会员余额变动明细
    public Observable<CommonRespBean<MemberBalanceDetail>> memberBalanceDetail(int currentPage, int pageSize, String memberId, String type) {
        // The trailing "0" is fixed here and in memberPointsDetail, so callers supply only paging,
        // member id and type.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberBalanceDetail(currentPage, pageSize, memberId, type,"0");
    }

    //会员积分变动明细
    public Observable<CommonRespBean<MemberPointsDetail>> memberPointsDetail(int currentPage, int pageSize, String memberId, String type) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberPointsDetail(currentPage, pageSize, memberId, type,"0");
    }

    //会员销售单详情
    public Observable<CommonRespBean<SalesGetOrderEntity>> memberOrderDetial(String purchaseOrderId){
        // Takes a purchase order id and returns SalesGetOrderEntity, the same payload type as
        // returnOrderDetial.
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .memberOrderDetial(purchaseOrderId);
    }

    //会员退货单详情
    public Observable<CommonRespBean<SalesGetOrderEntity>> returnOrderDetial(String salesReturnOrderId){
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .returnOrderDetial(salesReturnOrderId);
    }

    //员工充值记录
    public Observable<CommonRespBean<RecordsListBean>> queryRecharge(int currentPage, int pageSize, String startTime,
                                                                     String endTime, String empId, String merchantId){
        // Paging, dates, merchant id and empId are put unconditionally, so null dates or ids go to
        // toJson as they are; empId is a String here, unlike the int used elsewhere in this class.
        Map<String, Object> prodData = new HashMap<>();
        prodData.put("currentPage",currentPage);
        prodData.put("pageSize",pageSize);
        prodData.put("startTime",startTime);
        prodData.put("endTime",endTime);
        prodData.put("merchantId",merchantId);
        prodData.put("empId",empId);
        // BuildConfig.VERSION_CODE goes with every recharge-record query; callers cannot change it.
        prodData.put("version", BuildConfig.VERSION_CODE);
        String s = new Gson().toJson(prodData);
        // The JSON body is written to the Android error log under the tag createOrPurchaseProduct
        // before the request body is built.
        Log.e("createOrPurchaseProduct", s);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class)
                .queryRecharge(requestBody);
    }

}
