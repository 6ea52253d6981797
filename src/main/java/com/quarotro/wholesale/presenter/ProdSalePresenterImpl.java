/*
 * Bridges a view to sale, stock, return, dispatch, order-list, print and pay-type requests. Each
 * public method asks one of five model objects for an Observable, composes
 * Transformer.switchSchedulers(), and subscribes a CommonObserver whose callbacks report through
 * onPresenterResult(requestCode, resultCode, bundle). The only shared state is the weakly held
 * view and the models made in the constructor, so the methods need no set calling order. In most
 * handlers success gives result 0 with any payload under KEY_DISPOSABLE, expiry gives 173 with
 * -99, and other failures give -1 with text under "msg"; some writes add -88 for isDoing and 174
 * for modify-product responses.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DeploymentConditionBean;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.ProdSaleBean;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ProgressActivity;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.bean.SaleProductListEntity;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.bean.StoreDetialEntity;
import com.quarotro.wholesale.bean.TypeItemBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IProdSale;
import com.quarotro.wholesale.model.AccountManagerModel;
import com.quarotro.wholesale.model.FactoryManagerModel;
import com.quarotro.wholesale.model.ProdAttrModel;
import com.quarotro.wholesale.model.ProdSaleModel;
import com.quarotro.wholesale.model.StaffManagerModel;
import com.quarotro.wholesale.page.purchasebatch.sectionmulti.OcrProduct;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Implements IProdSale.Presenter by delegation only. It keeps no results between calls, so each
 * response is handed to the view once and then dropped. Calling a method twice starts two separate
 * requests, and nothing here orders their results. Several request codes are shared between
 * methods (140, 142, 143, 147, 149, 159, 199, 205, 220). A view that has two such requests open at
 * once must track which one it sent, because the code alone does not say.
 */
public class ProdSalePresenterImpl implements IProdSale.Presenter {

    /**
     * Serves factoryList alone, through its providerList call.
     */
    private FactoryManagerModel mFactoryManagerModel;
    /**
     * Serves both staffSearch overloads; empDetial goes through mProdSaleModel instead, even
     * though it also returns a StaffItemBean.
     */
    private StaffManagerModel mStaffManagerModel;
    /**
     * Backs every request not served by the other four models: the saves, order lists and details,
     * product lookups, dispatch calls, printing and pay-type calls.
     */
    private ProdSaleModel mProdSaleModel;
    /**
     * Used only by getCondition; both getOrderCondition overloads ask mProdSaleModel for their
     * conditions instead.
     */
    private ProdAttrModel mProdAttrModel;
    /**
     * Used only by khAdd, through addKh.
     */
    private AccountManagerModel mAccountManagerModel;
    /**
     * Held weakly so an open request does not keep a closed view in memory. get() may therefore
     * return null by the time a response lands, which is why each callback checks it before
     * calling onPresenterResult.
     */
    private WeakReference<IProdSale.View> mView;
    /**
     * Bundle key for every success payload, whatever its type. It holds this class's fully
     * qualified name, and the view must read values back with this same constant. Error text is
     * never stored under it; it always goes under the literal "msg".
     */
    public static final String KEY_DISPOSABLE = "com.quarotro.wholesale.presenter.ProdSalePresenterImpl";

    /**
     * Creates one instance of each model per presenter, so no model is shared with other
     * presenters through these fields. A presenter built with a null view still runs its requests:
     * every callback then sees null from get() and skips reporting.
     */
    public ProdSalePresenterImpl(IProdSale.View view) {
        this.mView = new WeakReference<>(view);
        this.mFactoryManagerModel = new FactoryManagerModel();
        this.mProdSaleModel = new ProdSaleModel();
        this.mProdAttrModel = new ProdAttrModel();
        this.mStaffManagerModel = new StaffManagerModel();
        this.mAccountManagerModel = new AccountManagerModel();
    }

