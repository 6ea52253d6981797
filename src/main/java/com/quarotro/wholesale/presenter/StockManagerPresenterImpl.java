/*
 * Presenter for the stock screens. Each public method starts one asynchronous request on a model,
 * applies Transformer.switchSchedulers, and turns the CommonRespBean answer into one
 * onPresenterResult(code, status, bundle) call on the view. Nearly every success handler branches
 * three ways. Success gives status 0 and, for most queries, a serialized payload under
 * KEY_DISPOSABLE. An expired response gives code 173, status -99 and no bundle. Any other failure
 * gives status -1 with the server text under "msg". The only shared state is the weakly held view
 * and the model instances built in the constructor, so methods may be called in any order.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.bean.StockPdOrderDetialEntity;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.quarotro.wholesale.bean.StockYkTableEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IStockManager;
import com.quarotro.wholesale.model.AccountManagerModel;
import com.quarotro.wholesale.model.FactoryManagerModel;
import com.quarotro.wholesale.model.ProdAttrModel;
import com.quarotro.wholesale.model.ProdPurchaseModel;
import com.quarotro.wholesale.model.StockManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Each interface method owns a fixed result code, and the view tells answers apart by that code
 * plus the status. Two requests that share a code, such as the two condition loaders, cannot be
 * told apart.
 */
public class StockManagerPresenterImpl implements IStockManager.Presenter {
    // Bundle key under which result payloads are handed to the view
    public static final String KEY_DISPOSABLE = StockManagerPresenterImpl.class.getName();
    /**
     * Held weakly so a pending request does not keep a destroyed screen alive. get() may return
     * null whenever a response arrives, which is why every callback tests it first and silently
     * drops the result when the view is gone.
     */
    private WeakReference<IStockManager.View> mView;
    /**
     * Serves getCondition and getAppCondition, the two filter-condition loaders.
     */
    private ProdAttrModel mProdAttrModel;
    /**
     * Backs every stock, stocktaking, profit-loss and flow request here except the barcode lookup
     * and the condition loaders.
     */
    private StockManagerModel mStockManagerModel;
    private AccountManagerModel mAccountManagerModel;
    private FactoryManagerModel mFactoryManagerModel;
    /**
     * Used only by the two-argument findProduct overload, which reports under code 140.
     */
    private ProdPurchaseModel mProdPurchaseModel;

    /**
     * Builds all model instances eagerly, so every method can be called right after construction
     * without null checks on the models.
     */
    public StockManagerPresenterImpl(IStockManager.View view) {
        // Only the view is supplied from outside; a null view is tolerated because every callback
        // checks get() before use.
        mView = new WeakReference<>(view);
        mProdAttrModel = new ProdAttrModel();
        mFactoryManagerModel = new FactoryManagerModel();
        mStockManagerModel = new StockManagerModel();
        mProdPurchaseModel = new ProdPurchaseModel();
        mAccountManagerModel = new AccountManagerModel();
    }

