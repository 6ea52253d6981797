/*
 * Declares an empty View and a Presenter for login, registration, passwords, verification codes,
 * heartbeat, version checks and feedback. Every method returns void and takes a Context first, so
 * outcomes cannot come back as return values.
 */
package com.quarotro.wholesale.iview;

import android.content.Context;

import com.valnono.haide.lib_common.base.BasePresenter;
import com.valnono.haide.lib_common.base.BaseView;

import java.util.HashMap;
import java.util.Map;

public interface IUserLogin {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void login(Context context, int verify, String type, String uuid, int password);
        /**
         * register requires a HashMap specifically, while getPassword accepts any Map.
         */
        void register(Context context, HashMap<String, Object> args);
        void settingsAddChild(Context context, String type, String uuid, String name, int password);
        /**
         * settingsCheck has four overloads, told apart by parameter count and types. Two end with
         * an int password, one with a name and one without, and two take only strings.
         */
        void settingsCheck(Context context, String type, String uuid, String name, int password);
        void settingsCheck(Context context, String type, String uuid, int password);
        void ModifyPsw(Context context, String oldPsw, String newPsw);

        void sms(Context context, String coupon, String value);

        void loginOut(Context context);

        void sendVerify(Context context, String type);

        void settingsCheck(Context context, String type, String value, String tag, String itemID);

        void settingsCheck(Context context, String type, String safetyId, String itemID);

        void isMobile(Context context, String phone);

        void getPassword(Context context, Map<String, Object> args);


        void getRenewType(Context context);

        /**
         * The heartbeat passes type and api as strings and model as an int.
         */
        void heartbeat(Context context, String type, String api, int model);

        void sendCodeManMachineVerify(Context context, String api, String mobile, String type, String algorithm, String aliyunScene);

        void queryAreaList(Context context, String spinnerNum);

        void settings(Context context);

        void getActivityList(Context context);

        void getLastestVersion(Context context, String versionName);

        /**
         * loginTry takes the same verify, type and uuid as login, but no password.
         */
        void loginTry(Context context, int verify, String type, String uuid);
        void memberIsUpdate(Context context, String mobile);
        void userExpire(Context context);
        void feedback(Context context, String content);
    }
}
