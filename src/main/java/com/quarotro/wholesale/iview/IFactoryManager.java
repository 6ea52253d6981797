/*
 * Pairs an empty View with a Presenter for list, add, remove and update calls. Add and update take
 * an open String-to-Object map, so key names are fixed only by whatever fills it. Removal takes a
 * single int id.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.Map;

public interface IFactoryManager {

    interface View extends BaseView {}

    interface Presenter extends BasePresenter {
        void factoryList(Context context, int pageNum, int pageSize, String factoryId, String startTime, String endTime);
        void factoryAdd(Context context, Map<String, Object> args);
        void factoryRemove(Context context, int providerId);
        void factoryUpdate(Context context, Map<String, Object> args);
    }
}
