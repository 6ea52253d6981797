/*
 * Splits member handling into an empty View and a Presenter for paged lists, detail queries,
 * recharge, save, update, delete and point changes. Every method returns void and takes a Context
 * first. Paged calls pass page number and size as ints, but memberRecharge takes only a page
 * number.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

public interface IMemberManage {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void memberList(Context context, int pageNum, int pageSize, String memberId, String startTime, String endTime,String storeId,String status);
        void MemberOrdersDetail(Context context, int pageNum, int pageSize, String memberId);
        void MemberOrdersList(Context context, int pageNum, int pageSize, String orderId, String startTime);

        void memberDetail(Context context, String memberId);
        /**
         * Member and channel each arrive in two forms: the String memberId with the int memberId1,
         * and the String memberChannel with the int channel. The contract does not say which form
         * an implementation reads.
         */
        void memberRecharge(Context context,int pageNum, String memberId, String payAmount, String memberChannel, String memberCh, String remark, int memberId1, int channel, int type);

        void memberBalanceDetail(Context context,int pageNum, int pageSize, String memberId, String startTime);
        void memberPointsDetail(Context context,int pageNum, int pageSize, String memberId, String startTime);
        void memberSearch(Context context, String type);
        void memberSave(Context context,String name, String tel, int memberId, String payAmount, int memberChannel,String remark,String address);
        /**
         * As in memberRecharge, the member appears twice, as the String memberId and the int
         * memberId1, with a separate int id as well.
         */
        void memberUpdate(Context context,String memberId, int channel, String name, int memberId1,String mobile,int id,String remark,String address);
        void changePoint(Context context, long id, long max);
        void queryRecharge(Context context, int pageNun, int pageSize, String memberId, String startTime, String endTime,String cashType);
        void memberDelete(Context context, String memberId);

        void memberOption(Context context);
        void memberOrderDetial(Context context,String orderId);

        void returnOrderDetial(Context context,String orderId);
    }
}
