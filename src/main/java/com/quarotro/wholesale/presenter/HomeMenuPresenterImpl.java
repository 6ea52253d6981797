/*
 * Connects an IHomeMenu view to HomeMenuModel for menus, courses, workbench data, questions,
 * merchant settings, growth orders, activities and authorizations. Each public method starts one
 * model request, composes it with Transformer.switchSchedulers and subscribes a CommonObserver
 * whose onSuccess sorts the CommonRespBean into success, expiry or failure. Every outcome reaches
 * the view through onPresenterResult(requestCode, result, bundle): 0 for success, -1 for failure
 * and -99 for expiry, which always goes out under request code 173 with a null Bundle. Payloads
 * travel under KEY_DISPOSABLE and failure text under "msg"; the only shared state is the weakly
 * held view and the model.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.Activity2Bean;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.CommonCourseBean;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.QuestionEntity;
import com.quarotro.wholesale.bean.SettingEntity;
import com.quarotro.wholesale.bean.WorkBenchBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IHomeMenu;
import com.quarotro.wholesale.model.HomeMenuModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Implements IHomeMenu.Presenter with one method per model call; none of them returns a value, so
 * callers learn the outcome only through the view callback.
 */
public class HomeMenuPresenterImpl implements IHomeMenu.Presenter {
    /**
     * Bundle key used by every successful payload; the view has to read with this same constant,
     * because Bundle lookups under any other key return null.
     */
    public static final String KEY_DISPOSABLE = "com.quarotro.wholesale.presenter.HomeMenuPresenterImpl";

    /**
     * Held weakly so pending requests do not keep the view alive; every callback re-reads get()
     * and skips delivery when it is null, so results for a collected view are dropped.
     */
    private WeakReference<IHomeMenu.View> mView;
    /**
     * One model per presenter, created in the constructor and used by every request method as the
     * only source of the Observables below.
     */
    private HomeMenuModel mHomeMenuModel;

    /**
     * The view is wrapped at once; a null view is not rejected here, it only makes every later
     * get() return null so all results are discarded.
     */
    public HomeMenuPresenterImpl(IHomeMenu.View view) {
        mView = new WeakReference<>(view);
        mHomeMenuModel = new HomeMenuModel();
    }

    /**
     * Loads the menu list and reports under request code 195; the "all" variant below uses 196, so
     * the view can tell the two lists apart.
     */
    @Override
    public void homeMenuList(Context context) {
        mHomeMenuModel.homeMenuList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<HomeMenuBean>>>(context, "", true, true) {

                    @Override
                    protected void onSuccess(CommonRespBean<List<HomeMenuBean>> listCommonRespBean) {
                        // Order matters: isSucceed is tested before isExpire, so a response counts
                        // as expired only when it is not a success, and anything that is neither
                        // falls through to the generic failure with the server's error text.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // The whole CommonRespBean is stored, not just its list, so the
                            // receiver must unwrap getData itself; putSerializable accepting it
                            // means the bean type is Serializable.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null)
                                mView.get().onPresenterResult(195, 0, bundle);
                        } else if (listCommonRespBean.isExpire()) {
                            // Expiry is reported under 173 with -99 instead of this method's own
                            // code, so one handler in the view can deal with it for every request;
                            // no Bundle is sent.
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Failure text comes from getErrorInfo here; workbench and the two
                                // question methods take it from getMsg instead.
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(195, -1, bundle);
                            }
                        }
                    }

