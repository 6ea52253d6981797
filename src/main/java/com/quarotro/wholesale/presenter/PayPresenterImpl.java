/*
 * Turns each payment registration and collection request into a PapModel call and reports the
 * outcome to one view through onPresenterResult(requestCode, status, args). Each public method
 * gets an observable from the model, composes it with Transformer.switchSchedulers() and
 * subscribes a CommonObserver. That observer's onSuccess splits the response three ways:
 * isSucceed() gives status 0 with the data under KEY_DISPOSABLE, isExpire() gives code 173 with
 * status -99 and no Bundle, and anything else gives status -1 with the server's error text under
 * "msg". The view is reached only through a WeakReference, so a result is dropped once the view is
 * gone. The presenter itself keeps no per-request state, so requests may overlap.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AreaBean;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.bean.BalanceOrderEntity;
import com.quarotro.wholesale.bean.CollectionCallbackBean;
import com.quarotro.wholesale.bean.OcrInfoBean;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.bean.ReceiveDetailBean;
import com.quarotro.wholesale.bean.ReceiveListBean;
import com.quarotro.wholesale.bean.ReceiveQueryBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.SXYQRCodeBean;
import com.quarotro.wholesale.bean.SalePayBean;
import com.quarotro.wholesale.bean.WxAuthorizationBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IPayView;
import com.quarotro.wholesale.model.PapModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class PayPresenterImpl implements IPayView.Presenter {


    /**
     * Bundle key for every successful payload. It equals the fully qualified class name,
     * "com.quarotro.wholesale.presenter.PayPresenterImpl", so the view must read results through
     * this constant and not through a hand-typed literal that could drift if the class is renamed
     * or moved.
     */
    public static final String KEY_DISPOSABLE = PayPresenterImpl.class.getName();

    /**
     * Held weakly so that a request still in flight does not keep the view alive. Each callback
     * re-reads it with get() and skips delivery when it returns null.
     */
    private WeakReference<IPayView.View> mView;
    /**
     * One model per presenter, created in the constructor and shared by every request below. It
     * only supplies the observables; all result routing happens here.
     */
    private PapModel mPapModel;

    /**
     * The view given here is the only receiver of results. No method replaces or clears this
     * reference later, so a new view needs a new presenter.
     */
    public PayPresenterImpl(IPayView.View baseView) {
        mView = new WeakReference<>(baseView);
        mPapModel = new PapModel();
    }

    /**
     * Reports under code 253. On success the Boolean from getData() is stored with putBoolean,
     * while every other request uses putSerializable, so the view must read this one with
     * getBoolean(KEY_DISPOSABLE). The empty string passed to CommonObserver differs from the
     * submitting string that the write requests further down pass.
     */
    @Override
    public void getPayPermission(Context context) {
        mPapModel.getPayPermission().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<Boolean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<Boolean> listCommonRespBean) {
                // isSucceed() is tested before isExpire(), so a response that reports both is
                // handled as a success. The same order is used in every onSuccess in this class.
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putBoolean(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(253,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null) {
                        // Expiry is always posted as code 173 with status -99 and a null Bundle,
                        // whatever request caused it. The view can therefore handle it in one
                        // branch and must not expect a payload or a "msg" entry there.
                        mView.get().onPresenterResult(173, -99, null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        // Failure text goes under the literal key "msg", not KEY_DISPOSABLE. The
                        // request's own code (253 here) with status -1 tells the view which screen
                        // action failed.
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(253,-1,args);
                    }
                }
            }

            // Left empty, so a transport failure leads to no onPresenterResult call for code 253.
            // Any reaction comes only from CommonObserver itself.
            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads the registration details and posts the PayRegisterDetialBean under code 235.
     * getSubmitAuditAraftInfo posts the same bean type under the same code, so the view's handler
     * for 235 serves both requests and cannot tell from the code alone which one answered.
     */
    @Override
    public void payRegisterDetial(Context context) {
        mPapModel.payRegisterDetial().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<PayRegisterDetialBean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<PayRegisterDetialBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // putSerializable stores whatever getData() returns, including null. The view
                    // should check the value before it casts to PayRegisterDetialBean.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(235,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(235,-1,args);
                    }
                }
            }

            // As in getPayPermission, a transport error posts nothing for code 235.
            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Fetches the authorization list and posts the AuthorizationListBean under code 251. It has
     * the same three-way branching as the other reads and no callback on transport errors.
     */
    @Override
    public void authorizationList(Context context) {
        mPapModel.authorizationList().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<AuthorizationListBean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<AuthorizationListBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // The bean is passed as returned by getData(), with no copy and no filtering
                    // in this class.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(251,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(251,-1,args);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Posts the WxAuthorizationBean under code 252 on success, the server's error text with status
     * -1 on rejection, and code 173 on expiry. A transport error posts nothing.
     */
    @Override
    public void wxAuthorization(Context context) {
        mPapModel.wxAuthorization().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<WxAuthorizationBean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<WxAuthorizationBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(252,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(252,-1,args);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Sends packageName, name, idCardNo and signData to the model, in that order, and reports
     * under code 237. Unlike the reads above, it gives the observer the localized
     * process_submitting string and posts status -1 on transport errors too, so the view gets a
     * result for code 237 in every path except expiry.
     */
    @Override
    public void livingBodyCheck(Context context, String version, String packageName, String name, String idCardNo, String signData) {
        mPapModel.livingBodyCheck(packageName,name,idCardNo,signData).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<OcrInfoBean>>(context,context.getString(R.string.process_submitting),true,true) {
            // The observer's errorMsg is not used. The view always gets the localized connect_err
            // text, under the same "msg" key that a server rejection uses, so it can only tell the
            // two apart by the message text.
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(237,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<OcrInfoBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // OcrInfoBean is the payload for a successful check. The view finds it under
                    // KEY_DISPOSABLE with status 0.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(237,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(237,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Submits the caller's map to the model unchanged and reports under code 236. The response is
     * typed as raw CommonRespBean and no data is read from it, so success posts status 0 with a
     * null Bundle.
     */
    @Override
    public void legalPerson(Context context, Map<String, Object> data) {
        mPapModel.legalPerson(data).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                // The context captured by this observer is used only to look up the connect_err
                // string for the failure message.
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(236,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    if (mView.get() != null) {
                        // Null args on success: the view must not call methods on the Bundle for a
                        // status-0 result of code 236.
                        mView.get().onPresenterResult(236,0,null);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(236,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Same submit pattern as legalPerson, using code 238. The map is forwarded as is, success
     * carries no Bundle, and both server rejections and transport errors arrive as status -1 with
     * a "msg" string.
     */
    @Override
    public void baseInfo(Context context, Map<String, Object> data) {
        mPapModel.baseInfo(data).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(238,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    if (mView.get() != null) {
                        // Only the status tells the view that the base info was accepted. No
                        // server data comes back with it.
                        mView.get().onPresenterResult(238,0,null);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(238,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Same submit pattern, using code 243. On a rejection the text comes from getErrorInfo(); on a
     * transport error it is the localized connect_err string.
     */
    @Override
    public void accountInfo(Context context, Map<String, Object> data) {
        mPapModel.accountInfo(data).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(243,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    if (mView.get() != null) {
                        // Null Bundle on success, as with the other raw-typed submits.
                        mView.get().onPresenterResult(243,0,null);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(243,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Submits for audit with no parameters and reports under code 244, with a null Bundle on
     * success. Unlike the other submits it passes an empty string to CommonObserver and has an
     * empty onError, so a transport failure posts nothing for code 244.
     */
    @Override
    public void submitAudit(Context context) {
        mPapModel.submitAudit().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(244,0,null);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(244,-1,args);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Queries areas by parentAreaCode, areaName and areaCode and reports under code 241. It stores
     * the whole CommonRespBean rather than getData(), so the view receives the wrapper and must
     * unwrap the List<AreaBean> itself. This compiles only because CommonRespBean is Serializable.
     */
    @Override
    public void area(Context context, String parentAreaCode, String areaName, String areaCode) {
        mPapModel.area(parentAreaCode,areaName,areaCode).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<AreaBean>>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<List<AreaBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // The wrapper is stored under KEY_DISPOSABLE. A view that casts this entry
                    // straight to a List would fail at runtime.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(241,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(241,-1,args);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Makes the same model call with the same three arguments as area and also stores the whole
     * wrapper. It differs only in result code 246, so the view can route the two callers' results
     * to separate handlers.
     */
    @Override
    public void areaInit(Context context, String parentAreaCode, String areaName, String areaCode) {
        mPapModel.area(parentAreaCode,areaName,areaCode).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<List<AreaBean>>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<List<AreaBean>> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(246,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(246,-1,args);
                    }
                }
            }

            // No result is posted for code 246 when the request fails in transport.
            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Submits the params map and posts the CollectionCallbackBean under code 239. Transport errors
     * become status -1 with the connect_err text, and server rejections carry getErrorInfo().
     */
    @Override
    public void save(Context context, Map<String, Object> params) {
        mPapModel.save(params).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<CollectionCallbackBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(239,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<CollectionCallbackBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // The callback bean is passed through as returned. The view reads it with
                    // getSerializable(KEY_DISPOSABLE) and casts it to CollectionCallbackBean.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(239,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(239,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Same pattern as save, but under code 249. Both requests return a CollectionCallbackBean, so
     * the code is what tells the view which one answered.
     */
    @Override
    public void receivePay(Context context, Map<String, Object> params) {
        mPapModel.receivePay(params).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<CollectionCallbackBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(249,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<CollectionCallbackBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(249,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(249,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Posts a SalePayBean under code 239, the same code that save uses for a
     * CollectionCallbackBean. A handler for 239 that serves both requests must check the payload's
     * type before it casts.
     */
    @Override
    public void salesPay(Context context, Map<String, Object> params) {
        mPapModel.salesPay(params).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<SalePayBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    // Transport failures for this request also arrive as code 239 with status -1,
                    // exactly like save's.
                    mView.get().onPresenterResult(239,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<SalePayBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(239,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(239,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Submits a recharge and posts the RechargeOrderBean under code 250. Failures use the same
     * "msg" key with status -1, and expiry uses code 173.
     */
    @Override
    public void rechargePay(Context context, Map<String, Object> params) {
        mPapModel.rechargePay(params).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<RechargeOrderBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(250,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<RechargeOrderBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // The order bean is stored without changes. The view reads it under
                    // KEY_DISPOSABLE when status is 0.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(250,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(250,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Forwards page, rows and each filter (payType, empId, startTime, endTime, memberId, status)
     * to the model in the order received, with no checks or defaults applied here. Results come
     * back as a ReceiveListBean under code 245.
     */
    @Override
    public void receiveList(Context context, int page, int rows, String payType, String empId, String startTime, String endTime, String memberId, String status) {
        mPapModel.receiveList(page,rows,payType,empId,startTime,endTime,memberId,status).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ReceiveListBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(245,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ReceiveListBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // Each page arrives as one ReceiveListBean. Any merging of pages is left to
                    // the view.
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(245,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(245,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Fetches one record by its int id and posts the ReceiveDetailBean under code 247, or status
     * -1 with a message on rejection or transport failure.
     */
    @Override
    public void receiveDetial(Context context, int id) {
        mPapModel.receiveDetial(id).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ReceiveDetailBean>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(247,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ReceiveDetailBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(247,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(247,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Forwards currentPage, rows, startTime, endTime and version to the model unchanged and posts
     * the BalanceOrderEntity under code 248. It is the only paged request here that passes a
     * version value on to the model.
     */
    @Override
    public void settlementList(Context context, int currentPage, int rows, String startTime, String endTime, String version) {
        mPapModel.settlementList(currentPage,rows,startTime,endTime,version).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<BalanceOrderEntity>>(context,context.getString(R.string.process_submitting),true,true) {
            @Override
            protected void onError(String errorMsg) {
                if (mView.get() != null){
                    Bundle args = new Bundle();
                    args.putString("msg",context.getString(R.string.connect_err));
                    mView.get().onPresenterResult(248,-1,args);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<BalanceOrderEntity> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    // Status 0 with the entity. A null getData() is still posted, because this
                    // method does not check it.
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(248,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(248,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Queries a collection's status with the caller's map and posts the ReceiveQueryBean under
     * code 240. Each call makes a single request; repeating the query is up to the caller. As with
     * the other reads, a transport error posts nothing.
     */
    @Override
    public void receiveQueryStatus(Context context, Map<String, Object> map) {
        mPapModel.receiveQueryStatus(map).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ReceiveQueryBean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<ReceiveQueryBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(240,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(240,-1,args);
                    }
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Takes no Context and uses the no-argument CommonObserver constructor, unlike every request
     * above. It forwards the device, member and order amount strings as given and posts the
     * SXYQRCodeBean under code 301.
     */
    @Override
    public void createSXYOrder(String deviceID, String memberID, String memberName, String orderAmount) {
        mPapModel.createSXYOrder(deviceID,memberID,memberName,orderAmount) .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<SXYQRCodeBean>>() {
            @Override
            protected void onError(String errorMsg) {
                if(mView.get() !=  null){
                    // Transport errors bypass onPresenterResult. The observer's own errorMsg goes
                    // straight to showCustomToast, so a view waiting on code 301 gets no callback
                    // in this case.
                    mView.get().showCustomToast(errorMsg);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<SXYQRCodeBean> sxyqrCodeBeanCommonRespBean) {
                if (sxyqrCodeBeanCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    // On success the view receives the SXYQRCodeBean under KEY_DISPOSABLE with
                    // code 301 and status 0.
                    args.putSerializable(KEY_DISPOSABLE,sxyqrCodeBeanCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(301,0,args);
                    }
                }else if (sxyqrCodeBeanCommonRespBean.isExpire()){
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else{
                    if (mView.get() !=  null){
                        Bundle args = new Bundle();
                        args.putString("msg",sxyqrCodeBeanCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(301,-1,args);
                    }
                }
            }
        });
    }

    /**
     * Calls the model's listenerOrderStatus with the order number once and posts the
     * ReceiveQueryBean under code 302. That is the same bean type receiveQueryStatus posts under
     * 240, so the code, not the payload type, separates the two.
     */
    @Override
    public void querySXYOrderStatus(String orderNO) {
        mPapModel.listenerOrderStatus(orderNO).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<ReceiveQueryBean>>() {
            @Override
            protected void onError(String errorMsg) {
                if(mView.get() !=  null){
                    // As in createSXYOrder, a transport error is shown as a toast carrying
                    // errorMsg and is never posted as a result for code 302.
                    mView.get().showCustomToast(errorMsg);
                }
            }

            @Override
            protected void onSuccess(CommonRespBean<ReceiveQueryBean> sxyqrCodeBeanCommonRespBean) {
                if (sxyqrCodeBeanCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,sxyqrCodeBeanCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(302,0,args);
                    }
                }else if (sxyqrCodeBeanCommonRespBean.isExpire()){
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else{
                    if (mView.get() !=  null){
                        Bundle args = new Bundle();
                        args.putString("msg",sxyqrCodeBeanCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(302,-1,args);
                    }
                }
            }
        });

    }

    /**
     * Loads the saved audit details as a PayRegisterDetialBean and posts them under code 235, the
     * same code and bean type that payRegisterDetial uses. The view's 235 handler therefore fills
     * the same fields whichever of the two was called.
     */
    @Override
    public void getSubmitAuditAraftInfo(Context context) {
        mPapModel.getSubmitAuditAraftInfo().compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<CommonRespBean<PayRegisterDetialBean>>(context,"",true,true) {
            @Override
            protected void onSuccess(CommonRespBean<PayRegisterDetialBean> listCommonRespBean) {
                if (listCommonRespBean.isSucceed()){
                    Bundle args = new Bundle();
                    args.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                    if (mView.get() != null) {
                        mView.get().onPresenterResult(235,0,args);
                    }
                }else if (listCommonRespBean.isExpire()){
                    if (mView.get() != null){
                        mView.get().onPresenterResult(173,-99,null);
                    }
                }else {
                    if (mView.get() != null){
                        Bundle args = new Bundle();
                        args.putString("msg",listCommonRespBean.getErrorInfo());
                        mView.get().onPresenterResult(235,-1,args);
                    }
                }
            }

            // No callback is posted for a transport failure of this request, matching
            // payRegisterDetial's empty onError.
            @Override
            protected void onError(String errorMsg) {

            }
        });
    }
}
