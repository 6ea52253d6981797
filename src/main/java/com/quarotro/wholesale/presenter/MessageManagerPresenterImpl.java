/*
 * Runs the SMS-management requests (auto-send list, balance, custom-send list, recharge packages,
 * recharge, recharge records, send setup, send records, recharge status and order creation)
 * through MessageManagerModel and reports every outcome back to the view. Each public method
 * builds an Observable from the model, moves it onto the schedulers chosen by
 * Transformer.switchSchedulers(), and subscribes a CommonObserver whose callbacks end in a single
 * onPresenterResult(requestCode, resultCode, bundle) call. Each method has its own request code;
 * result code 0 carries the payload under KEY_DISPOSABLE, and -1 carries a "msg" string. An
 * expired session is reported in every method as request code 173 with -99 and a null bundle. The
 * only state shared between calls is the model and the weakly held view.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AppCreateOrder;
import com.quarotro.wholesale.bean.AutoSendBean;
import com.quarotro.wholesale.bean.DiySendBean;
import com.quarotro.wholesale.bean.MessagePackageBean;
import com.quarotro.wholesale.bean.QueryStatusBean;
import com.quarotro.wholesale.bean.SendRecordBean;
import com.quarotro.wholesale.bean.SmsBalanceBean;
import com.quarotro.wholesale.bean.SmsRechargeBean;
import com.quarotro.wholesale.bean.SmsRechargeRecordBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.ISmsManage;
import com.quarotro.wholesale.model.MessageManagerModel;
import com.quarotro.wholesale.page.message.SmsActiveSetActivity;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 消息管理
 */
public class MessageManagerPresenterImpl implements ISmsManage.Presenter {

    /**
     * Created once in the constructor and reused by every request. This presenter only composes
     * and subscribes to the Observables the model returns, so the request parameters reach the
     * server exactly as the model builds them.
     */
    private MessageManagerModel messageManagerModel;

    /**
     * Held weakly so that a pending network subscription does not keep a destroyed view alive.
     * Every callback calls get() and checks it for null before notifying. When the view has
     * already been collected, the result is dropped with no retry or cache.
     */
    private WeakReference<ISmsManage.View> mView;

    /**
     * Bundle key under which every successful payload is stored. Its value is this class's fully
     * qualified name, so a view should read the payload through this constant rather than a
     * literal string.
     */
    public static final String KEY_DISPOSABLE = MessageManagerPresenterImpl.class.getName();

    /**
     * Requires the view up front because no setter exists to attach one later. The model is
     * created here too, so a presenter is usable for requests as soon as it is constructed.
     */
    public MessageManagerPresenterImpl(ISmsManage.View view) {

        this.mView = new WeakReference<>(view);
        messageManagerModel = new MessageManagerModel();
    }