                    // Left empty, so a transport error for this request produces no
                    // onPresenterResult call at all; the view gets neither 195 nor 173.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Same flow as homeMenuList but reads homeMenuListAll and answers with code 196 for both
     * success and failure.
     */
    @Override
    public void homeMenuListAll(Context context) {
        mHomeMenuModel.homeMenuListAll()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<HomeMenuBean>>>(context, "", true, true) {

                    @Override
                    protected void onSuccess(CommonRespBean<List<HomeMenuBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            // The Bundle is built before the guard, but nothing is delivered once
                            // the view has been collected.
                            if (mView.get() != null)
                                mView.get().onPresenterResult(196, 0, bundle);
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(196, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends prodData to saveMenu and answers with code 197; unlike the list loads it passes the
     * process_submitting text to the observer and also reports transport errors.
     */
    @Override
    public void homeMenuSave(Context context, Map<String, Object> prodData) {
        mHomeMenuModel.saveMenu(prodData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Transport errors map to -1 with the local connect_err resource text, so
                        // the view handles them like a server-side failure of code 197.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(197, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            // Success carries no Bundle, so for 197 with result 0 the view must
                            // accept a null bundle.
                            if (mView.get() != null)
                                mView.get().onPresenterResult(197, 0, null);
                        } else if (listCommonRespBean.isExpire()) {
                            // Expiry during a save goes to 173 like every other request, so the
                            // callback alone does not say which request expired.
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(197, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads common courses under code 204, serializing the whole response like the menu loads;
     * transport errors are ignored.
     */
    @Override
    public void getCommonCourse(Context context) {
        mHomeMenuModel.getCommonCourse()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<CommonCourseBean>>>(context, "", true, true) {

            @Override
            protected void onSuccess(CommonRespBean<List<CommonCourseBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                    // A 204 with result 0 means the Bundle holds a CommonRespBean wrapping
                    // List<CommonCourseBean> under KEY_DISPOSABLE.
                    if (mView.get() != null)
                        mView.get().onPresenterResult(204, 0, bundle);
                } else if (listCommonRespBean.isExpire()) {
                    if (mView.get() != null)
                        mView.get().onPresenterResult(173, -99, null);
                } else {
                    if (mView.get() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(204, -1, bundle);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Fetches workbench data under code 229; both transport and server failures produce -1 with a
     * "msg" string.
     */
    @Override
    public void workbench(Context context) {
        mHomeMenuModel.workbench()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<WorkBenchBean>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Unlike the list loads, this request reports transport errors, so a
                        // failed connection reaches the view as 229 with -1 and the connect_err
                        // text.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(229, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<WorkBenchBean> respBean) {
                        if (respBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // Only getData() is stored, so the view receives a WorkBenchBean
                            // directly rather than the wrapper the menu loads pass on.
                            bundle.putSerializable(KEY_DISPOSABLE, respBean.getData());
                            if (mView.get() != null)
                                mView.get().onPresenterResult(229, 0, bundle);
                        } else if (respBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Server failure text is taken from getMsg, not getErrorInfo.
                                bundle.putString("msg", respBean.getMsg());
                                mView.get().onPresenterResult(229, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Requests question types for orgCode, answering with code 256 and the whole response on
     * success; transport errors are dropped.
     */
    @Override
    public void questionTypeList(Context context, String orgCode) {
        mHomeMenuModel.questionTypeList(orgCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<MoreQuestionsBean>>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<MoreQuestionsBean>> respBean) {
                        if (respBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, respBean);
                            if (mView.get() != null)
                                mView.get().onPresenterResult(256, 0, bundle);
                        } else if (respBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", respBean.getMsg());
                                mView.get().onPresenterResult(256, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Arguments go to the model unchanged with no range checks here, so page 1 with size 20 is
     * sent as 1 and 20; code 257 reports the outcome.
     */
    @Override
    public void questionList(Context context, int currentPage, int pageSize, String orgCode, int questionProblemTypeId) {
        mHomeMenuModel.questionList(currentPage, pageSize, orgCode, questionProblemTypeId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<QuestionEntity>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<QuestionEntity> respBean) {
                        if (respBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // The bare QuestionEntity is stored rather than the response wrapper.
                            bundle.putSerializable(KEY_DISPOSABLE, respBean.getData());
                            if (mView.get() != null)
                                mView.get().onPresenterResult(257, 0, bundle);
                        } else if (respBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", respBean.getMsg());
                                mView.get().onPresenterResult(257, -1, bundle);
                            }
                        }
                    }

                    // Ignored, so a failed request sends nothing for code 257.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Reads merchant settings for orgCode under code 276; this observer is built with false as its
     * third argument, unlike the menu loads.
     */
    @Override
    public void getOrgMerchantSettings(Context context, String orgCode) {
        mHomeMenuModel.getOrgMerchantSettings(orgCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean>>(context, "", false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(276, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SettingEntity.PrinterSettingBean.LableLayoutAttributeBean> commonRespBean) {
                        if (commonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // The whole response, wrapping a LableLayoutAttributeBean, is
                                // stored under KEY_DISPOSABLE.
                                bundle.putSerializable(KEY_DISPOSABLE, commonRespBean);
                                if (mView.get() != null)
                                    mView.get().onPresenterResult(276, 0, bundle);
                            }
                        } else if (commonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", commonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(276, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Creates a growth order for marketToolId, passing the process_loading text to the observer
     * and reporting code 289.
     */
    @Override
    public void growthAppCreateOrder(Context context, String marketToolId) {
        mHomeMenuModel.growthAppCreateOrder(marketToolId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AppCreateOrder>>(context, context.getString(R.string.process_loading), false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(289, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<AppCreateOrder> listCommonRespBean) {
                        // Only getData is stored; if it returns null, putSerializable stores null
                        // under the key and the view receives a Bundle without a usable payload.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null)
                                mView.get().onPresenterResult(289, 0, bundle);
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(289, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Queries the status of packageOrderNo under code 290; on success the QueryStatusBean alone is
     * put in the Bundle.
     */
    @Override
    public void growthQueryStatus(Context context, String packageOrderNo) {
        mHomeMenuModel.growthQueryStatus(packageOrderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<QueryStatusBean>>(context, context.getString(R.string.process_loading), false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // A lost connection and a server refusal both reach the view as 290 with
                        // -1, differing only in the "msg" text.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(290, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<QueryStatusBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null)
                                mView.get().onPresenterResult(290, 0, bundle);
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(290, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the activity list under code 291; success passes the whole response, and transport
     * errors become -1 with connect_err.
     */
    @Override
    public void activityListV2(Context context) {
        mHomeMenuModel.activityListV2()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<Activity2Bean>>>(context, "", false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(291, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<Activity2Bean>> commonRespBean) {
                        if (commonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, commonRespBean);
                            if (mView.get() != null)
                                mView.get().onPresenterResult(291, 0, bundle);
                        } else if (commonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", commonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(291, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads authorizations under code 251; transport errors are ignored, as in the menu loads.
     */
    @Override
    public void authorizationList(Context context) {
        mHomeMenuModel.authorizationList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AuthorizationListBean>>(context, "", true, true) {

                    @Override
                    protected void onSuccess(CommonRespBean<AuthorizationListBean> listCommonRespBean) {
                        // The AuthorizationListBean is stored unwrapped under KEY_DISPOSABLE.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null)
                                mView.get().onPresenterResult(251, 0, bundle);
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null)
                                mView.get().onPresenterResult(173, -99, null);
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(251, -1, bundle);
                            }
                        }
                    }

                    // No-op: a transport failure leaves the view without any 251 result.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
