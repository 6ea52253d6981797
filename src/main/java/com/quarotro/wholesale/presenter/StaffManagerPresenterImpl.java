/*
 * Connects a staff-management view to StaffManagerModel. Each public method starts one model
 * request, composes it with Transformer.switchSchedulers() and subscribes a CommonObserver. That
 * observer turns the outcome into at most one onPresenterResult(code, status, bundle) call on the
 * view. Status is 0 when isSucceed() is true; the call becomes code 173 with status -99 and a null
 * bundle when isExpire() is true; otherwise status is -1 with a "msg" string. The only state the
 * methods share is the weak view reference and the model built in the constructor.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IStaffManage;
import com.quarotro.wholesale.model.StaffManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class StaffManagerPresenterImpl implements IStaffManage.Presenter {

    /**
     * Held through a WeakReference so that an outstanding request's observer does not keep the
     * view reachable; because of this, every callback null-checks get() before reporting and
     * silently drops the result when the view is gone.
     */
    private WeakReference<IStaffManage.View> mView;

    /**
     * Single model instance created in the constructor; every request method goes through it.
     */
    private StaffManagerModel mStaffManagerModel;

    /**
     * Bundle key for success payloads, equal to this class's fully qualified name; the view must
     * read with this exact constant, since the same-named constant in StoreManagerPresenterImpl is
     * a different string.
     */
    public static final String KEY_DISPOSABLE = StaffManagerPresenterImpl.class.getName();

    /**
     * The view passed here is the only one this presenter ever reports to; nothing later replaces
     * the reference.
     */
    public StaffManagerPresenterImpl(IStaffManage.View view){
        mView = new WeakReference<IStaffManage.View>(view);
        mStaffManagerModel = new StaffManagerModel();
    }

    /**
     * Paging and filter arguments go to the model unchanged. Results are reported under code 129,
     * for both success (status 0) and failure (status -1), so the view tells them apart by the
     * second argument.
     */
    @Override
    public void staffList(final Context context,int currentPage, int pageSize, String type, String merchantId) {
        mStaffManagerModel.staffList(currentPage, pageSize, type, merchantId).compose(Transformer.<CommonRespBean<StaffEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StaffEntity>>(context, context.getString(R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // errorMsg is ignored and the localized connect_err text is sent instead,
                        // so every transport failure looks the same to the view; context is
                        // declared final so the anonymous observer can capture it here.
                        if( mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(129, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StaffEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Only getData() is stored, not the response wrapper, which
                                // differs from empSearch and storeSearch; putSerializable requires
                                // StaffEntity to implement Serializable for this to compile.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(129, 0, bundle);
                                }
                            }
                        } else {
                            // The expire check runs before the generic failure branch, so an
                            // expired response arrives as (173, -99, null) and never as 129/-1;
                            // the view has to handle 173 apart from the request's own code.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    // The server's own error text is forwarded as-is under "msg",
                                    // unlike onError, which substitutes a fixed string.
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(129,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * prodData is handed to the model's addStaff without any checking of its keys or values here.
     * Results use code 130.
     */
    @Override
    public void staffAdd(final Context context, Map<String, Object> prodData) {
        mStaffManagerModel.addStaff(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if( mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(130, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                // Success carries a null bundle, so the view must not read extras
                                // when it gets (130, 0).
                                mView.get().onPresenterResult(130, 0, null);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(130,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors staffAdd but calls updateStaff and reports under code 131. Both pass the same
     * process_submitting text to the observer, so the view distinguishes add from update only by
     * the code.
     */
    @Override
    public void staffUpdate(final Context context, Map<String, Object> prodData) {
        mStaffManagerModel.updateStaff(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if( mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(131, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                // As with add, success sends no bundle; the caller must refresh or
                                // reuse its own data.
                                mView.get().onPresenterResult(131, 0, null);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(131,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * empName is passed through to the model untouched. Results use code 218, and the observer
     * receives an empty loading message instead of a resource string.
     */
    @Override
    public void empSearch(final Context context, String empName) {
        mStaffManagerModel.empSearch(empName).compose(Transformer.<CommonRespBean<List<EmployeeBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<EmployeeBean>>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<EmployeeBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Unlike staffList, the whole CommonRespBean<List<EmployeeBean>>
                                // is stored, so the view must cast to the wrapper and call
                                // getData() itself.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(218, 0, bundle);
                                }
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(218,
                                            -1, bundle);
                                }
                            }
                        }
                    }

                    // onError is declared after onSuccess here; the order of overrides has no
                    // effect on which is called.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(218, -1, bundle);
                        }
                    }
                });
    }

    /**
     * Takes no filter and reports under code 260, the same code
     * StoreManagerPresenterImpl.storeSearch uses; the two differ only in their KEY_DISPOSABLE
     * value.
     */
    @Override
    public void storeSearch(final Context context) {
        mStaffManagerModel.storeSearch().compose(Transformer.<CommonRespBean<List<ShopSearchBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ShopSearchBean>>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(260, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<ShopSearchBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Stores the full response wrapper, not just its list; a view
                                // handling 260 must unwrap it with getData().
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(260, 0, bundle);
                                }
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(260,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }
}
