/*
 * Presenter for the purchase screens. Each public method starts one request on one of five model
 * objects, composes it with Transformer.switchSchedulers(), and subscribes a CommonObserver whose
 * callbacks report back through onPresenterResult(code, status, bundle) on a weakly held view.
 * Every callback follows the same three-way rule: success gives status 0 with the payload under
 * KEY_DISPOSABLE; an expired response gives code 173, status -99 and a null bundle; any other
 * failure gives status -1 with the server's error text under "msg". Only some methods also report
 * transport errors. The others leave onError empty, so the view hears nothing for them.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.GetOrderEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.quarotro.wholesale.bean.SalesProductListEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IProdPurchase;
import com.quarotro.wholesale.model.FactoryManagerModel;
import com.quarotro.wholesale.model.ProdAttrModel;
import com.quarotro.wholesale.model.ProdPurchaseModel;
import com.quarotro.wholesale.model.ProdSaleModel;
import com.quarotro.wholesale.model.StaffManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Implements the view contract's presenter side. The presenter keeps no per-request state, so
 * calls can overlap, and each response is matched to its request only by the integer code passed
 * to onPresenterResult.
 */
public class ProdPurchasePresenterImpl implements IProdPurchase.Presenter {
    /**
     * Held weakly so a pending request does not keep a closed screen alive. The view may be
     * collected between request and response, so every callback calls get() again and checks for
     * null before using it.
     */
    private WeakReference<IProdPurchase.View> mView;
    /**
     * The five models are created once per presenter and reused for every request. Each method
     * uses one model only, for example staff search uses mStaffManagerModel and both
     * salesProductList overloads use mProdSaleModel.
     */
    private ProdPurchaseModel mProdPurchaseModel;
    private ProdAttrModel mProdAttrModel;
    private StaffManagerModel mStaffManagerModel;
    private FactoryManagerModel mFactoryManagerModel;
    private ProdSaleModel mProdSaleModel;

    /**
     * Bundle key for every success payload. It is the fully qualified name of this class, so the
     * view must read results with this same constant. Depending on the method, the value is either
     * the response's getData() or the whole CommonRespBean.
     */
    public static final String KEY_DISPOSABLE = ProdPurchasePresenterImpl.class.getName();

    /**
     * Builds all models eagerly and keeps the view only through the weak reference. No request is
     * started here; each one starts when the view calls a method.
     */
    public ProdPurchasePresenterImpl(IProdPurchase.View view) {
        mView = new WeakReference<>(view);
        mFactoryManagerModel = new FactoryManagerModel();
        mProdPurchaseModel = new ProdPurchaseModel();
        mProdAttrModel = new ProdAttrModel();
        mStaffManagerModel = new StaffManagerModel();
        mProdSaleModel = new ProdSaleModel();
    }

