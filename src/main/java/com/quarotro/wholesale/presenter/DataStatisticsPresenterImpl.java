/*
 * Connects the statistics and expense screens to DataStatisticsModel. Each public method starts
 * one model request, passes the returned stream through Transformer.switchSchedulers() and
 * subscribes a CommonObserver, which turns the outcome into exactly one onPresenterResult call on
 * the view. A result is a request code, a status and a Bundle: status 0 carries any payload under
 * KEY_DISPOSABLE, and -1 carries a message under "msg". An expired response is always reported as
 * code 173 with status -99 and no bundle, whatever was asked. The only shared state is the weakly
 * held view and the one model instance, so the methods can be called in any order and several
 * requests may be pending at once.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AchievementEntity;
import com.quarotro.wholesale.bean.EmployeeCommissionEntity;
import com.quarotro.wholesale.bean.ExpendAppListBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.quarotro.wholesale.bean.SalesStatisticsEntity;
import com.quarotro.wholesale.bean.SummaryQueryBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IDataStatistics;
import com.quarotro.wholesale.model.DataStatisticsModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Description: 数据统计
 */
public class DataStatisticsPresenterImpl implements IDataStatistics.Presenter {

    /**
     * Bundle key for every payload-carrying success in this presenter. The view must read results
     * back with this same constant. Because one key serves all request codes, the view can tell
     * payload types apart only by the request code it receives.
     */
    public static final String KEY_DISPOSABLE = "com.quarotro.wholesale.presenter.DataStatisticsPresenterImpl";

    /**
     * Held weakly so a pending request does not keep a closed screen alive. get() can start
     * returning null once the view is released, which is why each callback tests it before
     * reporting. Results that arrive after that are dropped without any notice.
     */
    private WeakReference<IDataStatistics.View> mView;
    /**
     * Created once per presenter and reused by every request method; no request replaces it.
     */
    private DataStatisticsModel mDataStatisticsModel;

    /**
     * Wraps the given view straight away. A null view is accepted, but then get() always returns
     * null and every result is silently discarded.
     */
    public DataStatisticsPresenterImpl(IDataStatistics.View mView) {
        this.mView = new WeakReference<>(mView);
        this.mDataStatisticsModel = new DataStatisticsModel();
    }