    /**
     * 短信自动发送列表
     * @param context 上下文
     */
    @Override
    public void autoSendList(Context context) {
        // Loads the auto-send list and reports it under request code 278. The observer is given
        // the context and the loading text. Its two flags are both true here, which matches the
        // balance, custom-send, package, recharge and send-setup requests.
        messageManagerModel.autoSendList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<AutoSendBean>>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    // Transport-level failure. The errorMsg argument is ignored and the fixed
                    // connect_err string is shown instead, so every network problem looks the same
                    // to the view.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(278, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<AutoSendBean>> listCommonRespBean) {
                        // isSucceed() is checked first. A response that is neither successful nor
                        // expired falls through to the server-error branch, so exactly one of the
                        // three outcomes is sent.
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // The whole CommonRespBean is stored, not getData(). The view must
                            // therefore unwrap the List<AutoSendBean> itself, unlike in
                            // smsBalance, where only the data object is passed.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(278, 0, bundle);
                            }
                        }else{
                            // Session expiry takes priority over the server's error text. In that
                            // case no message is delivered, only the shared 173 code.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    // 173 is the same request code for every method in this class,
                                    // so the view can handle expiry in one place. The bundle is
                                    // null, so the view must not read it for this code.
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    // The server's own error description is forwarded unchanged
                                    // under "msg", the same key used by the network-error branch.
                                    // The view can therefore display either case the same way.
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(278, -1, bundle);

                                }
                            }

                        }

                    }


                });
    }

    /**
     * 短信余额
     * @param context 上下文
     */
    @Override
    public void smsBalance(Context context) {
        // Fetches the SMS balance under request code 279. Apart from the type and the code, the
        // flow matches autoSendList.
        messageManagerModel.smsBalance().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SmsBalanceBean>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Every error path for this request sends 279 with -1, so the view cannot
                        // tell a network failure from a server rejection by the codes alone. Only
                        // the text in "msg" differs.
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(279, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SmsBalanceBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Only getData() is stored, so the bundle holds a SmsBalanceBean
                            // rather than the response wrapper. A view that casts the
                            // KEY_DISPOSABLE value must expect different types depending on the
                            // request code.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(279, 0, bundle);
                            }
                        }else{
                            // Same expiry handling as the other requests: 173/-99 with no bundle,
                            // regardless of which balance call triggered it.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(279, -1, bundle);

                                }
                            }

                        }

                    }


                });
    }



    /**
     * 短信自定义的列表
     * @param context 上下文
     */
    @Override
    public void smsDiySendList(Context context) {

        // Loads the custom (user-defined) send list under request code 280 and takes no arguments
        // besides the context.
        messageManagerModel.smsDiySendList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<DiySendBean>>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(280, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<DiySendBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Like autoSendList, this stores the full response, so the view
                            // receives CommonRespBean<List<DiySendBean>> under KEY_DISPOSABLE.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(280, 0, bundle);
                            }
                        }else{
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                // Reached only when the response is neither successful nor
                                // expired. getErrorInfo() is passed as is, even if the server
                                // sends no text.
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(280, -1, bundle);

                                }
                            }

                        }

                    }


                });

    }

    /**
     * 短信充值套餐列表
     * @param context 上下文
     */
    @Override
    public void smsPackageList(Context context) {

        // Lists the available recharge packages under request code 281. The packageId the view
        // later passes to smsRecharge or smsAppCreateOrder would come from these entries.
        messageManagerModel.smsPackageList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<MessagePackageBean>>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(281, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<List<MessagePackageBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // The full response wrapper is stored again here, so the view must
                            // unwrap the List<MessagePackageBean> itself.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(281, 0, bundle);
                            }
                        }else{
                            // An expired session produces no 281 callback at all, only 173. A view
                            // waiting for 281 to stop a refresh indicator must also react to 173.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(281, -1, bundle);

                                }
                            }

                        }

                    }


                });

    }




    /**
     * 短信充值
     * @param context 上下文
     * @param packageId 套餐ID
     */
    @Override
    public void smsRecharge(Context context, int packageId) {
        // Starts a recharge for an int package id and reports under request code 282.
        // smsAppCreateOrder does a similar job but takes the id as a String and reports under 288.
        messageManagerModel.smsRecharge(packageId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SmsRechargeBean>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(282, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SmsRechargeBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // The SmsRechargeBean itself is placed in the bundle rather than the
                            // response wrapper.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(282, 0, bundle);
                            }
                        }else{
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                // The -1 result for 282 is also sent from onError. The view tells
                                // the two apart only by the "msg" text, either connect_err or the
                                // server's error info.
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(282, -1, bundle);

                                }
                            }

                        }

                    }


                });
    }

    /**
     * 短信充值记录
     * @param context 上下文
     * @param currentPage 页数
     * @param pageSize 条数
     * @param version 版本号
     */
    @Override
    public void smsRechargeRecord(Context context, int currentPage, int pageSize, String version) {

        // Passes the paging arguments and version to the model unchanged, with no range checks
        // here. Zero or negative page values reach the server as given. The observer's third flag
        // is false, unlike in the first five requests. This request reports under code 283.
        messageManagerModel.smsRechargeRecord(currentPage,pageSize,version).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SmsRechargeRecordBean>>(context, context
                        .getString(R.string.process_loading), false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(283, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SmsRechargeRecordBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Stores only the SmsRechargeRecordBean. Each page arrives as a
                            // separate 283 callback, and combining pages is left to the view.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(283, 0, bundle);
                            }
                        }else{
                            // Expiry during paging ends with 173, so a paged list in the view gets
                            // no 283 result for that page.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(283, -1, bundle);

                                }
                            }

                        }

                    }


                });

    }

    /**
     * 设置短信发送
     * @param context 上下文
     * @param inactiveMonth 未消费月数
     * @param memberLevel 会员等级
     * @param targetType 发送对象类型
     * @param tempId 模板ID
     * @param templateParams 模板参数
     */
    @Override
    public void smsSend(Context context, String inactiveMonth, String memberLevel, int targetType, int tempId, SmsActiveSetActivity.Template templateParams) {
        // Submits the send settings under request code 284. The filter strings, target type,
        // template id and the SmsActiveSetActivity.Template parameters are handed to the model
        // exactly as received.
        messageManagerModel.smsSend(inactiveMonth,memberLevel,targetType,tempId,templateParams).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context
                        .getString(R.string.process_loading), true, true) {

                    // Connection failure for the send setup. The view receives 284/-1 with
                    // connect_err, the same as for a rejected setup.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(284, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // The response type is the raw CommonRespBean with no data type. On
                        // success the whole response is stored, because no typed data object
                        // exists to extract.
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(284, 0, bundle);
                            }
                        }else{
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                // The server's rejection text for the send setup is forwarded
                                // under "msg" with 284/-1.
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(284, -1, bundle);

                                }
                            }

                        }
                    }

                });

    }

    /**
     * 短信发送记录
     * @param context 上下文
     * @param currentPage 页数
     * @param startTime 发送日期范围
     * @param endTime 发送日期范围
     * @param version 版本号
     * @param pageSize 每页条数
     */
    @Override
    public void smsSendRecord(Context context, int currentPage, String startTime, String endTime, String version, int pageSize) {
        // Queries send records under request code 285. The parameters are forwarded in the order
        // currentPage, startTime, endTime, version, pageSize, which puts pageSize last, unlike
        // smsRechargeRecord. Callers must match this order when passing positional values.
        messageManagerModel.smsSendRecord(currentPage,startTime,endTime,version,pageSize).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<SendRecordBean>>(context, context
                        .getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(285, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<SendRecordBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Only the SendRecordBean is stored in the bundle.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(285, 0, bundle);
                            }
                        }else{
                            // As with the other paged query, expiry yields 173 instead of a 285
                            // result.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(285, -1, bundle);

                                }
                            }

                        }

                    }

                });

    }

    /**
     * 查询充值状态
     * @param context  上下文
     * @param rechargeNo 短信充值记录的充值单号
     */
    @Override
    public void smsQueryStatus(Context context, String rechargeNo) {

        // Asks for the status of one recharge by its recharge number and reports under 286. The
        // third observer flag is false, as in smsRechargeRecord and smsAppCreateOrder.
        messageManagerModel.smsQueryStatus(rechargeNo).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<QueryStatusBean>>(context, context
                        .getString(R.string.process_loading), false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(286, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<QueryStatusBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Stores the QueryStatusBean. Each call reports once, so repeated
                            // status checks mean calling this method again.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(286, 0, bundle);
                            }
                        }else{
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                // A server-side failure of the status query is reported as 286/-1
                                // with the server's text. The recharge's own status is not
                                // reported through this path.
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(286, -1, bundle);

                                }
                            }

                        }

                    }


                });

    }


    /**
     * 短信充值 创建订单
     * @param context 上下文
     * @param packageId 套餐ID
     */
    @Override
    public void smsAppCreateOrder(Context context, String packageId) {
        // Creates a recharge order for a package id passed as a String and reports under request
        // code 288. Apart from the id type and the observer's third flag being false, the flow
        // matches smsRecharge.
        messageManagerModel.smsAppCreateOrder(packageId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<AppCreateOrder>>(context, context
                        .getString(R.string.process_loading), false, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(288, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<AppCreateOrder> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()){
                            Bundle bundle = new Bundle();
                            // Stores the AppCreateOrder data so the view can continue with the
                            // created order.
                            bundle.putSerializable(KEY_DISPOSABLE,listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(288, 0, bundle);
                            }
                        }else{
                            // Expiry while creating the order is reported as 173/-99 with a null
                            // bundle, like every other request in this class, so no 288 callback
                            // follows.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    // The last failure path. Every request in this class ends with
                                    // exactly one onPresenterResult call when the view is still
                                    // present, and with none when it has been collected.
                                    mView.get().onPresenterResult(288, -1, bundle);

                                }
                            }

                        }

                    }


                });

    }


}
