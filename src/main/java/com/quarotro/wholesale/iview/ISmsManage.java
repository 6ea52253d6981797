/*
 * Pairs an empty View with a Presenter for SMS balance, packages, recharge orders, sending and
 * send records. Every method returns void and takes a Context first.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.quarotro.wholesale.page.message.SmsActiveSetActivity;
import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

public interface ISmsManage {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void smsBalance(Context context);
        void smsPackageList(Context context);
        /**
         * smsRecharge takes the package id as an int, while smsAppCreateOrder takes it as a
         * String.
         */
        void smsRecharge(Context context, int packageId);
        void smsQueryStatus(Context context, String orderId);
        void smsRechargeRecord(Context context, int pageNum, int pageSize, String keyword);
        void smsSendRecord(Context context, int pageNum, String startTime, String endTime, String keyword, int type);
        /**
         * smsSend is the only method here that takes a page type, a SmsActiveSetActivity.Template.
         */
        void smsSend(Context context, String content, String receiver, int smsCount, int smsId, SmsActiveSetActivity.Template template);
        void smsDiySendList(Context context);
        void autoSendList(Context context);
        void smsAppCreateOrder(Context context, String packageId);
    }
}