    /**
     * Requests one page of suppliers filtered by name, state and merchant. The arguments go to
     * providerList in the same order. Results come back under code 114, with getData() (a
     * FactoryEntity) as the payload.
     */
    @Override
    public void factoryList(final Context context, int currentPage, int pageSize,
                            String providerName, String state, String merchantId) {
        mFactoryManagerModel.providerList(currentPage, pageSize, providerName, state, merchantId)
                .compose(Transformer.<CommonRespBean<FactoryEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<FactoryEntity>>(
                        context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<FactoryEntity> listCommonRespBean) {
                        // isSucceed is tested first, so the expiry check runs only for failed
                        // responses. A response marked as succeeded is never turned into the 173
                        // expiry signal.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(114, 0, bundle);
                                }
                            }
                        } else {
                            // An expired response is reported with the shared code 173 and status
                            // -99 and a null bundle, not with this request's own code. The view
                            // therefore handles expiry in one place for every request of this
                            // presenter.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                // Worked case: the server answers isSucceed false and isExpire
                                // false with some error text. This branch then calls
                                // onPresenterResult(114, -1, bundle) with that text under "msg".
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(114, -1, bundle);
                                }
                            }
                        }
                    }

                    // Left empty, so a transport failure on the supplier list produces no callback
                    // at all, not even code 114 with -1. Only server-side failures reach the view.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Submits a new supplier from the key/value map and reports under code 115. The second
     * observer argument is the submitting string resource, where the list queries pass an empty
     * string.
     */
    @Override
    public void factoryAdd(Context context, Map<String, Object> prodData) {
        mFactoryManagerModel.providerdAdd(prodData)
            .compose(Transformer.<CommonRespBean<FactoryRespon>>switchSchedulers())
            .subscribe(new CommonObserver<CommonRespBean<FactoryRespon>>(
                context, context.getString(R.string.process_submitting), true, true) {
                // Unlike factoryList, a transport failure here is reported as code 115, status -1.
                // The message is the connect_err resource text rather than errorMsg, so the view
                // can show one message path for both network and server failures.
                @Override
                protected void onError(String errorMsg) {
                    if (mView.get() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", context.getString(R.string.connect_err));
                        mView.get().onPresenterResult(115, -1, bundle);
                    }
                }

                // On success the bundle holds getData() (a FactoryRespon). The view's handler for
                // 115 has to cast the value to that type.
                @Override
                protected void onSuccess(CommonRespBean<FactoryRespon> listCommonRespBean) {
                    if (listCommonRespBean.isSucceed()) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            mView.get().onPresenterResult(115, 0, bundle);
                        }
                    } else {
                        if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(115, -1, bundle);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Looks up products by one code or barcode string. barCodeSign and productCodeOrBar are passed
     * to the model unchanged, and results are reported under code 140.
     */
    @Override
    public void findProduct(Context context, boolean barCodeSign, String productCodeOrBar) {
        mProdPurchaseModel.findProduct(barCodeSign, productCodeOrBar)
            .compose(Transformer.<CommonRespBean<List<ProductInfoListBean>>>switchSchedulers())
            .subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(
                context, "", true, true) {
                @Override
                protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                    if (listCommonRespBean.isSucceed()) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            // Stores the whole response bean, not getData(). A handler for 140
                            // must cast to CommonRespBean and unwrap the product list itself,
                            // unlike the handlers for 114 or 115.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            mView.get().onPresenterResult(140, 0, bundle);
                        }
                    } else {
                        if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(140, -1, bundle);
                            }
                        }
                    }
                }

                // Transport failures are not reported for product lookup, so the view gets no 140
                // callback when the network call itself fails.
                @Override
                protected void onError(String errorMsg) {
                }
            });
    }

    /**
     * Searches staff by name and reports under code 147. The model's second parameter is always
     * the empty string from this method, so only empName varies between calls.
     */
    @Override
    public void staffSearch(Context context, String empName) {
        mStaffManagerModel.staffSearch(empName, "")
                .compose(Transformer.<CommonRespBean<List<StaffItemBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<StaffItemBean>>>(
                        context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<StaffItemBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // As in findProduct, the entire CommonRespBean of the staff list
                                // is the payload, so the view unwraps getData() itself.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                mView.get().onPresenterResult(147, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(147, -1, bundle);
                                }
                            }
                        }
                    }

                    // Empty, so a failed staff search at the transport level leaves the view
                    // without a 147 callback.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads one page of purchase orders with eleven filter values. They are forwarded to the model
     * in exactly the order received, so swapping two String arguments at a call site compiles but
     * filters on the wrong field. Results use code 142.
     */
    @Override
    public void purchaseOrderList(Context context, int currentPage, int pageSize, String providerId,
                                  String state, String closing, String purchaseId, String startTime,
                                  String endTime, String payType, String storeEmpId, String merchantId) {
        mProdPurchaseModel.purchaseOrderList(currentPage, pageSize, providerId, state, closing, purchaseId,
                startTime, endTime, payType, storeEmpId, merchantId)
                .compose(Transformer.<CommonRespBean<PurchaseOrderEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<PurchaseOrderEntity>>(
                        context, context.getString(R.string.process_loading), true, true) {
                    // Network failures are reported as 142 with status -1 and the connect_err
                    // text. The view gets a callback on every outcome of this request: success,
                    // expiry, server error or transport error.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(142, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<PurchaseOrderEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // The payload is getData(), a PurchaseOrderEntity, and not the
                                // wrapper. This matches factoryList and differs from findProduct.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(142, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(142, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one purchase order by id and reports under code 143. The success payload is a
     * GetOrderEntity taken from getData(), and transport errors are reported the same way as in
     * purchaseOrderList.
     */
    @Override
    public void purchaseOrderDetial(Context context, String purchaseOrderId) {
        mProdPurchaseModel.purchaseOrderDetial(purchaseOrderId)
                .compose(Transformer.<CommonRespBean<GetOrderEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<GetOrderEntity>>(
                        context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Uses the context captured from the method parameter to resolve
                        // connect_err. This lookup runs when the error arrives, not when the
                        // request starts.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(143, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<GetOrderEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(143, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(143, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Removes purchase orders described by the map and reports under code 145. The response type
     * is the raw CommonRespBean because no data body is read from it.
     */
    @Override
    public void purchaseOrderRemove(Context context, Map<String, Object> prodData) {
        mProdPurchaseModel.purchaseOrderRemove(prodData)
                .compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(
                        context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(145, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Success sends a null bundle. A handler for 145 with status 0 must not
                        // read from the bundle; only the -1 cases carry one, with the reason under
                        // "msg".
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(145, 0, null);
                            }
                        } else {
                            // Same expiry rule as the other requests: code 173 with -99, so a
                            // removal rejected because the session expired never reaches the 145
                            // handler.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(145, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads product filter conditions from the attribute model and reports under code 118. The
     * payload is the whole response wrapping a list of ProductFliterEntity.
     */
    @Override
    public void getCondition(Context context) {
        mProdAttrModel.getCondition()
            .compose(Transformer.<CommonRespBean<List<ProductFliterEntity>>>switchSchedulers())
            .subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(
                context, "", true, true) {
                @Override
                protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                    if (listCommonRespBean.isSucceed()) {
                        // Here the bundle is built before the view check, so it is created even
                        // when the view is already gone. Only the delivery is skipped in that
                        // case.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                        if (mView.get() != null) {
                            mView.get().onPresenterResult(118, 0, bundle);
                        }
                    } else {
                        if (listCommonRespBean.isExpire()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99, null);
                            }
                        } else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(118, -1, bundle);
                            }
                        }
                    }
                }

                // No callback on transport failure, so code 118 arrives only when the server
                // answered.
                @Override
                protected void onError(String errorMsg) {
                }
            });
    }

    /**
     * Same shape as getCondition, but the conditions come from the purchase model for one merchant
     * and are reported under code 199. The view can therefore tell general product filters (118)
     * from order filters (199) even though both payloads have the same type.
     */
    @Override
    public void getOrderCondition(Context context, String merchantId) {
        mProdPurchaseModel.getOrderCondition(merchantId)
                .compose(Transformer.<CommonRespBean<List<ProductFliterEntity>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(
                        context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(199, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(199, -1, bundle);
                                }
                            }
                        }
                    }

                    // Transport failures for order conditions are not passed on to the view.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads a list of TypeItemBean for the given type string and reports under code 148, with the
     * whole response bean as payload.
     */
    @Override
    public void getType(Context context, String type) {
        mProdPurchaseModel.getType(type)
                .compose(Transformer.<CommonRespBean<List<TypeItemBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<TypeItemBean>>>(
                        context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<TypeItemBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                mView.get().onPresenterResult(148, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(148, -1, bundle);
                                }
                            }
                        }
                    }

                    // Empty, so only server answers produce a 148 callback.
                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads one page of products for sale to a customer, filtered by name, attribute ids, order,
     * state and unit, and reports under code 150. The payload on success is a
     * SalesProductListEntity from getData().
     */
    @Override
    public void salesProductList(Context context, int currentPage, int pageSize, String customerId,
                                 String productName, String attrIds, String order,
                                 String state, String unitId) {
        mProdSaleModel.salesProductList(currentPage, pageSize, customerId,
                productName, attrIds, order, state, unitId)
                .compose(Transformer.<CommonRespBean<SalesProductListEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SalesProductListEntity>>(
                        context, context.getString(R.string.process_loading), true, true) {
                    // Transport errors are reported as 150 with status -1 and the connect_err
                    // text, so the view gets a callback on every outcome of this request.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(150, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SalesProductListEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(150, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(150, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same request with a merchantId added and passed to the model's longer overload. It reports
     * under the same code 150 as the shorter overload, so when both are in use the view cannot
     * tell from the code which one answered.
     */
    @Override
    public void salesProductList(Context context, int currentPage, int pageSize, String customerId,
                                 String productName, String attrIds, String order,
                                 String state, String unitId, String merchantId) {
        mProdSaleModel.salesProductList(currentPage, pageSize, customerId,
                productName, attrIds, order, state, unitId, merchantId)
                .compose(Transformer.<CommonRespBean<SalesProductListEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SalesProductListEntity>>(
                        context, context.getString(R.string.process_loading), true, true) {
                    // Error handling is the same as in the shorter overload: connect_err under
                    // "msg" with status -1 and code 150.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(150, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SalesProductListEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(150, 0, bundle);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(150, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the store's details with no parameters and reports under code 132, with the
     * StoreDetialEntity from getData() as payload.
     */
    @Override
    public void storeDetial(Context context) {
        mProdSaleModel.storeDetial()
                .compose(Transformer.<CommonRespBean<StoreDetialEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StoreDetialEntity>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<StoreDetialEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(132, 0, bundle);
                                }
                            }
                        } else {
                            // An expired session still maps to 173 with -99 here, so a screen that
                            // only calls storeDetial must handle 173 as well as 132.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(132, -1, bundle);
                                }
                            }
                        }
                    }

                    // Left empty, so a transport failure while loading store details gives the
                    // view no 132 callback.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

}
