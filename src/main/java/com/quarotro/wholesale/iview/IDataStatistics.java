/*
 * Defines a view–presenter contract for statistics queries. View adds nothing to BaseView. Every
 * Presenter method returns void, so query results cannot come back as return values. Paged calls
 * take the page number and size before their filters.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IDataStatistics {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void rechargeStatistics(Context context, int pageNum, int pageSize, String startTime,
                                String endTime, String keyword,String storeId);
        void salesStatistics(Context context, int pageNum, int pageSize, String startTime, String endTime, String type,String type_tow);
        void expendType(Context context);
        void expendAdd(Context context, Map<String, Object> args);
        /**
         * Removal takes an int type id, but addExpendType takes only a name, so the two calls do
         * not share a key type.
         */
        void deleteExpendType(Context context, int typeId);
        void addExpendType(Context context, String typeName);
        void expendAppList(Context context, String startTime, String endTime, String typeId,String type,String type_tow);
        void summaryQuery(Context context, String startTime, String endTime,String storeId);
        /**
         * Here type and id are ints, while the time and store filters stay strings as in the other
         * queries.
         */
        void empCommission(Context context, int type, int id, String startTime, String endTime, String storeId);
        // 员工业绩统计
        void empAchievement(Context context, int page, int pageSize, String keyword, String dates, String orders, String storeIds);
    }
}