    /**
     * Looks a product up by code or barcode through ProdPurchaseModel and reports under code 140.
     * Unlike most methods, its success bundle carries the whole response wrapper rather than just
     * its data.
     */
    @Override
    public void findProduct(Context context,boolean barCodeSign, String productCodeOrBar) {
        // barCodeSign and productCodeOrBar are forwarded unchanged; this class does not decide
        // whether the string is a barcode.
        mProdPurchaseModel.findProduct(barCodeSign, productCodeOrBar)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                        // Success is tested before expiry, so the expiry branch only sees
                        // responses that did not succeed. For example, a successful lookup yields
                        // (140, 0, bundle), an expired session yields (173, -99, null), and any
                        // other failure yields (140, -1, bundle with "msg").
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // The full CommonRespBean is stored, so the view must read it back
                                // as CommonRespBean<List<ProductInfoListBean>> and call getData()
                                // itself.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                mView.get().onPresenterResult(140, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                // Expiry is reported under the shared code 173 instead of 140,
                                // with a null bundle, so the view's 173 handler must not read
                                // extras.
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // Server-side failures carry getErrorInfo() under "msg", the same
                                // key that transport failures use, so the view can show either the
                                // same way.
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(140, -1, bundle);
                            }
                        }
                    }

                    // Transport errors are reported with connect_err under code 140.
                    @Override
                    protected void onError(String errorMsg) {
                        // The raw errorMsg is ignored; the view always receives the localized
                        // connect_err text instead, so transport detail never reaches the screen.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(140, -1, bundle);
                        }

                    }
                });
    }

    /**
     * Attribute-scoped product lookup through StockManagerModel, reported under code 158 so it
     * does not collide with the purchase-model lookup's 140.
     */
    @Override
    public void findProduct(Context context, String attrid, boolean barCodeSign, String productCodeOrBar) {
        // attrid goes first and a fixed empty string fills the model's fourth argument; callers
        // have no way to set that argument from here.
        mStockManagerModel.findProduct(attrid,barCodeSign,productCodeOrBar,"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductInfoListBean>>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductInfoListBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                // As with code 140, the whole response wrapper is serialized, not
                                // getData(), so the view unwraps it.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                                mView.get().onPresenterResult(158, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                // A non-success, non-expired response becomes status -1 under 158
                                // with the server's error text.
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(158, -1, bundle);
                            }
                        }
                    }

                    // Transport errors produce no callback for code 158.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Submits a stocktake handling request built by the caller as a map and reports under code
     * 163. Success carries no payload: status 0 with a null bundle.
     */
    @Override
    public void pdHandle(Context context, Map<String, Object> map) {
        // The map is passed through untouched, so its keys must already match what the model
        // sends. The progress text is resolved from context when the observer is built, so context
        // must be usable at call time.
        mStockManagerModel.pdHandle(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context,context.getString( R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(163, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Only status distinguishes outcomes for 163. The view should treat 0 as
                        // done and -1 as failed, reading "msg" only on -1.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                // The bundle is null on success, so the view must not read extras
                                // for (163, 0).
                                mView.get().onPresenterResult(163, 0, null);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            // Server rejection reuses code 163 with status -1, so the view shows
                            // the same failure path for rejection and transport errors.
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(163, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Removes a stocktake order described by the caller's map and reports under code 164. It
     * follows the same payload-free success pattern as pdHandle.
     */
    @Override
    public void pdOrderRemove(Context context, Map<String, Object> map) {
        // The map goes straight to the model, so the order identifiers it holds are the caller's
        // responsibility.
        mStockManagerModel.pdOrderRemove(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context,context.getString( R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(164, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // For example, a succeeded removal yields (164, 0, null), and a rejected
                        // one yields (164, -1, bundle whose "msg" is the server error info).
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(164, 0, null);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(164, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Requests an export of one stocktake order by number and reports under code 165. Success
     * returns no data to the view, only status 0 with a null bundle.
     */
    @Override
    public void pdOrderexport(Context context, String checkOrderNo) {
        // Only checkOrderNo is sent; nothing from the response body is passed on, even when it
        // succeeds.
        mStockManagerModel.pdOrderexport(checkOrderNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context,context.getString( R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(165, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Outcome for 165 is status only: 0 on success, -99 with code 173 on
                        // expiry, -1 with "msg" otherwise.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(165, 0, null);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(165, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of profit-loss tables for a time range and merchant, reporting under code
     * 166. Success hands the view the unwrapped StockYkTableEntity.
     */
    @Override
    public void profitLossList(Context context, int currentPage, int pageSize,String startTime, String endTime,long merchantId) {
        // currentPage and pageSize pass through untouched. Paging arithmetic, such as which page
        // follows, is left to the caller and the model.
        mStockManagerModel.profitLossList(currentPage,pageSize,startTime,endTime,merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockYkTableEntity>>(context,context.getString( R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(166, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StockYkTableEntity> listCommonRespBean) {
                        // The data object is taken with getData(), so the view receives the entity
                        // itself, not the response wrapper.
                        if (listCommonRespBean.isSucceed()) {
                            // Here the bundle is built before the view check, so it is created
                            // even when the result is then dropped; only the callback itself needs
                            // the view.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(166, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(166, -1, bundle);
                            }
                        }
                    }
                });

    }

    /**
     * Loads one page of lines for a single profit-loss sheet, optionally filtered by product and
     * by showDiff, and reports under code 167.
     */
    @Override
    public void profitLossDetial(Context context, int currentPage, int pageSize, String checkOrderId,String productNameOrCode,String showDiff,long merchantId) {
        // This is the only observer in the class built with false as its third constructor
        // argument; every other observer passes true there.
        mStockManagerModel.profitLossDetial(currentPage,pageSize,checkOrderId,productNameOrCode,showDiff,merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockYkTableDetialEntity>>(context,context.getString( R.string.process_loading),false,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(167, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StockYkTableDetialEntity> listCommonRespBean) {
                        // Success delivers the unwrapped StockYkTableDetialEntity under
                        // KEY_DISPOSABLE with status 0.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // A null getData() would still be stored as a null entry, so the view
                            // should expect a possibly missing entity.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(167, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(167, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of the stock overview with search, provider, attribute, ordering, state and
     * unit filters, and reports under code 152.
     */
    @Override
    public void stockPreview(Context context, int currentPage, int pageSize, String productNameOrCode, String providerId, String attrIds, String order, String state, String unitId,String merchantId) {
        // Arguments go to previewList positionally, so swapping two String filters would compile
        // but send the wrong filter.
        mStockManagerModel.previewList(currentPage,pageSize,productNameOrCode,providerId,attrIds,order,state,unitId,merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockListEntity>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<StockListEntity> listCommonRespBean) {
                        // Success gives status 0 with the unwrapped StockListEntity; server
                        // failure gives status -1 under the same code.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                // getData() is stored rather than the wrapper, unlike the lookups
                                // under 140 and 158.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(152, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(152, -1, bundle);
                            }
                        }
                    }

                    // Transport errors are reported with connect_err under code 152.
                    @Override
                    protected void onError(String errorMsg) {
                        // Network failure uses the localized connect_err text and the same code
                        // 152, so the list screen handles both failure kinds in one place.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(152, -1, bundle);
                        }

                    }
                });
    }

    /**
     * Stock detail for one product, reported under code 153. filterZero is forwarded as a string
     * flag. The paged overload below with the same name reports under 157.
     */
    @Override
    public void stockDetial(Context context, String productId,String filterZero) {
        // The model method is stockDetail, while this presenter method keeps the interface's
        // spelling stockDetial.
        mStockManagerModel.stockDetail(productId,filterZero)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockDetialEntity>>(context,context.getString( R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(153, -1, bundle);
                        }
                    }
                    @Override
                    protected void onSuccess(CommonRespBean<StockDetialEntity> listCommonRespBean) {
                        // For example, a successful call yields (153, 0, bundle with
                        // StockDetialEntity), and an expired session yields (173, -99, null).
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                // The entity is placed under KEY_DISPOSABLE, the one key used for
                                // every success payload in this class.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(153, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(153, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the product filter conditions for a merchant and reports under code 118, the same code
     * getAppCondition uses.
     */
    @Override
    public void getCondition(Context context, String merchantId) {
        // Goes through ProdAttrModel, not the stock model, so the condition data follows that
        // model's request.
        mProdAttrModel.getCondition(merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                        // Success stores the whole response wrapper, so the view reads
                        // CommonRespBean<List<ProductFliterEntity>> and unwraps the list itself.
                        if (listCommonRespBean.isSucceed()) {
                            // The bundle is built before the view check and is discarded if the
                            // view is gone.
                            Bundle bundle=new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                // Because both condition loaders answer with (118, 0), a screen
                                // that calls both cannot tell which answer arrived.
                                mView.get().onPresenterResult(118, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(118, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * App-side variant of the filter-condition load. It differs from getCondition only in the
     * model method called and shares code 118 with it.
     */
    @Override
    public void getAppCondition(Context context, String merchantId) {
        // Uses the same merchantId argument and the same observer setup as getCondition.
        mProdAttrModel.getAppCondition(merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle=new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                // A success here is indistinguishable from getCondition's success
                                // at the view, because code, status and payload type all match.
                                mView.get().onPresenterResult(118, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(118, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Loads one page of stock flow records with many optional filters and reports under code 154.
     */
    @Override
    public void flowList(Context context, int currentPage, int pageSize, String conditionId, String providerId, String customerId, String productId, String productNameOrCode, String startTime, String endTime, String purOrSalesNo, String size, String color,String merchantId) {
        // Arguments are passed to the model positionally in the order shown here. Any change to
        // the model signature must keep these String parameters aligned, because the compiler
        // cannot catch a swap.
        mStockManagerModel.flowList(currentPage,pageSize,conditionId,providerId,customerId,productId,startTime,endTime,purOrSalesNo,size,color,merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockFlowListEntity>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<StockFlowListEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                // Success hands over the unwrapped StockFlowListEntity under
                                // KEY_DISPOSABLE with status 0.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(154, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(154, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Loads one page of stock warnings of the given type and reports under code 155. Transport
     * failures are reported with connect_err under the same code.
     */
    @Override
    public void earlyWarningList(Context context, int currentPage, int pageSize, String type) {
        // type is forwarded as-is; the kinds of warnings it selects are decided by the model and
        // server.
        mStockManagerModel.earlyWarningList(currentPage,pageSize,type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockNoticeEntity>>(context,context.getString( R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(155, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StockNoticeEntity> listCommonRespBean) {
                        // Success gives the StockNoticeEntity payload; an expired session gives
                        // the shared (173, -99, null).
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                // Only getData() is serialized, so the notice entity must be
                                // Serializable for the put to succeed.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(155, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(155, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Paged stock-detail list with filters, including a stock filter. It is an overload of
     * stockDetial that reports under code 157 rather than 153.
     */
    @Override
    public void stockDetial(Context context, int currentPage, int pageSize, String productNameOrCode, String providerId, String stock, String attrIds, String order, String state, String unitId) {
        // This overload takes no merchant argument, unlike stockPreview, so whatever scoping
        // applies comes from the model.
        mStockManagerModel.stockDetialList(currentPage,pageSize,productNameOrCode,providerId,stock,attrIds,order,state,unitId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockDetialListEntity>>(context,"",true,true) {
                    @Override
                    protected void onSuccess(CommonRespBean<StockDetialListEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                // Success delivers the unwrapped StockDetialListEntity with status
                                // 0 under code 157.
                                mView.get().onPresenterResult(157, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(157, -1, bundle);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }


    /**
     * Saves stocktake product data from the caller's map and reports under code 159. Success has
     * no payload.
     */
    @Override
    public void stockPdSave(Context context, Map<String, Object> prodData) {
        // The map is forwarded untouched, and the submitting progress text is resolved from
        // context at call time.
        mStockManagerModel.stockPdSave(prodData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context,context.getString( R.string.process_submitting),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(159, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                // A null bundle accompanies success, so the view must act on the
                                // status alone for (159, 0).
                                mView.get().onPresenterResult(159, 0, null);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(159, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of stocktake orders filtered by order number, status, time range and
     * merchant, and reports under code 160.
     */
    @Override
    public void invoiceList(Context context, int currentPage, int pageSize, String checkOrderNo, String checkStatus, String startTime, String endTime, String merchantId) {
        // merchantId is a String here, while profitLossList takes a long, so callers convert as
        // each signature requires.
        mStockManagerModel.invoiceList(currentPage,pageSize,checkOrderNo,checkStatus,startTime,endTime,merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockPdOrderListEntity>>(context,context.getString( R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(160, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StockPdOrderListEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                // The unwrapped StockPdOrderListEntity is passed to the view with
                                // status 0.
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(160, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(160, -1, bundle);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the detail of one stocktake order by its flow id and reports under code 161. Transport
     * failures are also reported under 161.
     */
    @Override
    public void invoiceDetial(Context context, String stockCheckFlowId) {
        // The single id is forwarded to the model unchanged.
        mStockManagerModel.invoiceDetial(stockCheckFlowId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<StockPdOrderDetialEntity>>(context,context.getString( R.string.process_loading),true,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(161, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<StockPdOrderDetialEntity> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle=new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                // Success hands the StockPdOrderDetialEntity to the view under
                                // KEY_DISPOSABLE; non-success follows the same expiry and error
                                // branches as every other method.
                                mView.get().onPresenterResult(161, 0, bundle);
                            }
                        }else if (listCommonRespBean.isExpire()){
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(173, -99,null);
                            }
                        }else {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(161, -1, bundle);
                            }
                        }
                    }
                });
    }
}
