/*
 * Connects a store-management view to StoreManagerModel. Each request method subscribes a
 * CommonObserver to a model call composed with Transformer.switchSchedulers(), and reports back
 * through onPresenterResult. It uses the request's own code with status 0 on success and -1 with a
 * "msg" string on failure. When isExpire() is true it uses the shared pair (173, -99) with a null
 * bundle instead. For example, a storeDetial response with isExpire() true yields
 * onPresenterResult(173, -99, null), never 132.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ShopSearchBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IStoreManage;
import com.quarotro.wholesale.model.StoreManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class StoreManagerPresenterImpl implements IStoreManage.Presenter {

    /**
     * Weak reference so that pending requests do not keep the view alive; every callback checks
     * get() for null and drops the result if the view is gone.
     */
    private WeakReference<IStoreManage.View> mView;

    /**
     * Model created once in the constructor and used by every request method.
     */
    private StoreManagerModel mStoreManagerModel;

    /**
     * Bundle key for success payloads, equal to this class's fully qualified name; it does not
     * match StaffManagerPresenterImpl.KEY_DISPOSABLE, so a view must read with the constant of the
     * presenter that sent the result.
     */
    public static final String KEY_DISPOSABLE = StoreManagerPresenterImpl.class.getName();

    /**
     * The view given here is fixed for the presenter's lifetime.
     */
    public StoreManagerPresenterImpl(IStoreManage.View view){
        mView = new WeakReference<IStoreManage.View>(view);
        mStoreManagerModel = new StoreManagerModel();
    }

    /**
     * Loads the store details under code 132, with an empty loading message passed to the
     * observer.
     */
    @Override
    public void storeDetial(final Context context) {
        mStoreManagerModel.storeDetial().compose(Transformer.<CommonRespBean<StoreDetialEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StoreDetialEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // The incoming errorMsg is discarded in favour of the localized
                        // connect_err string, so the view cannot see the underlying cause; context
                        // is final so the anonymous observer can capture it.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(132, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StoreDetialEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Only getData() is stored, so the view casts straight to
                                // StoreDetialEntity, which must be Serializable for
                                // putSerializable to compile.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(132, 0, bundle);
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
                                    mView.get().onPresenterResult(132,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * prodData is forwarded to the model without checks here; results use code 133.
     */
    @Override
    public void updateStore(final Context context, Map<String, Object> prodData) {
        mStoreManagerModel.updateStore(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if( mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(133, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                // Success carries a null bundle, so the view must not read extras
                                // for (133, 0).
                                mView.get().onPresenterResult(133, 0, null);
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
                                    mView.get().onPresenterResult(133,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends wxQrCode to the model unchanged and reports under code 254.
     */
    @Override
    public void updateMerchantQrCode(final Context context, String wxQrCode) {
        mStoreManagerModel.updateMerchantQrCode(wxQrCode).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if( mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(254, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Unlike updateStore, success sends the whole response wrapper
                                // under KEY_DISPOSABLE, so the view receives a CommonRespBean and
                                // must call getData() itself.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(254, 0, bundle);
                                }
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                // The expire branch wins over the generic failure, giving (173,
                                // -99, null) instead of (254, -1, msg).
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99,null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(254,
                                            -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same flow and code 260 as StaffManagerPresenterImpl.storeSearch; a view wired to both
     * presenters can only tell the source by which KEY_DISPOSABLE holds the payload.
     */
    @Override
    public void storeSearch(final Context context) {
        mStoreManagerModel.storeSearch().compose(Transformer.<CommonRespBean<List<ShopSearchBean>>>switchSchedulers())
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
                                // Stores the entire response wrapper rather than its list,
                                // matching the staff presenter's storeSearch payload shape.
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
