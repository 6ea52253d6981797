/*
 * Pairs an empty View with a Presenter for staff listing, search, add and update, plus a store
 * search. Add and update pass an open String-to-Object map, and every method returns void.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IStaffManage {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void staffList(Context context, int pageNum, int pageSize, String keyword, String storeId);
        void storeSearch(Context context);
        void staffAdd(Context context, Map<String, Object> args);
        void empSearch(Context context,String text);
        void staffUpdate(Context context, Map<String, Object> args);
    }
}
