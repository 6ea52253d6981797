/*
 * Pairs an empty View with a Presenter for payment registration, pay calls, settlement and receipt
 * lists, area lookup and authorization. Every method returns void. All but createSXYOrder and
 * querySXYOrderStatus take a Context first. Pay, save and info calls pass an open String-to-Object
 * map.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IPayView {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter{
        void getSubmitAuditAraftInfo(Context context);
        void save(Context context,Map<String,Object> params);
        void submitAudit(Context context);
        void receiveQueryStatus(Context context,Map<String,Object> params);
        void receivePay(Context context,Map<String,Object> params);
        void salesPay(Context context,Map<String,Object> params);
        void rechargePay(Context context,Map<String,Object> params);
        void accountInfo(Context context,Map<String,Object> params);
        void baseInfo(Context context,Map<String,Object> params);
        @Deprecated
        void legalPerson(Context context,Map<String,Object> params);
        /**
         * area and areaInit share the same parameters, a parent code plus province and city codes,
         * so only the method name tells them apart.
         */
        void area(Context context,String parentCode,String provinceCode,String cityCode);
        void getPayPermission(Context context);
        void settlementList(Context context,int page,int size,String channel,String status,String settlementId);
        void payRegisterDetial(Context context);
        void authorizationList(Context context);
        void receiveList(Context context,int page,int size,String settlementId,String status,String search,String orderNo,String platformOrderNo,String time);
        void receiveDetial(Context context,int orderId);
        void wxAuthorization(Context context);
        void areaInit(Context context,String parentCode,String provinceCode,String cityCode);
        /**
         * Unlike every other method here, order creation and status query take no Context. The
         * order number is the value the two calls have in common.
         */
        void createSXYOrder(String orderNo, String money, String orderType, String paySubject);
        void livingBodyCheck(Context context, String userId, String identityNo, String userName, String sessionId, String orderNo);
        void querySXYOrderStatus(String orderNo);
    }
}
