/*
 * Relays four factory operations (list, add, update, remove) from a view to FactoryManagerModel
 * and returns each outcome to that view. Each method takes the model's observable, composes it
 * with Transformer.switchSchedulers and subscribes a CommonObserver. That observer's callbacks
 * turn the outcome into exactly one onPresenterResult call, unless the view is gone. A report
 * carries an operation code, a status (0 when isSucceed is true, -1 on failure with a "msg" string
 * in the bundle) and a bundle. An expired response from any operation is reported under the shared
 * code 173 with status -99 and a null bundle. The only state is the weakly held view and the model
 * instance, which all four operations share.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IFactoryManager;
import com.quarotro.wholesale.model.FactoryManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Desc    工厂管理
 */
public class FactoryManagerPresenterImpl implements IFactoryManager.Presenter{

    /**
     * Bundle key under which factoryList puts the response's FactoryEntity data, so the view must
     * read the list from this key; its value is the class's fully qualified name.
     */
    public static final String KEY_DISPOSABLE = "com.quarotro.wholesale.presenter.FactoryManagerPresenterImpl";
    /**
     * Held through a WeakReference so the presenter does not keep the view reachable; once the
     * view is collected, get() returns null and each callback below skips its report, which is why
     * every callback checks get() before use.
     */
    private WeakReference<IFactoryManager.View> mView;

    /**
     * Created once in the constructor and used by all four operations as the source of their
     * request observables.
     */
    private FactoryManagerModel mFactoryManagerModel;

    /**
     * A new model is built for each presenter, so two presenters never share one model instance.
     */
    public FactoryManagerPresenterImpl(IFactoryManager.View view) {
        mView = new WeakReference<IFactoryManager.View>(view);
        mFactoryManagerModel = new FactoryManagerModel();
    }

    /**
     * 工厂列表
     * @param context
     * @param providerName
     * @param merchantId
     */
    @Override
    public void factoryList(final Context context, int currentPage, int pageSize,String providerName, String state,String merchantId) {
        // Paging values, providerName, state and merchantId go to the model unchanged; the
        // observer is given the process_loading text while the request runs.
        mFactoryManagerModel.providerList(currentPage, pageSize, providerName,state, merchantId)
                .compose(Transformer.<CommonRespBean<FactoryEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<FactoryEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // The errorMsg argument is not used; the view always receives the generic
                        // connect_err string under "msg" with code 114 and status -1.
                        if(mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg",context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(114, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<FactoryEntity> respBean) {
                        // Three outcomes: success reports code 114, status 0 with the data; an
                        // expired response reports 173, -99 with a null bundle; any other failure
                        // reports 114, -1 with the server's error info under "msg".
                        if (respBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // FactoryEntity is passed to putSerializable, so it has to
                                // implement Serializable for this to compile.
                                bundle.putSerializable(KEY_DISPOSABLE, respBean.getData());
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(114, 0, bundle);
                                }
                            }
                        } else {
                            // isExpire is only consulted after isSucceed is false, so a succeeded
                            // response never takes the expiry path even if it were flagged
                            // expired.
                            if (respBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg",respBean.getErrorInfo());
                                    mView.get().onPresenterResult(114, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 工厂添加
     * @param context
     * @param prodData
     */
    @Override
    public void factoryAdd(final Context context, Map<String, Object> prodData) {
        // The map entries are passed to the model as they are; which keys are required is decided
        // by FactoryManagerModel, not here. The observer is given the process_submitting text
        // while the request runs.
        mFactoryManagerModel.providerdAdd(prodData)
                .compose(Transformer.<CommonRespBean<FactoryRespon>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<FactoryRespon>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(115, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<FactoryRespon> respBean) {
                        if (respBean.isSucceed()) {
                            if (mView.get() != null) {
                                // The FactoryRespon data returned on success is not read; the view
                                // only receives code 115, status 0 and a null bundle.
                                mView.get().onPresenterResult(115, 0, null);
                            }
                        } else {
                            if (respBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg",respBean.getErrorInfo());
                                    mView.get().onPresenterResult(115, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 工厂修改
     * @param context
     * @param prodData
     */
    @Override
    public void factoryUpdate(final Context context, Map<String, Object> prodData) {
        // Uses the raw CommonRespBean type, so no response data is typed or read; only isSucceed,
        // isExpire and getErrorInfo drive the result, which is reported under code 128.
        mFactoryManagerModel.providerUpdate(prodData)
                .compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // As in the other operations, the passed errorMsg is dropped in favour of
                        // the generic connect_err text.
                        if(mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(128, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean respBean) {
                        if (respBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(128, 0, null);
                            }
                        } else {
                            if (respBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg",respBean.getErrorInfo());
                                    mView.get().onPresenterResult(128, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * 工厂删除
     * @param context
     * @param provideID
     */
    @Override
    public void factoryRemove(final Context context, int provideID) {
        // Unlike the other three, this observer is given an empty message and false for both
        // flags. Results go under code 294, except expiry, which uses 173 and -99. For example, a
        // failed, non-expired removal sends 294, -1 and a bundle holding getErrorInfo() under
        // "msg".
        mFactoryManagerModel.providerRemove(provideID)
                .compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", false, false) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(294, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean respBean) {
                        // Success carries no data back; the view gets 294, status 0 and a null
                        // bundle, and must learn of the removed factory's absence by other means
                        // such as a new factoryList call.
                        if (respBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(294, 0, null);
                            }
                        } else {
                            if (respBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg",respBean.getErrorInfo());
                                    mView.get().onPresenterResult(294, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }
}
