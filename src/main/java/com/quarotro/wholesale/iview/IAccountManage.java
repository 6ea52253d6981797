/*
 * Pairs an empty View contract with a Presenter declaring one void method, deprecated, taking a
 * Context and two strings.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

public interface IAccountManage {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
       @Deprecated
       void searchkhList(Context context,String name,String type);
    }
}
