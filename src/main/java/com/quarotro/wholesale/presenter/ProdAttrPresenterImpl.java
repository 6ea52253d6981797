/*
 * Connects the product, attribute, unit, barcode, sales and provider screens of IProdAttr.View to
 * two models, ProdAttrModel and FactoryManagerModel, and turns each server reply into one
 * onPresenterResult(code, status, bundle) call. Each public method follows the same path. It asks
 * a model for a request, composes it with Transformer.switchSchedulers(), and subscribes a
 * CommonObserver whose onSuccess checks isSucceed() first and then isExpire(). A successful reply
 * gives status 0 with a Bundle keyed by a KEY_ constant, or with null. An isExpire() reply gives
 * code 173 with status -99, and any other reply gives the method's own code with status -1 and the
 * server text under "msg". The calls share only the two models and the weakly held view.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemEntity;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.bean.FactoryEntity;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdSaleDetialEntity;
import com.quarotro.wholesale.bean.ProductDetialEntity;
import com.quarotro.wholesale.bean.ProductEntity;
import com.quarotro.wholesale.bean.ProductFliterEntity;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IProdAttr;
import com.quarotro.wholesale.model.FactoryManagerModel;
import com.quarotro.wholesale.model.ProdAttrModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class ProdAttrPresenterImpl implements IProdAttr.Presenter {

    /**
     * Issues the product, attribute, unit, barcode and sales requests. It is created once in the
     * constructor and used by every method except factoryList and providerRemove.
     */
    private ProdAttrModel mProdAttrModel;
    /**
     * Issues the provider paging and provider removal requests. Only factoryList and
     * providerRemove use it.
     */
    private FactoryManagerModel mFactoryManagerModel;

    /**
     * Held through a WeakReference, so the presenter itself keeps no strong reference to the view.
     * get() returns null once the view has been collected, and each delivery checks for that
     * before it calls onPresenterResult.
     */
    private WeakReference<IProdAttr.View> mView;

    /**
     * Holds the whole CommonRespBean wrapper, not its getData() result, as written by specsAttr
     * and specsAttrChecked under code 103. A reader casts to the wrapper and unwraps the
     * List<AttrBean> itself.
     */
    public static final String KEY_ATTR_LIST = "key_attr_info";
    /**
     * Holds the whole attrList response wrapper, delivered under code 106. Like KEY_ATTR_LIST it
     * holds the wrapper, not the bare list.
     */
    public static final String KEY_NATTR_LIST = "key_nattr_info";
    /**
     * Holds the whole unitList response wrapper, delivered under code 109. The reader unwraps the
     * List<UnitBean> from it.
     */
    public static final String KEY_UNIT_LIST = "key_unit_info";
    /**
     * Generic bundle key for single payloads. It resolves at class-load time to the canonical
     * name, "com.quarotro.wholesale.presenter.ProdAttrPresenterImpl", so moving or renaming this
     * class changes the key. Readers must use this constant, never a copied literal.
     */
    public static final String KEY_DISPOSABLE = ProdAttrPresenterImpl.class.getCanonicalName();
    /**
     * Holds the unwrapped ProductEntity from getData(). Both prodList (code 112) and
     * prodListSearch (code 172) write to this one key, so only the result code tells the two
     * replies apart.
     */
    public static final String KEY_PROD_LIST = "key_prod_info";
    public static final String KEY_FACTORY_LIST = "key_factory_list";
    public static final String KEY_FACTORY_INFO = "key_factory_info";


    /**
     * Wraps the view in a WeakReference and builds one model of each kind. Both models then live
     * as long as this presenter, and every request method reuses them.
     */
    public ProdAttrPresenterImpl(IProdAttr.View view){
        mView = new WeakReference<IProdAttr.View>(view) ;
        mProdAttrModel = new ProdAttrModel();
        mFactoryManagerModel = new FactoryManagerModel();
    }

    /**
     * Requests the specification attribute list for the given type. On success it puts the full
     * response wrapper at KEY_ATTR_LIST and reports code 103 with status 0.
     */
    @Override
    public void specsAttr(Context context, int type) {
        // The type argument given to switchSchedulers() must match the observer's generic type, or
        // the chain does not compile. The same pairing appears in every method below.
        mProdAttrModel.specsAttr(type).compose(Transformer.<CommonRespBean<List<AttrBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<AttrBean>>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<AttrBean>> listCommonRespBean) {
                        // The checks run in a fixed order: isSucceed() first, then isExpire() only
                        // on a failed reply. For example, a reply with isSucceed() false and
                        // isExpire() true ends in onPresenterResult(173, -99, null), never in code
                        // 103.
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // putSerializable takes only a Serializable, so CommonRespBean must
                            // implement Serializable for this line to compile. The wrapper is
                            // stored as a whole, not its data.
                            bundle.putSerializable(KEY_ATTR_LIST, listCommonRespBean);
                            // get() is read at delivery time, not at request time. A reply that
                            // arrives after the view is collected is dropped.
                            if(mView.get() != null) mView.get().onPresenterResult(103, 0, bundle);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                // This branch passes a null bundle. A view handler for code 173
                                // must therefore not read extras, and it serves every method in
                                // this class because each one reports an expired reply the same
                                // way.
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    // The server's error text goes under the literal key "msg",
                                    // not under a KEY_ constant. The view must read it with that
                                    // exact string.
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(103, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same reply handling as specsAttr, but the request also carries the selected ids and
     * a product id. Both methods report under code 103 and KEY_ATTR_LIST, so a view that calls
     * both cannot tell the replies apart by code.
     */
    @Override
    public void specsAttrChecked(Context context, int type, List<Integer> ids, int productId) {
        // The ids list and productId go to the model unchanged. Nothing in this method copies or
        // checks the list, so any null or empty handling happens beyond this class.
        mProdAttrModel.specsAttrCheck(type, ids, productId).compose(Transformer.<CommonRespBean<List<AttrBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<AttrBean>>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<AttrBean>> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_ATTR_LIST, listCommonRespBean);
                            if(mView.get() != null) mView.get().onPresenterResult(103, 0, bundle);

                        }else {
                            // As in specsAttr, only a reply whose isSucceed() is false reaches
                            // this test.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(103, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Creates a specification attribute named attrName under the given specsType and attrType. On
     * success it delivers the created SpecsAttrItemEntity under KEY_DISPOSABLE with code 104.
     */
    @Override
    public void specsAttrAdd(Context context, int specsType, int attrType, String attrName) {
        mProdAttrModel.specsAttrAdd(specsType, attrType, attrName).compose(Transformer.<CommonRespBean<SpecsAttrItemEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SpecsAttrItemEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SpecsAttrItemEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Only getData() is stored here, unlike the list calls that store the
                            // wrapper. The reader casts this key to SpecsAttrItemEntity directly.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if(mView.get() != null)mView.get().onPresenterResult(104, 0, bundle);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                mView.get().onPresenterResult(104, -1, bundle);
                            }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a specification attribute by id. Success reports code 105 with a null bundle, so the
     * view must not read any extras for that result.
     */
    @Override
    public void specsAttrDel(Context context, int specsAttrId) {
        // The raw CommonRespBean type is used because no payload is read. The observer calls only
        // isSucceed(), isExpire() and getErrorInfo().
        mProdAttrModel.specsAttrDel(specsAttrId).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            if(mView.get() != null) mView.get().onPresenterResult(105, 0, null);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(105, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the ordinary attributes of attrType. On success it puts the whole wrapper at
     * KEY_NATTR_LIST and reports code 106.
     */
    @Override
    public void attrList(Context context, int attrType) {
        mProdAttrModel.attrList(attrType).compose(Transformer.<CommonRespBean<List<NormalAttrBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<NormalAttrBean>>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<NormalAttrBean>> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // The wrapper is stored, as with KEY_ATTR_LIST, so the reader calls
                            // getData() on it to reach the List<NormalAttrBean>.
                            bundle.putSerializable(KEY_NATTR_LIST, listCommonRespBean);
                            if(mView.get() != null) mView.get().onPresenterResult(106, 0, bundle);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(106, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Adds an attribute named attrName and reports under code 107. Unlike the calls above, the
     * observer receives the process_submitting text. A transport error is also reported, as status
     * -1 with the connect_err resource text under "msg".
     */
    @Override
    public void attrAdd(Context context, int attrType, String attrName) {
        mProdAttrModel.attrAdd(attrType, attrName).compose(Transformer.<CommonRespBean<AttrItemEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AttrItemEntity>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Transport failures and server refusals both end in code 107 with status
                        // -1. The view can tell them apart only by the "msg" text: the connect_err
                        // resource in one case, getErrorInfo() in the other.
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(107, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<AttrItemEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // The created AttrItemEntity is stored unwrapped under KEY_DISPOSABLE.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if(mView.get() != null)mView.get().onPresenterResult(107, 0, bundle);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(107, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes an attribute, identified by both attrId and attrType. Success reports code 108 with
     * a null bundle, and both the transport and the refusal paths report 108 with status -1.
     */
    @Override
    public void attrDel(Context context, int attrId, int attrType) {
        mProdAttrModel.attrDel(attrId, attrType).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(108, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // The null bundle here means the view must treat code 108 with status
                            // 0 as a plain acknowledgement.
                            if(mView.get() != null) mView.get().onPresenterResult(108, 0, null);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(108, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the unit list and puts the whole wrapper at KEY_UNIT_LIST under code 109.
     */
    @Override
    public void unitList(Context context) {
        mProdAttrModel.unitList().compose(Transformer.<CommonRespBean<List<UnitBean>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<UnitBean>>>(context, "", false, false) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<UnitBean>> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_UNIT_LIST, listCommonRespBean);
                            if(mView.get() != null) mView.get().onPresenterResult(109, 0, bundle);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(109, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Adds a unit named unitName. On success it delivers the created UnitBean from getData() under
     * KEY_DISPOSABLE with code 110, and transport errors report 110 with status -1.
     */
    @Override
    public void unitAdd(Context context, String unitName) {
        mProdAttrModel.unitAdd(unitName).compose(Transformer.<CommonRespBean<UnitBean>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<UnitBean>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(110, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<UnitBean> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // KEY_DISPOSABLE carries a different type for each code: UnitBean for
                            // 110, AttrItemEntity for 107, SpecsAttrItemEntity for 104. The view
                            // must choose its cast by the result code.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if(mView.get() != null) mView.get().onPresenterResult(110, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(110, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a unit by id. Every outcome reports code 111 except an isExpire() reply, which goes
     * to 173 like everywhere else.
     */
    @Override
    public void unitDel(Context context, int unitId) {
        mProdAttrModel.unitDel(unitId).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(111, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // A null bundle on success, as with the other delete calls.
                            if(mView.get() != null)  mView.get().onPresenterResult(111, 0, null);

                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(111, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Submits a new product as a map of fields and reports under code 113, with a null bundle on
     * success.
     */
    @Override
    public void prodAdd(Context context, Map<String, Object> prodData) {
        // prodData goes to the model as it is. Its keys and value types are defined by
        // ProdAttrModel.prodAdd and are not checked here.
        mProdAttrModel.prodAdd(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(113, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            if(mView.get() != null) mView.get().onPresenterResult(113, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    // prodAdd is the only method here that also puts getCode()
                                    // under "code" on a refusal. The view can branch on the
                                    // server's code as well as show "msg", for example a bundle of
                                    // {"msg": text, "code": value} with status -1.
                                    bundle.putString("code", listCommonRespBean.getCode());
                                    mView.get().onPresenterResult(113, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of products, filtered by name, provider, order, state, unit, attribute ids,
     * product ids and merchant. On success it delivers the unwrapped ProductEntity at
     * KEY_PROD_LIST under code 112.
     */
    @Override
    public void prodList(Context context, int currentPage, int pageSize, String productName, String providerId,
                         String order, String state, String unitId, List<Integer> attrIds, String productIds, String merchantId) {
        // The arguments follow the model's parameter order exactly. Swapping two adjacent String
        // arguments such as providerId and order would still compile, so keep this list aligned
        // with ProdAttrModel.prodList whenever either side changes.
        mProdAttrModel.prodList(currentPage, pageSize, productName, providerId, order, state, unitId, attrIds,
                productIds, merchantId).compose(Transformer.<CommonRespBean<ProductEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ProductEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(112, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ProductEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // getData() is stored rather than the wrapper, so the reader casts
                            // KEY_PROD_LIST straight to ProductEntity.
                            bundle.putSerializable(KEY_PROD_LIST, listCommonRespBean.getData());
                            if(mView.get() != null) mView.get().onPresenterResult(112, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(112, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Issues exactly the same model request as prodList with the same arguments, but reports under
     * code 172 instead of 112. The observer is given an empty message string, so the two kinds of
     * reply reach the view by different codes.
     */
    @Override
    public void prodListSearch(Context context, int currentPage, int pageSize, String productName, String providerId,
                               String order, String state, String unitId, List<Integer> attrIds,
                               String productIds, String merchantId) {
        mProdAttrModel.prodList(currentPage, pageSize, productName, providerId, order, state, unitId, attrIds,
                productIds, merchantId).compose(Transformer.<CommonRespBean<ProductEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ProductEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ProductEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Same KEY_PROD_LIST key and ProductEntity payload as prodList; only
                            // code 172 marks the reply as coming from this method.
                            bundle.putSerializable(KEY_PROD_LIST, listCommonRespBean.getData());
                            if(mView.get() != null) mView.get().onPresenterResult(172, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(172, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests product sales volume data, paged by currentPage and pageSize and filtered by
     * provider, brand, category, season, a start and end time, name or code, order and merchant.
     * On success the unwrapped ProdSaleDetialEntity goes under KEY_DISPOSABLE with code 270.
     */
    @Override
    public void productSalesVolume(Context context, int currentPage, int pageSize, String providerId, String brandId, String categoryId, String seasonId, String startTime, String endTime, String productNameOrCode, String order, String merchantId) {
        // startTime and endTime go through as strings, untouched. Their format is whatever the
        // model and server accept; no parsing or range check happens here.
        mProdAttrModel.productSalesVolume(currentPage, pageSize, providerId, brandId, categoryId, seasonId, startTime, endTime,
                productNameOrCode, order, merchantId).compose(Transformer.<CommonRespBean<ProdSaleDetialEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ProdSaleDetialEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(270, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ProdSaleDetialEntity> commonRespBean) {
                        if(commonRespBean.isSucceed()){
                            // Here the bundle is built only after the null check, so nothing is
                            // allocated when the view is gone. What the view receives is the same
                            // as in the other methods.
                            if(mView.get() != null){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, commonRespBean.getData());
                                mView.get().onPresenterResult(270, 0, bundle);
                            }
                        }else {
                            if (commonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", commonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(270, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Follows the same flow as productSalesVolume, with extra colorIds and sizeIds filters, and
     * reports under code 271. Both methods place a ProdSaleDetialEntity under KEY_DISPOSABLE, told
     * apart only by code.
     */
    @Override
    public void skuSalesVolume(Context context, int currentPage, int pageSize, String providerId, String brandId, String categoryId, String seasonId, String startTime, String endTime, String productNameOrCode, String colorIds, String sizeIds, String order, String merchantId) {
        // colorIds and sizeIds are single strings here, unlike the List<Integer> attrIds in
        // prodList. Any joining of several ids into one string is done by the caller.
        mProdAttrModel.skuSalesVolume(currentPage, pageSize, providerId, brandId, categoryId, seasonId, startTime,
                endTime, productNameOrCode, colorIds, sizeIds, order, merchantId).compose(Transformer.<CommonRespBean<ProdSaleDetialEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ProdSaleDetialEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(271, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ProdSaleDetialEntity> commonRespBean) {
                        if(commonRespBean.isSucceed()){
                            if(mView.get() != null){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, commonRespBean.getData());
                                mView.get().onPresenterResult(271, 0, bundle);
                            }
                        }else {
                            if (commonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", commonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(271, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Pages providers by name and state and delivers the unwrapped FactoryEntity under
     * KEY_DISPOSABLE with code 114.
     */
    @Override
    public void factoryList(Context context, int currentPage, int pageSize, String providerName, String state) {
        // This is the first of the two calls routed to mFactoryManagerModel instead of
        // mProdAttrModel. Its request method is providerList.
        mFactoryManagerModel.providerList(currentPage, pageSize, providerName, state).
                compose(Transformer.<CommonRespBean<FactoryEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<FactoryEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<FactoryEntity> commonRespBean) {
                        if(commonRespBean.isSucceed()){
                            if(mView.get() != null){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, commonRespBean.getData());
                                if(mView.get() != null) mView.get().onPresenterResult(114, 0, bundle);
                            }
                        }else {
                            if (commonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", commonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(114, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads one product by id. On success the ProductDetialEntity from getData() goes under
     * KEY_DISPOSABLE with code 116. A transport error reports 116 with status -1 and the
     * connect_err text.
     */
    @Override
    public void prodDetial(Context context, int id) {
        mProdAttrModel.prodDetial(id).compose(Transformer.<CommonRespBean<ProductDetialEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<ProductDetialEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(116, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<ProductDetialEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            // The reader of code 116 casts KEY_DISPOSABLE to ProductDetialEntity.
                            if(mView.get() != null)mView.get().onPresenterResult(116, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(116, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends an edited product as a field map and reports code 117 with a null bundle on success.
     * Unlike prodAdd, a refusal here carries only "msg", not "code".
     */
    @Override
    public void prodUpdate(Context context, Map<String, Object> prodData) {
        mProdAttrModel.prodUpdate(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(117, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            if(mView.get() != null) mView.get().onPresenterResult(117, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(117, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the product filter conditions for one merchant and delivers them under code 118.
     */
    @Override
    public void getCondition(Context context, String merchantId) {
        mProdAttrModel.getCondition(merchantId).compose(Transformer.<CommonRespBean<List<ProductFliterEntity>>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<ProductFliterEntity>>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<ProductFliterEntity>> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Unlike every other writer of KEY_DISPOSABLE, this one stores the
                            // whole wrapper instead of getData(). A reader for code 118 therefore
                            // gets a CommonRespBean holding the List<ProductFliterEntity>, not the
                            // bare list.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if(mView.get() != null)mView.get().onPresenterResult(118, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {

                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(118, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Applies a batch change described by prodData and reports under code 120, with a null bundle
     * on success. importMerchantProduct reports under that same code.
     */
    @Override
    public void batchUpperOrLower(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchUpperOrLower(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(120, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // The payload of a successful reply is not read. The view learns only
                            // that the batch was accepted.
                            if(mView.get() != null)mView.get().onPresenterResult(120, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(120, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Submits an import described by prodData. It reports under code 120 with the same bundle
     * shapes as batchUpperOrLower, so a view that starts both at once cannot tell from the result
     * alone which one finished.
     */
    @Override
    public void importMerchantProduct(Context context, Map<String, Object> prodData) {
        mProdAttrModel.importMerchantProduct(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(120, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // Null bundle on success, exactly as in batchUpperOrLower.
                            if(mView.get() != null)mView.get().onPresenterResult(120, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(120, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Batch delete driven by prodData. All outcomes except an isExpire() reply report code 228,
     * and success carries a null bundle.
     */
    @Override
    public void batchIsDelete(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchIsDelete(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(228, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // The view must refresh its own list after code 228, because no data
                            // comes back in the bundle.
                            if(mView.get() != null)mView.get().onPresenterResult(228, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(228, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Batch stock change driven by prodData, reported under code 121. Transport errors and
     * refusals both give status -1 with "msg".
     */
    @Override
    public void batchStock(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchStock(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(121, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            if(mView.get() != null)mView.get().onPresenterResult(121, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(121, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Batch price change driven by prodData, reported under code 122 with a null bundle on
     * success.
     */
    @Override
    public void batchPrice(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchPrice(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(122, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            if(mView.get() != null)mView.get().onPresenterResult(122, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(122, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Batch type change driven by prodData, reported under code 268. The request reaches the
     * model's batchType method unchanged.
     */
    @Override
    public void batchType(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchType(prodData).compose(Transformer.<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(268, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // As with the other batch calls, success gives no bundle.
                            if(mView.get() != null)mView.get().onPresenterResult(268, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(268, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Pages barcode records by a time range, provider, product name and purchase order number. On
     * success the unwrapped BarCodeSkuEntity goes under KEY_DISPOSABLE with code 226.
     */
    @Override
    public void barcodeList(Context context, String startTime, String endTime, String providerId, int currentPage, int pageSize, String productName, String purchaseOrderNo) {
        // This model call takes startTime, endTime and providerId before the page arguments, while
        // prodList starts with the page. Keep this order when editing, since several of these
        // arguments are Strings that would swap without a compile error.
        mProdAttrModel.barcodeList( startTime,  endTime,  providerId,  currentPage,  pageSize,  productName,
                purchaseOrderNo).compose(Transformer.<CommonRespBean<BarCodeSkuEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<BarCodeSkuEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<BarCodeSkuEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if(mView.get() != null)mView.get().onPresenterResult(226, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(226, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Takes the same arguments and returns the same BarCodeSkuEntity type as barcodeList, but
     * calls the model's skuBarcodeList and reports under code 227.
     */
    @Override
    public void skuBarcodeList(Context context, String startTime, String endTime, String providerId, int currentPage, int pageSize, String productName, String purchaseOrderNo) {
        mProdAttrModel.skuBarcodeList(startTime,  endTime,  providerId, currentPage, pageSize,  productName,
                purchaseOrderNo).compose(Transformer.<CommonRespBean<BarCodeSkuEntity>>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<BarCodeSkuEntity>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(CommonRespBean<BarCodeSkuEntity> listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            // Code 227 against 226 is the only thing that tells this reply apart
                            // from barcodeList's, since both use KEY_DISPOSABLE and the same type.
                            if(mView.get() != null)mView.get().onPresenterResult(227, 0, bundle);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(227, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Calls the model's batchUpdateDiscountRate with prodData and reports under code 267. When
     * tracing this path, search for both names, because the presenter method and the model method
     * are named differently.
     */
    @Override
    public void batchProdDis(Context context, Map<String, Object> prodData) {
        mProdAttrModel.batchUpdateDiscountRate(prodData).compose(Transformer
                .<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(267, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // A null bundle on success; the view receives no discount data back.
                            if(mView.get() != null)mView.get().onPresenterResult(267, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(267, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Removes a provider by id through FactoryManagerModel and reports under code 128. The
     * observer gets an empty message and false for both flags, yet a transport error still reaches
     * the view as status -1 with the connect_err text.
     */
    @Override
    public void providerRemove(Context context, int providerID) {
        mFactoryManagerModel.providerRemove(providerID).compose(Transformer
                .<CommonRespBean>switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, "", false, false) {
                    @Override
                    protected void onError(String errorMsg) {
                        if(mView.get() != null){
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(128, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if(listCommonRespBean.isSucceed()){
                            // Success gives a null bundle, so the view handles code 128 with
                            // status 0 as a plain acknowledgement.
                            if(mView.get() != null)mView.get().onPresenterResult(128, 0, null);
                        }else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null)mView.get().onPresenterResult(173, -99, null);
                            }else {
                                if(mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(128, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }
}