    /**
     * Submits a stock record from prodData, shows the submitting progress text, and reports under
     * request code 159. Result 0 comes with no bundle. Result -1 carries either the connect_err
     * string, on a transport error, or getErrorInfo(), on a rejected response. Result -88 carries
     * getErrorInfo() when isDoing() holds. Expiry goes out as 173/-99 with nothing attached. The
     * flags are tested in order, so a response that is both expired and flagged as doing reports
     * only the expiry.
     */
    @Override
    public void stockPdSave(Context context, Map<String, Object> prodData) {
        // onError receives the observer's own error text, but the view is shown the fixed
        // connect_err string instead. Every transport failure therefore looks the same to the
        // user.
        mProdSaleModel.stockPdSave(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            159,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                // Trace of the flag order: a response with isSucceed() false, isExpire() false,
                // isModifyProd() false and isDoing() true reaches the view as
                // onPresenterResult(159, -88, bundle), with getErrorInfo() under "msg".
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                159,
                                0,
                                null
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    // Expiry uses request code 173, not 159, and sends no bundle. It therefore
                    // lands in the view's 173 handler whichever request hit it.
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProd()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                141,
                                174,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                159,
                                -88,
                                bundle
                        );
                    }
                } else {
                    // A response matched by no flag falls here as 159/-1. Its text comes from
                    // getErrorInfo(), the same accessor the isDoing branch uses, so the view tells
                    // those two apart only by -88 versus -1.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                159,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Sends prodData to the model's stockPdSaveNew instead of stockPdSave, with the same request
     * codes, branch order and messages. Nothing in the callbacks tells the two submit paths apart,
     * so a view using both handles their results in one place.
     */
    @Override
    public void stockPdSaveNew(Context context, Map<String, Object> prodData) {
        // The observer is built exactly as in stockPdSave, with the submitting text and both
        // boolean flags true; only the model call differs.
        mProdSaleModel.stockPdSaveNew(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            159,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                // Success here sends no payload; the caller learns only that the save went
                // through, as 159/0.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                159,
                                0,
                                null
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProd()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                141,
                                174,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                159,
                                -88,
                                bundle
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                159,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Fetches one page of providers through mFactoryManagerModel, filtered by providerName, state
     * and merchantId. A successful response delivers the FactoryEntity from getData() as 114/0. A
     * rejected response sends 114/-1 with getErrorInfo(), and expiry sends 173/-99.
     */
    @Override
    public void factoryList(Context context, int currentPage, int pageSize, String providerName, String state, String merchantId) {
        // currentPage, pageSize and the three filter strings go to providerList unchanged. Page
        // bounds are not checked here, so any range rules belong to the model or the server.
        mFactoryManagerModel.providerList(currentPage, pageSize, providerName, state, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<FactoryEntity>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<FactoryEntity> listCommonRespBean) {
                // Only getData() is stored, not the whole response, so the view casts the
                // KEY_DISPOSABLE value straight to FactoryEntity.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );

                        if (null != mView.get()) {
                            mView.get().onPresenterResult(
                                    114,
                                    0,
                                    bundle
                            );
                        }
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // Rejected responses report under the same 114 code as success, so the view
                    // separates them by the -1 result and the "msg" text.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                114,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Creates a kh record through mAccountManagerModel with the submitting progress text and
     * answers under request code 125. Success delivers the KhManagerBean from getData(). A
     * transport error gives 125/-1 with connect_err, a rejected response 125/-1 with
     * getErrorInfo(), and expiry 173/-99. There are no isDoing or modify-product branches here.
     */
    @Override
    public void khAdd(Context context, Map<String, Object> prodData) {
        // The map goes to addKh as given; this class does not read or change it.
        mAccountManagerModel.addKh(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<KhManagerBean>>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // The transport failure text is the connect_err resource, looked up through the
                // same Context the request was started with.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            125,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<KhManagerBean> listCommonRespBean) {
                // The bundle is filled before the view check. It is therefore built even when the
                // view is gone, and is then simply dropped.
                if (listCommonRespBean.isSucceed()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(
                            KEY_DISPOSABLE,
                            listCommonRespBean.getData()
                    );
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                125,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                125,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Loads the store details and reports the StoreDetialEntity from getData() as 132/0. A
     * rejected response gives 132/-1 with getErrorInfo(), and expiry gives 173/-99.
     */
    @Override
    public void storeDetial(Context context) {
        // The request takes no parameter from this class; the only input is the Context used by
        // the observer.
        mProdSaleModel.storeDetial()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StoreDetialEntity>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<StoreDetialEntity> listCommonRespBean) {
                        // On success the entity is placed under KEY_DISPOSABLE and sent with
                        // result 0. Any other flag state goes to the expiry or error branches
                        // below.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean.getData()
                                );
                                if (null != mView.get()) {
                                    mView.get().onPresenterResult(
                                            132,
                                            0,
                                            bundle
                                    );
                                }
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        132,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Posts prodData through the model's purchaseSave method and answers under request code 141.
     * Success sends 141/0 without a bundle. A modify-product response sends 141/174 with getMsg().
     * An isDoing response sends 141/-88, and other rejections send 141/-1, both with
     * getErrorInfo(). A transport error sends 141/-1 with connect_err.
     */
    @Override
    public void purchaseSaves(Context context, Map<String, Object> prodData) {
        mProdSaleModel.purchaseSave(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure becomes 141/-1 with the connect_err string, so it reads the
                // same as a rejection apart from its text.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            141,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                // Success carries no bundle, so the view gets no saved record back from this call.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        mView.get().onPresenterResult(
                                141,
                                0,
                                null
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProd()) {
                    // This branch takes its message from getMsg(), while the isDoing and fallback
                    // branches read getErrorInfo(). The bundle is built before the view check.
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                141,
                                174,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    // isDoing is tested only after isModifyProd, so a response with both flags set
                    // is reported as 141/174 and never as -88.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                141,
                                -88,
                                bundle
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                141,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Submits a product return with the submitting text and answers under request code 220.
     * Success carries the ProdSaleBean from getData(). The other branches follow stockPdSave's
     * order, all under 220: expiry first as 173/-99, then modify-product as 174 with getMsg(),
     * isDoing as -88, and the fallback as -1. saleReturnSave also reports under 220, so the view
     * cannot tell the two apart by code.
     */
    @Override
    public void productReturnSave(Context context, Map<String, Object> prodData) {
        mProdSaleModel.productReturnSave(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ProdSaleBean>>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            220,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ProdSaleBean> listCommonRespBean) {
                // The saved ProdSaleBean is the payload, so the view receives the created record
                // itself rather than a bare success flag.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                220,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProd()) {
                    // The modify-product case stays under 220 with result 174 and uses getMsg() as
                    // its text.
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                220,
                                174,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                220,
                                -88,
                                bundle
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                220,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Looks up products by code or bar code for one customer. barCodeSign, productCodeOrBar and
     * customerId go to the model unchanged. Success reports 140/0 with the whole CommonRespBean,
     * not just its list, under KEY_DISPOSABLE. The view therefore has to call getData() itself to
     * reach the ProductInfoListBean items.
     */
    @Override
    public void findProduct(Context context, boolean barCodeSign, String productCodeOrBar, String customerId) {
        // The observer gets both boolean flags true. The lookup shares code 140 with
        // findProductTransfer, so results of the two are read by the same view handler.
        mProdSaleModel.findProduct(barCodeSign, productCodeOrBar, customerId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        // The whole response is stored here, unlike the detail methods that store
                        // getData(). The view must read the value as a CommonRespBean and not as a
                        // list.
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                140,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // A response with no matching flag arrives as 140/-1 with getErrorInfo();
                    // expiry was already routed to 173 above.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                140,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Looks up products for a merchant through the model's findProductTransfer and reports under
     * 140 with the whole response, exactly like findProduct. The caller cannot choose the bar-code
     * flag on this path: it is fixed to true. A merchant id takes the place of findProduct's
     * customer id.
     */
    @Override
    public void findProductTransfer(Context context, String productCodeOrBar, String merchantId) {
        // The first model argument is the literal true, so every call through this method sends
        // the bar-code flag set, whatever the caller intended.
        mProdSaleModel.findProductTransfer(true, productCodeOrBar, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                // The result shape matches findProduct, with the whole response under
                // KEY_DISPOSABLE and 140/0, so one view handler can read either.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                140,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                140,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Fetches products by an id string for one merchant through the two-string findProduct
     * overload, shows the loading text, and reports under 149 with the whole response. Unlike
     * findProduct, it also turns a transport error into 149/-1 with connect_err, so the view hears
     * back on a network failure as well as on a response.
     */
    @Override
    public void findProductSingle(Context context, String merchantId, String productIds) {
        // merchantId goes first and productIds second. findProductSingleTransfer takes its strings
        // in the opposite order, code first and merchant id second.
        mProdSaleModel.findProduct(merchantId, productIds).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context, context.getString(R.string.process_loading), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure is reported under 149 with -1 and the connect_err text.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            149,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                // The whole response is stored, so the view reaches the ProductInfoListBean list
                // through getData(). saleProdSearch puts a different item type under the same 149
                // code.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                149,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                149,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Calls the same model method as findProductTransfer, with the bar-code flag fixed to true,
     * but reports under 149 like findProductSingle and shows the loading text. Success stores the
     * whole response. A transport error gives 149/-1 with connect_err, a rejected response 149/-1
     * with getErrorInfo(), and expiry 173/-99.
     */
    @Override
    public void findProductSingleTransfer(Context context, String productCodeOrBar, String merchantId) {
        // Apart from the request code and the progress text, the request is identical to
        // findProductTransfer's, including the literal true.
        mProdSaleModel.findProductTransfer(true, productCodeOrBar, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context, context.getString(R.string.process_loading), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // This onError path is what separates it from findProductTransfer in failure
                // handling: here the view receives 149/-1 with connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            149,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                149,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                149,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Searches staff by name within a merchant via mStaffManagerModel. It reports 147/0 with the
     * whole response wrapping a StaffItemBean list, or 147/-1 with getErrorInfo(). Expiry goes to
     * 173/-99.
     */
    @Override
    public void staffSearch(Context context, String empName, String merchantId) {
        // empName and merchantId are passed to the staff model as they are; no trimming or null
        // checks happen here.
        mStaffManagerModel.staffSearch(empName, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<StaffItemBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<StaffItemBean>> listCommonRespBean) {
                // The whole response is stored, so the view calls getData() to reach the
                // StaffItemBean list.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                147,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                147,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Two-argument form of staffSearch. It sends an empty string as the merchant id and otherwise
     * handles results identically, including the shared code 147.
     */
    @Override
    public void staffSearch(Context context, String empName) {
        // The only difference from the three-argument overload is the literal empty merchant id in
        // this call.
        mStaffManagerModel.staffSearch(empName, "").compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<StaffItemBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<StaffItemBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                147,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                147,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Pages orders by calling the model's saleOrderList, whatever this method's name suggests, and
     * reports the SaleOrderEntity from getData() under request code 142 with the loading text.
     * returnOrderList and profitList answer under the same code with the same entity type. One
     * view handler can therefore serve all three lists, but it cannot tell from the code which
     * list a result belongs to.
     */
    @Override
    public void purchaseOrderList(Context context, int currentPage, int pageSize, String providerId, String state, String closing, String purchaseId, String startTime, String endTime, String payType, String storeEmpId, String orderStatus, String merchantId) {
        // All twelve arguments are forwarded by position. Ten of them are Strings, so a swapped
        // pair in either signature compiles without complaint and only shows up as wrong
        // filtering.
        mProdSaleModel.saleOrderList(currentPage, pageSize, providerId, state, closing, purchaseId, startTime, endTime, payType, storeEmpId, orderStatus, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SaleOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // A transport failure reports 142/-1 with connect_err, the same pair used
                        // by the other two list methods.
                        if (null != mView.get()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(
                                    142,
                                    -1,
                                    bundle
                            );
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SaleOrderEntity> listCommonRespBean) {
                        // Only getData() is stored, so the view casts the KEY_DISPOSABLE value to
                        // SaleOrderEntity.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean.getData()
                                );
                                mView.get().onPresenterResult(
                                        142,
                                        0,
                                        bundle
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        142,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one order by calling the model's saleOrderDetial with purchaseOrderId. It reports
     * the SalesGetOrderEntity from getData() as 143/0 under the loading text. returnOrderDetial
     * shares code 143 and the entity type.
     */
    @Override
    public void purchaseOrderDetial(Context context, String purchaseOrderId) {
        mProdSaleModel.saleOrderDetial(purchaseOrderId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<SalesGetOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure reports 143/-1 with connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            143,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<SalesGetOrderEntity> listCommonRespBean) {
                // Success wraps the single SalesGetOrderEntity, not the response around it.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                143,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                143,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * The only user of mProdAttrModel. It fetches product filter conditions for a merchant and
     * reports 118/0 with the whole response, which wraps a ProductFliterEntity list. Rejections
     * give 118/-1 with getErrorInfo(), and expiry gives 173/-99.
     */
    @Override
    public void getCondition(Context context, String merchantId) {
        mProdAttrModel.getCondition(merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                // As in khAdd, the bundle is built before the view check, so it is made even when
                // the view has gone.
                if (listCommonRespBean.isSucceed()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(
                            KEY_DISPOSABLE,
                            listCommonRespBean
                    );
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                118,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // The fallback shares code 118 with success; result -1 plus the "msg" text
                    // marks the failure.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                118,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }


    /**
     * Fetches TypeItemBean entries for the given type string and reports under 148 with the whole
     * response. A rejected response gives 148/-1 with getErrorInfo(), and expiry gives 173/-99.
     */
    @Override
    public void getType(Context context, String type) {
        // type goes to the model unchanged; no list of accepted values is checked here.
        mProdSaleModel.getType(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<TypeItemBean>>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<TypeItemBean>> listCommonRespBean) {
                        // The whole response is stored, so the view calls getData() for the
                        // TypeItemBean list.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean
                                );
                                mView.get().onPresenterResult(
                                        148,
                                        0,
                                        bundle
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        148,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Asks the model to print a sales order by id, and no payload comes back. All three response
     * outcomes use request code 182. Expiry is included as 182/-99 rather than 173/-99, so the
     * view's 182 handler is the one that sees expiry for this request.
     */
    @Override
    public void print(Context context, String salesOrderId) {
        mProdSaleModel.print(salesOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Success is 182/0 with no bundle; nothing about the printed order returns
                        // to the view.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        182,
                                        0,
                                        null
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            // This expiry branch differs from the rest of the class: it keeps
                            // request code 182 and attaches no bundle.
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        182,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            // Any other outcome is 182/-1 with getErrorInfo().
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        182,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Fetches order-list filter conditions for a merchant from mProdSaleModel, not from
     * mProdAttrModel as getCondition does. It reports under 199 with the whole response wrapping a
     * ProductFliterEntity list.
     */
    @Override
    public void getOrderCondition(Context context, String merchantId) {
        mProdSaleModel.getOrderCondition(merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                // The bundle is filled before the view check. The payload type matches
                // getCondition's, but it arrives under a different code, 199.
                if (listCommonRespBean.isSucceed()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(
                            KEY_DISPOSABLE,
                            listCommonRespBean
                    );
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                199,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                199,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }


    /**
     * Overload of getOrderCondition that sends an empty merchant id. Its results come back under
     * the same 199 code and are handled identically.
     */
    @Override
    public void getOrderCondition(Context context) {
        // The literal empty string is the only change from the one-merchant overload.
        mProdSaleModel.getOrderCondition("").compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(
                            KEY_DISPOSABLE,
                            listCommonRespBean
                    );
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                199,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                199,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Fetches one employee by numeric id through mProdSaleModel rather than the staff model. It
     * reports the StaffItemBean from getData() as 205/0. The staffSearch methods deliver the same
     * bean type but wrapped in a response list under 147.
     */
    @Override
    public void empDetial(Context context, int empId) {
        mProdSaleModel.empDetial(empId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<StaffItemBean>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<StaffItemBean> listCommonRespBean) {
                // Only getData() is stored, so the view casts the value straight to StaffItemBean.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                205,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                205,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Overload that adds a merchant id and calls the model's two-argument empDetial. Its results
     * come back under 205 exactly as in the one-id form.
     */
    @Override
    public void empDetial(Context context, int empId, String merchantId) {
        // empId and merchantId are forwarded unchanged; the branches below match the one-id form
        // line for line.
        mProdSaleModel.empDetial(empId, merchantId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<StaffItemBean>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<StaffItemBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                205,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                205,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Searches members by name and reports under 206 with the whole response wrapping a
     * MemberDataBean list. No merchant id is sent. A rejected response gives 206/-1 with
     * getErrorInfo(), and expiry gives 173/-99.
     */
    @Override
    public void memberSearch(Context context, String memberName) {
        mProdSaleModel.memberSearch(memberName).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<MemberDataBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<MemberDataBean>> listCommonRespBean) {
                // The whole response is stored, so the view reaches the MemberDataBean list
                // through getData().
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                206,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                206,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads one page of sale products filtered by name or code and by the drawer's attribute ids,
     * order, state and unit (null for none), and reports under 150 with the
     * SaleProductListEntity from getData(). The observer gets false as its third argument, unlike
     * the other loading requests here.
     */
    @Override
    public void salesProdList(Context context, int currentPage, int pageSize, String productNameOrCode,
                              String attrIds, String order, String state, String unitId) {
        // All seven values go to the model's salesProdList in the order received. Five of them are
        // Strings, so a swapped pair compiles silently.
        mProdSaleModel.salesProdList(currentPage, pageSize, productNameOrCode, attrIds, order, state, unitId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<SaleProductListEntity>>(context, context.getString(R.string.process_loading), false, true) {
            // A transport failure is still reported, as 150/-1 with connect_err, even though the
            // observer was built differently from the other loaders.
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            150,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<SaleProductListEntity> listCommonRespBean) {
                // Only getData() is stored, so the view casts the KEY_DISPOSABLE value to
                // SaleProductListEntity.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                150,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                150,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Looks up sale products by an id string and reports under 149 with the whole response, which
     * holds SaleProductListEntity.RecordsBean items. findProductSingle uses the same code for
     * ProductInfoListBean items. A 149 handler must therefore know which request is outstanding
     * before it reads the list.
     */
    @Override
    public void saleProdSearch(Context context, String productIds) {
        mProdSaleModel.saleProdSearch(productIds).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<SaleProductListEntity.RecordsBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<SaleProductListEntity.RecordsBean>> listCommonRespBean) {
                // The whole response is stored; getData() returns the RecordsBean list.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                149,
                                0,
                                bundle
                        );
                    }

                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                149,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Saves a sale with the submitting text and reports under request code 219. Success carries
     * the ProdSaleBean from getData(). The remaining branches keep stockPdSave's order: expiry
     * 173/-99, then modify-product 219/174 with getMsg(), isDoing 219/-88 with getErrorInfo(), and
     * other rejections 219/-1 with getErrorInfo().
     */
    @Override
    public void salesSave(Context context, Map<String, Object> prodData) {
        mProdSaleModel.salesSave(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ProdSaleBean>>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure reports 219/-1 with connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            219,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ProdSaleBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                219,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProd()) {
                    // The modify-product text comes from getMsg(), and the bundle is built before
                    // the view check.
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                219,
                                174,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    // Reached only when the response is not a success, not expired and not
                    // modify-product.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                219,
                                -88,
                                bundle
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                219,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Saves a sale return under request code 220 and passes the ProdSaleBean from getData().
     * Unlike productReturnSave, which shares code 220, it has no modify-product branch. A
     * modify-product response is therefore reported as 220/-88 or 220/-1, depending on isDoing().
     */
    @Override
    public void saleReturnSave(Context context, Map<String, Object> prodData) {
        mProdSaleModel.saleReturnSave(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ProdSaleBean>>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure reports 220/-1 with connect_err, the same pair
                // productReturnSave uses.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            220,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ProdSaleBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                220,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isDoing()) {
                    // Here isDoing follows isExpire directly, with no modify-product test in
                    // between.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                220,
                                -88,
                                bundle
                        );
                    }
                } else {
                    // A response matched by no flag is 220/-1 with getErrorInfo().
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                220,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Pages return orders by member, order number, time range, pay type, employee and merchant. It
     * reports the SaleOrderEntity from getData() under 142, like purchaseOrderList, with the
     * loading text.
     */
    @Override
    public void returnOrderList(Context context, int currentPage, int pageSize, String memberId, String salesOrderNo, String startTime, String endTime, String payType, String storeEmpId, String merchantId) {
        // Nine arguments are forwarded by position, seven of them Strings. startTime and endTime
        // sit side by side, so swapping them compiles and silently changes the range.
        mProdSaleModel.returnOrderList(currentPage, pageSize, memberId, salesOrderNo, startTime, endTime, payType, storeEmpId, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SaleOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // A transport failure reports 142/-1 with connect_err.
                        if (null != mView.get()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(
                                    142,
                                    -1,
                                    bundle
                            );
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SaleOrderEntity> listCommonRespBean) {
                        // Success stores only the SaleOrderEntity page, the same type the other
                        // 142 lists deliver.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean.getData()
                                );
                                mView.get().onPresenterResult(
                                        142,
                                        0,
                                        bundle
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        142,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one return order by saleOrderId and reports the SalesGetOrderEntity from getData()
     * as 143/0. A transport error gives 143/-1 with connect_err, and a rejected response 143/-1
     * with getErrorInfo().
     */
    @Override
    public void returnOrderDetial(Context context, String saleOrderId) {
        mProdSaleModel.returnOrderDetial(saleOrderId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<SalesGetOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // The code 143 is shared with purchaseOrderDetial, including for failures.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            143,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<SalesGetOrderEntity> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                143,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                143,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Pages profit records through the model's profitOrderList and delivers the SaleOrderEntity
     * from getData() under 142, the code shared with the two other order lists.
     */
    @Override
    public void profitList(Context context, int currentPage, int pageSize, String startTime, String endTime, String memberId, String storeEmpId, String merchantId) {
        // The five String filters keep their order into profitOrderList: startTime, endTime,
        // memberId, storeEmpId, merchantId.
        mProdSaleModel.profitOrderList(currentPage, pageSize, startTime, endTime, memberId, storeEmpId, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SaleOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // A transport failure reports 142/-1 with connect_err.
                        if (null != mView.get()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(
                                    142,
                                    -1,
                                    bundle
                            );
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SaleOrderEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean.getData()
                                );
                                mView.get().onPresenterResult(
                                        142,
                                        0,
                                        bundle
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        142,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Sends merchantId, data and type to the model's pushPtintMsg. Success is 232/0 without a
     * bundle, and expiry is 173/-99. A rejected response is 232/-1, whose text is getMsg() and not
     * getErrorInfo().
     */
    @Override
    public void pushPtintMsg(Context context, String merchantId, String data, int type) {

        // The int type and both strings are forwarded unchanged; nothing is stored on this side.
        mProdSaleModel.pushPtintMsg(merchantId, data, type).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean loginDadaBean) {
                if (loginDadaBean.isSucceed()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                232,
                                0,
                                null
                        );
                    }
                } else if (loginDadaBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // This fallback reads getMsg(), so the view shows the message field rather
                    // than the error info used by most other fallbacks.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", loginDadaBean.getMsg());
                        mView.get().onPresenterResult(
                                232,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Creates a dispatch order from prodData under code 263 with the submitting text. It is the
     * only handler here that tests isModifyProdDis() instead of isModifyProd(); a match sends
     * 263/174 with getMsg(). There is no isDoing branch, so any other rejection is 263/-1 with
     * getErrorInfo().
     */
    @Override
    public void dispatchAdd(Context context, Map<String, Object> prodData) {
        mProdSaleModel.dispatchAdd(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure reports 263/-1 with connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            263,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {

                // Success carries no bundle, so the created dispatch order is not returned to the
                // view.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {

                        mView.get().onPresenterResult(
                                263,
                                0,
                                null
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else if (listCommonRespBean.isModifyProdDis()) {
                    // The message here comes from getMsg() and the bundle is built before the view
                    // check, as in the isModifyProd branches elsewhere.
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", listCommonRespBean.getMsg());
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                263,
                                174,
                                bundle
                        );
                    }
                } else {
                    // Every other non-success, non-expired response ends here as 263/-1.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                263,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Pages dispatch orders with the loading text and delivers the DeploymentDocumentsBean from
     * getData() under 262. A transport error gives 262/-1 with connect_err, a rejected response
     * 262/-1 with getErrorInfo(), and expiry 173/-99.
     */
    @Override
    public void dispatchOrderList(Context context, int dispatchType, int currentPage, int pageSize, String startTime, String endTime, String tradeStatus, String dispatchOrderNo, String productNameOrCode, String merchantId, String targetMerchantId) {
        // dispatchType, currentPage and pageSize are three adjacent ints, and the eight Strings
        // follow in order. A swapped pair compiles, so the order must match dispatchList's
        // signature exactly.
        mProdSaleModel.dispatchList(dispatchType, currentPage, pageSize, startTime, endTime, tradeStatus, dispatchOrderNo, productNameOrCode, merchantId, targetMerchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<DeploymentDocumentsBean>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (null != mView.get()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(
                                    262,
                                    -1,
                                    bundle
                            );
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<DeploymentDocumentsBean> listCommonRespBean) {
                        // Only getData() is stored, so the view casts the value to
                        // DeploymentDocumentsBean.
                        if (listCommonRespBean.isSucceed()) {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(
                                        KEY_DISPOSABLE,
                                        listCommonRespBean.getData()
                                );
                                mView.get().onPresenterResult(
                                        262,
                                        0,
                                        bundle
                                );
                            }
                        } else if (listCommonRespBean.isExpire()) {
                            if (null != mView.get()) {
                                mView.get().onPresenterResult(
                                        173,
                                        -99,
                                        null
                                );
                            }
                        } else {
                            if (null != mView.get()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(
                                        262,
                                        -1,
                                        bundle
                                );
                            }
                        }
                    }
                });
    }

    /**
     * Fetches filter conditions for one dispatchType and reports under 265 with the whole
     * response, which wraps DeploymentConditionBean items. A rejected response gives 265/-1 with
     * getErrorInfo().
     */
    @Override
    public void getDispatchCondition(Context context, int dispatchType) {
        mProdSaleModel.getDispatchCondition(dispatchType).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<DeploymentConditionBean>>>(context, "", true, true) {
            @Override
            protected void onSuccess(CommonRespBean<List<DeploymentConditionBean>> listCommonRespBean) {
                // The whole response is stored; getData() returns the DeploymentConditionBean
                // list.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean
                        );
                        mView.get().onPresenterResult(
                                265,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                265,
                                -1,
                                bundle
                        );
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads one dispatch order by its number, shows the loading text, and reports the
     * DispatchDetailBean from getData() under 264. A transport error gives 264/-1 with
     * connect_err, a rejected response 264/-1 with getErrorInfo(), and expiry 173/-99.
     */
    @Override
    public void dispatchDetail(Context context, String dispatchOrderNo) {
        mProdSaleModel.dispatchDetail(dispatchOrderNo).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<DispatchDetailBean>>(context, context.getString(R.string.process_loading), true, true) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            264,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<DispatchDetailBean> listCommonRespBean) {
                // Only getData() is stored, so the view casts the value to DispatchDetailBean.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                listCommonRespBean.getData()
                        );
                        mView.get().onPresenterResult(
                                264,
                                0,
                                bundle
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                264,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Posts prodData to the model's transferOrderProcess under code 266 with the submitting text.
     * Success carries no bundle. Only the usual outcomes exist here: there are no isDoing or
     * modify-product branches.
     */
    @Override
    public void transferOrderProcess(Context context, Map<String, Object> prodData) {
        mProdSaleModel.transferOrderProcess(prodData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                // A transport failure reports 266/-1 with connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            266,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {

                // Success is 266/0 with a null bundle.
                if (listCommonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                266,
                                0,
                                null
                        );
                    }
                } else if (listCommonRespBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // Any non-success, non-expired response is 266/-1 with getErrorInfo().
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                266,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Sends one OcrProduct to the model under code 272 with the submitting text. The success
     * handler logs the response first, then splits on isSucceed() alone. Any response for which
     * isSucceed() is false, whatever its other flags, reaches the view as 272/-1 with
     * getErrorInfo(). A transport error gives 272/-1 with connect_err.
     */
    @Override
    public void createOrPurchaseProduct(Context context, OcrProduct ocrProduct) {
        mProdSaleModel.createOrPurchaseProduct(ocrProduct).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            272,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean commonRespBean) {
                // The logging sits in its own try, so an exception while reading or printing the
                // fields is logged and the result below is still dispatched.
                try {
                    Log.e("createOrPurchaseProduct", commonRespBean.code);
                    Log.e("createOrPurchaseProduct", commonRespBean.getMsg());
                    // toString() runs only when getData() is non-null; otherwise it would throw
                    // and end up in the catch instead of being logged.
                    if (commonRespBean.getData() != null) {
                        Log.e("createOrPurchaseProduct", commonRespBean.getData().toString());
                    }
                } catch (Exception ex) {
                    Log.e("createOrPurchaseProduct", ex.toString());
                }
                // There is no expiry branch in this handler, so 173/-99 is never sent from here.
                if (commonRespBean.isSucceed()) {
                    if (null != mView.get()) {
                        if (null != mView.get()) {
                            mView.get().onPresenterResult(
                                    272,
                                    0,
                                    null
                            );
                        }
                    }
                } else {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", commonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(
                                272,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Fetches pay types with both observer flags false, unlike most requests here, and with an
     * empty progress string. It reports under 273. The success bundle holds the whole raw
     * CommonRespBean, so the view must cast getData() itself. Rejections carry getMsg().
     */
    @Override
    public void quersPayType(Context context) {
        // The response type is raw, so nothing checks the payload's element type on this side.
        mProdSaleModel.quersPayType().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, "", false, false) {
            @Override
            protected void onError(String errorMsg) {
                // Even with both flags false, a transport error still reports 273/-1 with
                // connect_err.
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            273,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean dadaBean) {
                // The raw response itself goes under KEY_DISPOSABLE with 273/0.
                if (dadaBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                dadaBean
                        );
                        mView.get().onPresenterResult(
                                273,
                                0,
                                bundle
                        );
                    }
                } else if (dadaBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // The fallback reads getMsg(), matching pushPtintMsg and reSortPayType.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", dadaBean.getMsg());
                        mView.get().onPresenterResult(
                                273,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Sends the given PayWayInfo list to the model's reSortPayType under code 274 with both
     * observer flags false. Success carries no bundle. A rejection carries getMsg(), and a
     * transport error carries connect_err.
     */
    @Override
    public void reSortPayType(Context context, List<PayWayInfo> list) {
        // The list goes to the model as given; this class does not check its size or contents.
        mProdSaleModel.reSortPayType(list).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context, "", false, false) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            274,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean loginDadaBean) {
                // Success is 274/0 and nothing is returned to the view, so the view keeps its own
                // list as the current order.
                if (loginDadaBean.isSucceed()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                274,
                                0,
                                null
                        );
                    }
                } else if (loginDadaBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // The rejection text is getMsg(), under 274 with -1.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", loginDadaBean.getMsg());
                        mView.get().onPresenterResult(
                                274,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }

    /**
     * Fetches the ProgressActivity list with both observer flags false and reports under 292 with
     * the whole response. Rejections carry getMsg(). A transport error carries connect_err, and
     * expiry goes to 173/-99.
     */
    @Override
    public void getAllInProgressActivity(Context context) {
        // The observer uses an empty progress string and false for both flags, like the pay-type
        // calls.
        mProdSaleModel.getAllInProgressActivity().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<ProgressActivity>>>(context, "", false, false) {
            @Override
            protected void onError(String errorMsg) {
                if (null != mView.get()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(
                            292,
                            -1,
                            bundle
                    );
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<List<ProgressActivity>> loginDadaBean) {
                // The whole response is stored, so the view reaches the ProgressActivity list
                // through getData().
                if (loginDadaBean.isSucceed()) {
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(
                                KEY_DISPOSABLE,
                                loginDadaBean
                        );
                        mView.get().onPresenterResult(
                                292,
                                0,
                                bundle
                        );
                    }
                } else if (loginDadaBean.isExpire()) {
                    if (null != mView.get()) {
                        mView.get().onPresenterResult(
                                173,
                                -99,
                                null
                        );
                    }
                } else {
                    // A rejection is 292/-1 with getMsg() as the text.
                    if (null != mView.get()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", loginDadaBean.getMsg());
                        mView.get().onPresenterResult(
                                292,
                                -1,
                                bundle
                        );
                    }
                }
            }
        });
    }
}
