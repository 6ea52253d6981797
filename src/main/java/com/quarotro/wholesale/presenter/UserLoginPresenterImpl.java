/*
 * Account and setup presenter for the login, registration, verification, settings and store
 * screens. Every public method sends one request through UserLoginModel, or StoreManagerModel for
 * storeDetial. It moves delivery onto the schedulers chosen by Transformer.switchSchedulers and
 * subscribes a CommonObserver, which turns the outcome into onPresenterResult(actionCode, status,
 * bundle) on the weakly held view. Status 0 means success, with any payload stored under
 * KEY_DISPOSABLE. Status -1 means failure, with text under "msg". A response flagged as expired is
 * reported as action 173 with status -99, except in heartbeat. A successful login puts the token
 * headers on the shared RetrofitClient, writes the user caches, marks the application as logged in
 * and then starts a settings request, whose own result arrives separately as action 177.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.application.BaseApplication;
import com.quarotro.wholesale.bean.ActivityListBean;
import com.quarotro.wholesale.bean.AppVersionInfo;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.RegisterBean;
import com.quarotro.wholesale.bean.RenewType;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.model.StoreManagerModel;
import com.quarotro.wholesale.model.UserLoginModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.cache.CacheManagerSetting;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.http.RetrofitClient;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLoginPresenterImpl implements IUserLogin.Presenter {

    /**
     * Bundle key under which success payloads are handed to the view; its value is this class's
     * fully qualified name, so views read it through this constant rather than a literal.
     */
    public static final String KEY_DISPOSABLE = "com.quarotro.wholesale.presenter.UserLoginPresenterImpl";
    /**
     * The view is held through a WeakReference, so a pending request does not keep the screen
     * reachable. Each callback therefore re-reads mView.get() and skips the report when it returns
     * null.
     */
    private WeakReference<IUserLogin.View> mView;
    /**
     * Serves every request here except the store detail lookup; it is created once in the
     * constructor and reused for every call.
     */
    private UserLoginModel mUserLoginModel;
    /**
     * Used only by storeDetial.
     */
    private StoreManagerModel mStoreManagerModel;

    /**
     * Takes the view that will receive every onPresenterResult callback. No request is sent here;
     * each method issues its own request when called.
     */
    public UserLoginPresenterImpl(IUserLogin.View view) {
        mView = new WeakReference<>(view);
        mUserLoginModel = new UserLoginModel();
        mStoreManagerModel = new StoreManagerModel();
    }

    /**
     * Logs in with the given credentials and reports the outcome as action 100. On success the
     * bundle carries the LoginInfoBean. tipId must be a valid string resource, because it is
     * resolved with context.getString before the request is subscribed.
     */
    @Override
    public void login(final Context context, final int type, final String username, final String pwd, int tipId) {
        // Resets the API services before the login request is built, so the call starts from
        // freshly created services rather than ones built under an earlier session's headers.
        RxHttpUtils.resetAllApiServices();
        mUserLoginModel.login(type, username, pwd)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<LoginInfoBean>>(context, context.getString(tipId), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(100, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<LoginInfoBean> loginDadaBean) {
                        // Everything in this branch relies on getData() being non-null whenever
                        // isSucceed() is true; a successful response without data would throw at
                        // getToken().
                        if (loginDadaBean.isSucceed()) {
                            String token = loginDadaBean.getData().getToken();
                            // Builds the JSON content headers plus the session token and installs
                            // them on the shared RetrofitClient singleton. Every later request
                            // built from that client is therefore affected, not only this
                            // presenter's.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Content-Type", "application/json");
                            map.put("Accept", "application/json");
                            map.put("token", token);
                            RetrofitClient.getInstance().setHeaders(map);
                            // Persists the token under "token" so it can be read back after a
                            // restart; loginTry skips this write.
                            SharedPreferencesUtil.putString(context, "token", token);
                            // Resets the services a second time, after setHeaders, so the services
                            // built for the requests that follow are created after the new header
                            // map is in place.
                            RxHttpUtils.resetAllApiServices();
                            // Saves the credentials and merchant id; appending "" turns the id
                            // into text, so a merchant id of 42 is stored as "42".
                            CacheManager.saveUserData(context, username, pwd, loginDadaBean.getData().getMerchantId() + "");
                            // Caches the whole LoginInfoBean under a per-user key built from a
                            // fixed literal; settings caches its data under a different literal.
                            CacheManager.saveCache(context, CacheManager.buildKeyByUser(context, "yidiantong"), loginDadaBean.getData());
                            // Starts a second, independent request. Its result reaches the view
                            // later as action 177, usually after the 100/0 report below, so views
                            // must not expect settings to be ready when login success arrives.
                            settings(context);
                            // Marks the application-wide login flag only after the headers, token
                            // and caches are written.
                            BaseApplication.getInstance().setUserLogin(true);
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                // LoginInfoBean must be Serializable for putSerializable to
                                // compile; the view reads it back with KEY_DISPOSABLE.
                                b.putSerializable(KEY_DISPOSABLE, loginDadaBean.getData());
                                mView.get().onPresenterResult(100, 0, b);
                            }
                        } else {
                            // Expiry is checked only after isSucceed() is false, and it overrides
                            // the normal failure report: the view gets 173/-99 with a null bundle
                            // instead of 100/-1.
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    // Login failures use getErrorInfo() for the message, while
                                    // most other methods here use getMsg().
                                    b.putString("msg", loginDadaBean.getErrorInfo());
                                    mView.get().onPresenterResult(100, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Sends the logout request and reports it as action 269. This method only reports the outcome;
     * it does not itself remove the headers, the token preference, the caches or the login flag
     * written by login.
     */
    @Override
    public void loginOut(Context context) {
        // Resets the services before the logout request, as login does, so the request is built on
        // freshly created services.
        RxHttpUtils.resetAllApiServices();
        mUserLoginModel.loginOut()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_logging), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(269, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                // Success carries no payload; the bundle is null, so views must
                                // not read from it for 269/0.
                                mView.get().onPresenterResult(269, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getErrorInfo());
                                    mView.get().onPresenterResult(269, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Same request and header setup as login. It differs in four ways: the progress text is fixed
     * to process_logging, the token is not written to preferences, saveUserData is not called, and
     * success is reported as 100/0 with a null bundle instead of the LoginInfoBean.
     */
    @Override
    public void loginTry(final Context context, final int type, final String username, final String pwd) {
        RxHttpUtils.resetAllApiServices();
        mUserLoginModel.login(type, username, pwd)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<LoginInfoBean>>(context, context.getString(R.string.process_logging), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(100, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<LoginInfoBean> loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            String token = loginDadaBean.getData().getToken();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Content-Type", "application/json");
                            map.put("Accept", "application/json");
                            map.put("token", token);
                            // Installs the same three headers as login, followed by the reset, so
                            // services built afterwards for this session are created after the
                            // token header map is set.
                            RetrofitClient.getInstance().setHeaders(map);
                            RxHttpUtils.resetAllApiServices();
                            // The login data is still cached under the per-user key, so code that
                            // reads that cache sees it after loginTry just as after login.
                            CacheManager.saveCache(context, CacheManager.buildKeyByUser(context, "yidiantong"), loginDadaBean.getData());
                            // As in login, this starts the settings request, whose 177 result
                            // arrives separately from the 100/0 report.
                            settings(context);
                            BaseApplication.getInstance().setUserLogin(true);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(100, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getErrorInfo());
                                    mView.get().onPresenterResult(100, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Submits the password-recovery form, passing prodData through unchanged, and reports as
     * action 151. On success the bundle is null.
     */
    @Override
    public void getPassword(final Context context, Map<String, Object> prodData) {
        mUserLoginModel.getPassword(prodData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(151, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(151, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    // The failure text comes from getMsg() here, unlike login,
                                    // loginOut and getActivityList, which use getErrorInfo().
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(151, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Submits the registration map unchanged and reports as action 101. On success the bundle
     * holds the RegisterBean under KEY_DISPOSABLE.
     */
    @Override
    public void register(final Context context, HashMap<String, Object> prodData) {
        mUserLoginModel.register(prodData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<RegisterBean>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(101, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<RegisterBean> loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                // putSerializable requires RegisterBean to be Serializable; a null
                                // getData() would be stored as null and read back as null by the
                                // view.
                                b.putSerializable(KEY_DISPOSABLE, loginDadaBean.getData());
                                mView.get().onPresenterResult(101, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(101, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Requests a verification code, forwarding mobile, scene, sessionId, sig and token to the
     * model unchanged, and reports as action 102. sms reports under the same 102, so a view that
     * calls both cannot tell the two results apart by action code.
     */
    @Override
    public void sendCodeManMachineVerify(final Context context, String mobile, String scene, String sessionId, String sig, String token) {
        mUserLoginModel.sendCodeManMachineVerify(mobile, scene, sessionId, sig, token)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_sending), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(102, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(102, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(102, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Sends the mobile number and code through the sms request and reports under action 102, the
     * same action used by sendCodeManMachineVerify.
     */
    @Override
    public void sms(final Context context, String mobile, String code) {
        mUserLoginModel.sms(mobile, code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_sending), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(102, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(102, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(102, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Changes the password, passing the new value before the old one to the model, and reports as
     * action 180. The observer gets an empty tip string instead of a resource text.
     */
    @Override
    public void ModifyPsw(final Context context, String pwd, String oldPwd) {
        mUserLoginModel.modifyPsw(pwd, oldPwd)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(180, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(180, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(180, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Fetches the newest app version for the given type and reports as action 181 with the
     * AppVersionInfo payload. Transport errors produce no callback at all, so the view only hears
     * about answered requests.
     */
    @Override
    public void getLastestVersion(final Context context, String type) {
        mUserLoginModel.getLastestVersion(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AppVersionInfo>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<AppVersionInfo> settingEntityCommonRespBean) {
                        // A successful answer is forwarded as-is; this method does not compare
                        // versions, so any check on whether the version is newer is left to the
                        // view.
                        if (settingEntityCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                b.putSerializable(KEY_DISPOSABLE, settingEntityCommonRespBean.getData());
                                mView.get().onPresenterResult(181, 0, b);
                            }
                        } else {
                            if (settingEntityCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", settingEntityCommonRespBean.getMsg());
                                    mView.get().onPresenterResult(181, -1, b);
                                }
                            }

                        }
                    }

                });
    }


    /**
     * Loads the settings entity, caches it per user and reports it as action 177. It is also
     * called from login and loginTry right after the token is installed. Transport errors are
     * silent, so a failed follow-up request after login leaves no trace in the view.
     */
    @Override
    public void settings(final Context context) {
        mUserLoginModel.settings()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SettingEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SettingEntity> settingEntityCommonRespBean) {
                        // Stops before touching the cache or the view if no Context was supplied.
                        if (null == context) {
                            return;
                        }
                        if (settingEntityCommonRespBean.isSucceed()) {
                            // The cache is written before the view is notified and even when the
                            // view has gone, so the cached settings stay current after the screen
                            // is closed.
                            CacheManagerSetting.saveCache(context, CacheManagerSetting.buildKeyByUser(context, "yidiantongSetting"), settingEntityCommonRespBean.getData());
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                b.putSerializable(KEY_DISPOSABLE, settingEntityCommonRespBean.getData());
                                mView.get().onPresenterResult(177, 0, b);
                            }
                        } else {
                            if (settingEntityCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", settingEntityCommonRespBean.getMsg());
                                    mView.get().onPresenterResult(177, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Updates one setting identified by id and parentId to value, reporting as action 179. This
     * overload shows the submitting text and reports transport errors as 179/-1.
     */
    @Override
    public void settingsCheck(final Context context, String id, String parentId, String value) {
        mUserLoginModel.settingsCheck(id, parentId, value)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(179, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(179, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(179, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Same request as the three-string overload, but every non-expiry report uses the caller's
     * actionCode instead of 179. Callers can then tell several concurrent setting changes apart;
     * expiry is still reported as 173/-99.
     */
    @Override
    public void settingsCheck(final Context context, String id, String parentId, String value, final int actionCode) {
        mUserLoginModel.settingsCheck(id, parentId, value)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(actionCode, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(actionCode, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(actionCode, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Variant that also sends a name and calls the four-argument model method. Transport errors
     * are silent, and success or failure is reported under the shared action 179.
     */
    @Override
    public void settingsCheck(final Context context, String id, String name, String parentId, String value) {
        mUserLoginModel.settingsCheck(id, name, parentId, value)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(179, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(179, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Variant that sends an int isDelete flag in place of a value. Results share action 179 with
     * the other overloads, and transport errors produce no callback.
     */
    @Override
    public void settingsCheck(final Context context, String id, String parentId, int isDelete) {
        mUserLoginModel.settingsCheck(id, parentId, isDelete)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(179, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(179, -1, b);
                                }
                            }

                        }
                    }

                });
    }


    /**
     * Adds a child setting under parentId with the given name, value and valueType. Results are
     * reported as 179, the same action as settingsCheck, so the view cannot tell an add from an
     * update by action code alone.
     */
    @Override
    public void settingsAddChild(final Context context, String name, String parentId, String value, int valueType) {
        mUserLoginModel.settingsAddChild(name, parentId, value, valueType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(179, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(179, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Sends memberLevel to the member update request and reports as action 207 with no payload on
     * success. Transport errors are silent.
     */
    @Override
    public void memberIsUpdate(final Context context, String memberLevel) {
        mUserLoginModel.memberIsUpdate(memberLevel)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(207, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(207, -1, b);
                                }
                            }

                        }
                    }

                });
    }


    /**
     * Checks the given mobile number and reports as action 230. On success the whole response
     * bean, not just its data, is put under KEY_DISPOSABLE, so the view reads its fields from the
     * CommonRespBean itself.
     */
    @Override
    public void isMobile(final Context context, String mobile) {
        mUserLoginModel.isMobile(mobile)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(230, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            // The bundle is built before the view check, so it is created even
                            // when no view remains to receive it.
                            Bundle b = new Bundle();
                            b.putSerializable(KEY_DISPOSABLE, loginDadaBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(230, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(230, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Requests a verification send for the mobile number and reports as action 255. On success the
     * complete CommonRespBean<Boolean> is passed, so the view unwraps getData() itself.
     */
    @Override
    public void sendVerify(final Context context, String mobile) {
        mUserLoginModel.sendVerify(mobile)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<Boolean>>(context, context.getString(R.string.process_sending), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(255, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<Boolean> loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                b.putSerializable(KEY_DISPOSABLE, loginDadaBean);
                                mView.get().onPresenterResult(255, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(255, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Sends a heartbeat with merchantId, device token and printer type, reporting as action 231
     * with the whole response bean on success. Its first observer flag is false, unlike most calls
     * here.
     */
    @Override
    public void heartbeat(final Context context, String merchantId, String devideToken, int printerType) {
        mUserLoginModel.heartbeat(merchantId, devideToken, printerType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.get();
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            Bundle b = new Bundle();
                            b.putSerializable(KEY_DISPOSABLE, loginDadaBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(231, 0, b);
                            }
                        } else {
                            // Unlike every other method, expiry here is reported under the
                            // method's own action 231 with status -99, not under 173. A view that
                            // watches only 173 for expiry will not see it from heartbeat.
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(231, -99, null);
                                }
                            }else{
                                mView.get();
                            }

                        }
                    }

                });
    }

    /**
     * Fetches the service notice and reports as action 234 with the ServiceNoticeBean payload.
     * Transport errors still reach the view as 234/-1 with connect_err text.
     */
    @Override
    public void userExpire(final Context context) {
        mUserLoginModel.userExpire()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ServiceNoticeBean>>(context, "", false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(234, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ServiceNoticeBean> loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            Bundle b = new Bundle();
                            b.putSerializable(KEY_DISPOSABLE, loginDadaBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(234, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(234, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Loads the store details and copies selected fields into SharedPreferences instead of
     * reporting to the view. It does not override an IUserLogin.Presenter method and never calls
     * onPresenterResult, so callers read the results back from preferences.
     */
    public void storeDetial(final Context context) {
        mStoreManagerModel.storeDetial().
                compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StoreDetialEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {


                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StoreDetialEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            // The preference writes happen only while the view reference is still
                            // live; if the screen has been collected first, nothing is stored.
                            if (mView.get() != null) {
                                StoreDetialEntity entity = listCommonRespBean.getData();
                                if (null != entity) {
                                    String address = entity.getAddress();
                                    // A null or empty address is normalised to "", so readers of
                                    // "store_address" never receive a stale value from an earlier
                                    // store; the phone number below follows the same rule.
                                    if (!TextUtils.isEmpty(address)) {
                                        SharedPreferencesUtil.putString(context, "store_address", address);
                                    } else {
                                        SharedPreferencesUtil.putString(context, "store_address", "");
                                    }

                                    String storePhone = entity.getContactPhone();
                                    if (!TextUtils.isEmpty(storePhone)) {
                                        SharedPreferencesUtil.putString(context, "store_mobile", storePhone);
                                    } else {
                                        SharedPreferencesUtil.putString(context, "store_mobile", "");
                                    }
                                    // The warning text, QR code and store name are written exactly
                                    // as returned, with no empty check, unlike the address and
                                    // phone above.
                                    String warnDesc = entity.getWarnDesc();
                                    SharedPreferencesUtil.putString(context, "store_tips", warnDesc);
                                    SharedPreferencesUtil.putString(context, "wx_qr_code", entity.getWxQrCode());
                                    String storeName = entity.getStoreName();
                                    SharedPreferencesUtil.putString(context, "store_name", storeName);
                                    // Without a card form, "store_bank_num" is cleared to "" so
                                    // that a previously saved account does not remain.
                                    if (entity.getCardForm() != null) {

                                        String bankNumber = entity.getCardForm().getBankCardNo();
                                        String bankName = entity.getCardForm().getBankName();
                                        String holder = entity.getCardForm().getHolder();

                                        // Only a non-empty card number produces a combined entry
                                        // of name, holder and number separated by spaces. For
                                        // example, name "Bank", holder "Lee" and number "6222" are
                                        // stored as "Bank Lee 6222".
                                        if (!TextUtils.isEmpty(bankNumber)) {
                                            SharedPreferencesUtil.putString(context, "store_bank_num", bankName + " " + holder + " " + bankNumber);
                                        } else {
                                            SharedPreferencesUtil.putString(context, "store_bank_num", "");
                                        }

                                    } else {
                                        SharedPreferencesUtil.putString(context, "store_bank_num", "");
                                    }
                                }
                            }
                        } else {
                            listCommonRespBean.isExpire();
                        }
                    }

                });
    }

    /**
     * Loads the activity list and reports as action 277 with the full response bean, whose data is
     * the list. Transport errors are reported as 277/-1.
     */
    @Override
    public void getActivityList(Context context) {
        mUserLoginModel.getActivityList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ActivityListBean>>>(context, "", false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(277, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<ActivityListBean>> commonRespBean) {
                        if (commonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle b = new Bundle();
                                // The view is checked both before and after the bundle is built;
                                // the inner check repeats the outer one.
                                b.putSerializable(KEY_DISPOSABLE, commonRespBean);
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(277, 0, b);
                                }
                            }
                        } else {
                            if (commonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    // Failure text uses getErrorInfo(), as login and loginOut do,
                                    // rather than getMsg().
                                    b.putString("msg", commonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(277, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Loads the areas under parentAreaCode and reports as action 287 with the whole response bean.
     * Both observer flags are false here, unlike most methods in this class.
     */
    @Override
    public void queryAreaList(final Context context, String parentAreaCode) {
        mUserLoginModel.queryAreaList(parentAreaCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_sending), false, false) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(287, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            Bundle b = new Bundle();
                            b.putSerializable(KEY_DISPOSABLE, loginDadaBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(287, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(287, -1, b);
                                }
                            }

                        }
                    }

                });
    }


    /**
     * Fetches the renewal type and reports as action 293 with the RenewType data under
     * KEY_DISPOSABLE. Like queryAreaList, it passes false for both observer flags.
     */
    @Override
    public void getRenewType(final Context context) {
        mUserLoginModel.getRenewType()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<RenewType>>(context, context.getString(R.string.process_sending), false, false) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(293, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<RenewType> loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            Bundle b = new Bundle();
                            b.putSerializable(KEY_DISPOSABLE, loginDadaBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(293, 0, b);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(293, -1, b);
                                }
                            }

                        }
                    }

                });
    }

    /**
     * Submits the feedback text unchanged and reports as action 303. Success carries a null
     * bundle, and failures bring connect_err or the server message under "msg".
     */
    @Override
    public void feedback(final Context context, String content) {
        mUserLoginModel.feedback(content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_sending), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle b = new Bundle();
                            b.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(303, -1, b);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean loginDadaBean) {
                        if (loginDadaBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(303, 0, null);
                            }
                        } else {
                            if (loginDadaBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            }else{
                                if (mView.get() != null) {
                                    Bundle b = new Bundle();
                                    b.putString("msg", loginDadaBean.getMsg());
                                    mView.get().onPresenterResult(303, -1, b);
                                }
                            }

                        }
                    }

                });
    }
}
