/*
 * Builds the requests for login, registration, verification codes, password changes, settings,
 * version checks and other account calls, hands each to WholeSaleServiceApi through RxHttpUtils,
 * and returns the Observable unsubscribed. Calls with a body put their fields in a map, serialize
 * it with Gson and wrap it as UTF-8 JSON. Several run SignatureUtil.setSign on the map first, so
 * anything it adds is serialized too. login alone computes a timestamp, nonce and sign itself and
 * registers them with RxHttpUtils.setCommonParameter before creating its call.
 */
package com.quarotro.wholesale.model;

import android.util.Log;

import com.quarotro.wholesale.bean.ActivityListBean;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.AreaBeans;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.RegisterBean;
import com.quarotro.wholesale.bean.RenewType;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.util.MD5Utils;
import com.quarotro.wholesale.util.SignatureUtil;
import com.google.gson.Gson;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.StringUtil;
import com.yeahka.android.retrofit.RxHttpUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserLoginModel {
    public Observable<CommonRespBean<LoginInfoBean>> login(int userType, String userName, String password) {
        Map<String, Object> data = new HashMap<>();
        data.put("userType", userType);
        data.put("userName", userName);
        // The password goes into the map only as the encryptToHex result, so the plain text never
        // reaches the JSON body or the sign computed below.
        data.put("password", MD5Utils.encryptToHex(password));

        String jsons = new Gson().toJson(data);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);

        // Each login gets a fresh timestamp and a nonce from getRandomString(32), so two logins
        // with the same credentials still have different sign inputs.
        String timestamp = SignatureUtil.getSystemTime();
        String nonce = StringUtil.getRandomString(32);
        HashMap<String, String> map = new HashMap<>();
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        // The sign covers the same data map that became the body, hashed password included, so any
        // field added to the body must be added before both steps.
        map.put("sign", SignatureUtil.getSign(timestamp, nonce, "",data));

        // These parameters are handed to RxHttpUtils before createApi builds the login call, so
        // this request's timestamp, nonce and sign are already in place when the call is created.
        RxHttpUtils.setCommonParameter(map,WholeSaleServiceApi.class);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).login(body);
    }

    public Observable<CommonRespBean> loginOut() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).loginOut();
    }

    public Observable<CommonRespBean<RegisterBean>> register(HashMap<String, Object> data) {
        // setSign receives the caller's own map before serialization, so anything it writes ends
        // up both in the JSON and in the caller's map.
        SignatureUtil.setSign(data);
        String jsons = new Gson().toJson(data);
        Log.e("register", jsons);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).register(body);
    }

    public Observable<CommonRespBean> sendCodeManMachineVerify(String mobile, String scene, String sessionId, String sig, String token) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sendCodeManMachineVerify(mobile, scene, sessionId, sig, token);
    }

    public Observable<CommonRespBean> sendCode(String mobile) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sendCode(mobile);
    }

    public Observable<CommonRespBean> getPassword(Map<String, Object> data) {
        SignatureUtil.setSign(data);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getPassword(body);
    }

    public Observable<CommonRespBean> sms(String mobile, String imgCode) {
        Map<String, Object> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put("imgCode", imgCode);
        SignatureUtil.setSign(data);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sms(mobile, imgCode);
    }

    public Observable<CommonRespBean<SettingEntity>> settings() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settings();
    }

    /**
     * The three settingsCheck overloads post to the same endpoint and differ only in their keys.
     * This one sends settingsId, parentId and value, the next also adds name, and the int overload
     * sends isDelete instead of value. For example, settingsCheck("5", "1", 1) binds to the
     * isDelete form and posts settingsId "5", parentId "1" and isDelete 1.
     */
    public Observable<CommonRespBean> settingsCheck(String settingsId, String parentId, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put("settingsId", settingsId);
        data.put("parentId", parentId);
        data.put("value", value);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsCheck(body);
    }

    /**
     * With Gson's default settings, null map values are left out of the JSON, so a null name here
     * posts the same fields as the three-string overload.
     */
    public Observable<CommonRespBean> settingsCheck(String settingsId, String name, String parentId, String value) {
        Map<String, Object> data = new HashMap<>();
        data.put("settingsId", settingsId);
        data.put("parentId", parentId);
        data.put("value", value);
        data.put("name", name);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsCheck(body);
    }
    /**
     * isDelete is an int, so it is serialized as a JSON number rather than a string.
     */
    public Observable<CommonRespBean> settingsCheck(String settingsId, String parentId, int isDelete) {
         Map<String, Object> data = new HashMap<>();
         data.put("settingsId", settingsId);
         data.put("parentId", parentId);
         data.put("isDelete", isDelete);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsCheck(body);
     }

    /**
     * valueType is serialized as a number while name, parentId and value stay strings. Because the
     * map is a HashMap, the key order in the JSON is not fixed.
     */
    public Observable<CommonRespBean> settingsAddChild(String name, String parentId, String value, int valueType) {
        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        data.put("valueType", valueType);
        data.put("parentId", parentId);
        data.put("value", value);

        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).settingsAddChild(body);
    }

    public Observable<CommonRespBean> memberIsUpdate(String memberLevel) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).memberIsUpdate(memberLevel);
    }

    /**
     * Both the old and new passwords pass through encryptToHex before signing, so the sign and the
     * body see only the converted forms.
     */
    public Observable<CommonRespBean> modifyPsw(String newPwd, String oldPwd) {
        Map<String, Object> data = new HashMap<>();
        data.put("newPassWord", MD5Utils.encryptToHex(newPwd));
        data.put("oldPassWord", MD5Utils.encryptToHex(oldPwd));
        SignatureUtil.setSign(data);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);

        return RxHttpUtils.createApi(WholeSaleServiceApi.class).modifyPsw(body);
    }

    public Observable<CommonRespBean<AppVersionInfo>> getLastestVersion(String clientType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getLastestVersion(clientType);
    }

    public Observable<CommonRespBean> isMobile(String mobile) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).isMobile(mobile);
    }

    public Observable<CommonRespBean<Boolean>> sendVerify(String mobile) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).sendVerify(mobile);
    }

    /**
     * Only merchantId, deviceToken and printerType vary between calls; the two middle arguments
     * are fixed at 2 and 1 for every heartbeat.
     */
    public Observable<CommonRespBean> heartbeat(String merchantId, String deviceToken, int printerType) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).heartbeat(merchantId, deviceToken, 2, 1, printerType);
    }

    public Observable<CommonRespBean<ServiceNoticeBean>> userExpire() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).userExpire();
    }

    public Observable<CommonRespBean<List<ActivityListBean>>> getActivityList() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getActivityList();
    }

    public Observable<CommonRespBean<List<AreaBeans>>> queryAreaList(String areaCode) {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).queryAreaList(areaCode);
    }

    public Observable<CommonRespBean<RenewType>> getRenewType() {
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).getRenewType();
    }

    /**
     * feedback posts a single-key JSON object, and an empty content string is still sent as it is.
     */
    public Observable<CommonRespBean> feedback(String content) {
        Map<String, Object> data = new HashMap<>();
        data.put("content", content);
        String jsons = new Gson().toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        return RxHttpUtils.createApi(WholeSaleServiceApi.class).feedback(body);
    }
}