    /**
     * Fetches the summary for a time range and merchant and reports under request code 187. For
     * example, a successful reply becomes onPresenterResult(187, 0, bundle), with the
     * SummaryQueryBean from getData() stored under KEY_DISPOSABLE.
     */
    @Override
    public void summaryQuery(final Context context, String startTime, String endTime, String merchantId) {
        // The model builds the request and this method only subscribes to it. The result reaches
        // the caller only through the view callback, never as a return value.
        mDataStatisticsModel.summaryQuery(startTime, endTime, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SummaryQueryBean>>(context
                        , context.getString(R.string.process_loading)
                        , true
                        , true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Any transport failure is shown with the fixed connect_err text; the
                        // errorMsg handed to this callback is not forwarded to the view.
                        if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(187, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SummaryQueryBean> listCommonRespBean) {
                        // isSucceed is tested before isExpire, so a response reporting both counts
                        // as a success. The same order holds in every handler below.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // Only getData() is stored, not the response wrapper. A null data
                            // field is stored as null under the key, so the view should be ready
                            // for a missing summary.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            // The bundle is built before the view check, so when the view is gone
                            // it is created and then simply dropped.
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(187, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // A server-side failure forwards the server's own error text under
                                // "msg". The network branch above instead sends the local
                                // connect_err string under the same key and status.
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(187, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Paged sales statistics for a time range, employee name and merchant, reported under code 221
     * with a SalesStatisticsEntity payload. currentPage and pageSize go to the model unchanged, so
     * rules such as the number of the first page are set by the model or the server, not here.
     */
    @Override
    public void salesStatistics(final Context context, int currentPage, int pageSize, String startTime, String endTime,
                                String empName, String merchantId) {
        mDataStatisticsModel.salesStatistics(currentPage, pageSize, startTime, endTime, empName, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SalesStatisticsEntity>>(context
                        , context.getString(R.string.process_loading)
                        , true
                        , true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Network failure yields onPresenterResult(221, -1, bundle) with
                        // connect_err under "msg". Both failure kinds of this request share the
                        // same code and status, so one handler can show either message.
                        if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(221, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SalesStatisticsEntity> listCommonRespBean) {
                        // Example of an expired session for this request: the view receives (173,
                        // -99, null), not (221, ...). A screen waiting on 221 must therefore also
                        // handle 173 to leave a loading state.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(221, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(221, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as salesStatistics, but for recharge records, reported under code 222 with a
     * RechargeStatisticsEntity payload. The six arguments are forwarded to the model in the order
     * received.
     */
    @Override
    public void rechargeStatistics(final Context context, int currentPage, int pageSize, String startTime, String endTime,
                                   String empName, String merchantId) {
        mDataStatisticsModel.rechargeStatistics(currentPage, pageSize, startTime, endTime, empName, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<RechargeStatisticsEntity>>(context
                        , context.getString(R.string.process_loading)
                        , true
                        , true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Failures keep code 222 and status -1, so the view can tell a failed
                        // recharge load from a failed sales load only by this code.
                        if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(222, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<RechargeStatisticsEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // The payload is the RechargeStatisticsEntity from getData(); the view
                            // should cast the KEY_DISPOSABLE value to that type when it sees code
                            // 222.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(222, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(222, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads employee achievement figures for a time range, employee name and merchant, reported
     * under code 223 with an AchievementEntity payload. The paging arguments pass straight
     * through, as in the other list requests.
     */
    @Override
    public void empAchievement(final Context context, int currentPage, int pageSize, String startTime, String endTime,
                               String empName, String merchantId) {
        mDataStatisticsModel.empAchievement(currentPage, pageSize, startTime, endTime, empName, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AchievementEntity>>(context
                        , context.getString(R.string.process_loading)
                        , true
                        , true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(223, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<AchievementEntity> listCommonRespBean) {
                        // Success gives (223, 0, bundle); a server error gives (223, -1, bundle)
                        // with the server's text; expiry gives (173, -99, null).
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(223, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(223, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Takes a single date instead of a start and end time and reports under code 225 with an
     * EmployeeCommissionEntity payload. Codes 221, 222, 223 and 225 let one view host all four
     * paged lists, since the code is the only thing telling their results apart.
     */
    @Override
    public void empCommission(final Context context, int currentPage, int pageSize, String date, String empName, String merchantId) {
        mDataStatisticsModel.empCommission(currentPage, pageSize, date, empName, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<EmployeeCommissionEntity>>(context
                        , context.getString(R.string.process_loading)
                        , true
                        , true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(225, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<EmployeeCommissionEntity> listCommonRespBean) {
                        // The branches match the other list requests. Only the request code 225
                        // and the payload type differ.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(225, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (DataStatisticsPresenterImpl.this.mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                DataStatisticsPresenterImpl.this.mView.get().onPresenterResult(225, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Submits a new expense record that the caller has built as a field map, reported under code
     * 188. The map goes to the model without any check here, so its keys and values must already
     * be what the model needs. The loading text is process_submitting rather than process_loading.
     */
    @Override
    public void expendAdd(final Context context, Map<String, Object> prodData) {
        mDataStatisticsModel.expendAdd(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(188, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // This request returns no data, so success arrives as status 0 with a null
                        // bundle. The view must not read KEY_DISPOSABLE for code 188.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(188, 0, null);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            // A rejected submission reports the server's error text under "msg"
                            // with status -1. The caller can keep its input and let the user
                            // retry.
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(188, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Creates an expense type from the given name and reports under code 189. Success carries a
     * null bundle and the presenter does not reload the type list itself. A screen that shows the
     * list has to call expendType again to see the new entry.
     */
    @Override
    public void addExpendType(final Context context, String attrName) {
        mDataStatisticsModel.addExpendType(attrName)
                .compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_loading), true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(189, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Status 0 with no payload; the view learns only that the add was
                        // accepted, not the new type's id.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(189, 0, null);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(189, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the list of expense types and reports under request code 190. The context is
     * declared final because the error callback reads it.
     */
    @Override
    public void expendType(final Context context) {
        // The loading text passed here is the empty string, where the other requests pass a string
        // resource.
        mDataStatisticsModel.expendType()
                .compose(Transformer.<CommonRespBean<List<ExpendTypeBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ExpendTypeBean>>>(context, "", true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(190, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<ExpendTypeBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // Unlike the other payload-carrying requests, this stores the whole
                            // CommonRespBean, not getData(). The view must cast the KEY_DISPOSABLE
                            // value to the response type and take the list of ExpendTypeBean out
                            // of it.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(190, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(190, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Deletes the expense type with the given id and reports under code 191, with a null bundle on
     * success. The presenter neither validates the id nor reloads the type list, so the view must
     * do either itself if needed.
     */
    @Override
    public void deleteExpendType(final Context context, int expendAttrId) {
        mDataStatisticsModel.deleteExpendType(expendAttrId)
                .compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_loading), true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(191, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Status 0 here means the server accepted the delete. Any list the view
                        // already shows stays unchanged until it is fetched again.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(191, 0, null);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(191, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Lists expense records filtered by startTime, endTime, closing, expendType and merchantId,
     * reported under code 203 with an ExpendAppListBean payload. The filter strings are passed to
     * the model as received.
     */
    @Override
    public void expendAppList(final Context context, String startTime, String endTime, String closing, String expendType, String merchantId) {
        // Paging is fixed at page 1 with 100 rows, so each call returns at most one page of up to
        // 100 records. A caller cannot ask for later pages through this method.
        mDataStatisticsModel.expendAppList(1, 100, startTime, endTime, closing, expendType, merchantId)
                .compose(Transformer.<CommonRespBean<ExpendAppListBean>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ExpendAppListBean>>(context, context.getString(R.string.process_loading), true, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(203, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ExpendAppListBean> listCommonRespBean) {
                        // Success stores the ExpendAppListBean from getData() under
                        // KEY_DISPOSABLE. Both failure kinds use code 203 with status -1, and
                        // expiry uses 173 with status -99.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(203, 0, bundle);
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(203, -1, bundle);
                            }
                        }
                    }
                });
    }
}
