/*
 * Forwards member-management requests from a view to MemberManagerModel and reports each outcome
 * back through IMemberManage.View.onPresenterResult. Each public method calls one model method,
 * composes it with Transformer.switchSchedulers(), and subscribes a CommonObserver whose onSuccess
 * sorts the CommonRespBean into three branches in a fixed order: isSucceed(), then isExpire(),
 * then any other failure. Success puts the payload in a Bundle under KEY_DISPOSABLE with result 0,
 * an expired response reports code 173 with -99 and no bundle, and in most methods other failures
 * put getErrorInfo() under "msg" with -1. The view is held only through a WeakReference, and every
 * callback that reaches it checks it for null first, so results arriving after the view is gone
 * are dropped.
 */
package com.quarotro.wholesale.presenter;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberBalanceDetail;
import com.quarotro.wholesale.bean.MemberDataBean;
import com.quarotro.wholesale.bean.MemberDetailBean;
import com.quarotro.wholesale.bean.MemberEntity;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.bean.MemberOrdersBean;
import com.quarotro.wholesale.bean.MemberPointsDetail;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.bean.RechargeOrderBean;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.bean.SalesGetOrderEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.quarotro.wholesale.iview.IMemberManage;
import com.quarotro.wholesale.model.MemberManagerModel;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One instance serves one view. Requests may be issued in any order and may overlap, because each
 * call subscribes its own observer and no per-request state is kept in fields between calls.
 */
public class MemberManagerPresenterImpl implements IMemberManage.Presenter {

    /**
     * Weak so that a view released elsewhere can still be collected while a request is in flight;
     * once the reference is cleared, get() returns null and the null checks in each callback skip
     * delivery without error.
     */
    private WeakReference<IMemberManage.View> mView;
    /**
     * Created once in the constructor and never replaced, so every request from this presenter
     * goes through this single model instance.
     */
    private MemberManagerModel memberManagerModel;
    /**
     * This is the bundle key for every success payload from this presenter, and its value is the
     * class's fully qualified name, "com.quarotro.wholesale.presenter.MemberManagerPresenterImpl".
     * Renaming or moving the class changes the key, so readers must use this constant rather than
     * a copied literal.
     */
    public static final String KEY_DISPOSABLE = MemberManagerPresenterImpl.class.getName();

    /**
     * A null view is allowed here: the WeakReference then always returns null from get(), and
     * every result is dropped rather than throwing.
     */
    public MemberManagerPresenterImpl(IMemberManage.View view) {
        this.mView = new WeakReference<>(view);
        memberManagerModel = new MemberManagerModel();
    }

    /**
     * Loads one page of members and reports under request code 208. All eight filter and paging
     * arguments go to the model unchanged and in the same order, and context is used only to build
     * the observer.
     */
    @Override
    public void memberList(Context context, int currentPage, int pageSize, String memberName, String memberLevel, String order, String value, String merchantId) {
        memberManagerModel.memberList(currentPage, pageSize, memberName, memberLevel, order, value, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberEntity>>(context, "", true, true) {

                    // The branching here is the pattern nearly every method in this class repeats,
                    // differing only in the request code and in what goes into the bundle.
                    @Override
                    protected void onSuccess(CommonRespBean<MemberEntity> listCommonRespBean) {
                        // Example: a succeeding response reports (208, 0, bundle) with getData(),
                        // a MemberEntity, stored under KEY_DISPOSABLE. A response that is neither
                        // succeeded nor expired, with error info "no rights", reports (208, -1,
                        // {"msg": "no rights"}).
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(208, 0, bundle);
                            }
                        } else {
                            // Expiry is tested only after isSucceed() is false, and it reports the
                            // shared code 173 instead of this method's 208, so the view handles it
                            // the same way whichever request produced it.
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    Bundle bundle = new Bundle();
                                    // "msg" is the key every error bundle in this class uses, so
                                    // the view can read failures the same way for every request
                                    // code.
                                    bundle.putString("msg", listCommonRespBean.getErrorInfo());
                                    mView.get().onPresenterResult(208, -1, bundle);
                                }
                            }
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Searches members by name and reports under code 206. The name is passed through without
     * trimming or an empty check, so whatever the model does with an empty string decides the
     * result.
     */
    @Override
    public void memberSearch(Context context, String memberName) {
        memberManagerModel.memberSearch(memberName).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<MemberSearchBean>>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<List<MemberSearchBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // Unlike memberList, the whole response wrapper goes into the bundle,
                            // not getData(). The view must read it back as a CommonRespBean and
                            // unwrap the list of MemberSearchBean itself.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(206, 0, bundle);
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
                                    mView.get().onPresenterResult(206, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Fetches the member option list, which takes no arguments, and reports under code 209.
     */
    @Override
    public void memberOption(Context context) {
        memberManagerModel.memberOption().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<List<MemberOptionBean>>>(context, "", true, true) {

                    @Override
                    protected void onSuccess(CommonRespBean<List<MemberOptionBean>> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            // As in memberSearch, the wrapper itself is stored, so the list of
                            // MemberOptionBean sits one getData() call deeper than the payloads of
                            // the detail requests.
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean);
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(209, 0, bundle);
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
                                    mView.get().onPresenterResult(209, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Creates a member and reports under code 211. Unlike the read requests, this observer
     * receives the process_submitting string, and its onError has a body, so a transport failure
     * also reaches the view.
     */
    @Override
    public void memberSave(Context context, String memberName, String mobile, int memberLevel, String birthday, int empId, String address, String remark) {
        memberManagerModel.memberSave(memberName, mobile, memberLevel, birthday, empId, address, remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberDataBean>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            // The message is the fixed connect_err string from the context, not
                            // errorMsg. The view therefore sees (211, -1, {"msg": connect_err})
                            // for a transport failure and must rely on the text alone to tell it
                            // apart from a server rejection.
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(211, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<MemberDataBean> listCommonRespBean) {
                        // Example: success with a MemberDataBean reports (211, 0, {KEY_DISPOSABLE:
                        // bean}). Here the view is checked before the bundle is built, the reverse
                        // of the order used in memberList.
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                                mView.get().onPresenterResult(211, 0, bundle);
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
                                    mView.get().onPresenterResult(211, -1, bundle);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Updates the member identified by memberId and reports under code 212. The seven fields reach
     * the model in their declared order, with memberId placed second, after memberName.
     */
    @Override
    public void memberUpdate(Context context, String memberName, int memberId, String mobile, int memberLevel, String birthday, int empId, String address, String remark) {
        memberManagerModel.memberUpdate(memberName, memberId, mobile, memberLevel, birthday, empId, address, remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(212, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        // Example: the server accepts the update, so the view gets (212, 0, null).
                        // If it rejects it with error info "mobile exists", the view gets (212,
                        // -1, {"msg": "mobile exists"}).
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(212, 0, null);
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
                                    mView.get().onPresenterResult(212, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a member and reports under code 233 with the same shape as memberUpdate: a null
     * bundle on success and "msg" on -1. The id is a String here, whereas memberUpdate takes an
     * int.
     */
    @Override
    public void memberDelete(Context context, String memberId) {
        memberManagerModel.memberDelete(memberId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            // A transport failure uses the same code and result as a server
                            // rejection; only the connect_err text differs.
                            mView.get().onPresenterResult(233, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(233, 0, null);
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
                                    mView.get().onPresenterResult(233, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads one member's details and reports under code 213, with getData(), a MemberDetailBean,
     * under KEY_DISPOSABLE.
     */
    @Override
    public void memberDetail(Context context, String memberId) {
        memberManagerModel.memberDetail(memberId).compose(Transformer.switchSchedulers()) // 线程转换
                .subscribe(new CommonObserver<CommonRespBean<MemberDetailBean>>(context, "", true, true) {

                    // Failure handling is identical to memberList apart from the code, so expiry
                    // still reports 173 and never 213.
                    @Override
                    protected void onSuccess(CommonRespBean<MemberDetailBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(213, 0, bundle);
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
                                    mView.get().onPresenterResult(213, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Submits a recharge and reports under code 214. All nine arguments go to the model in the
     * same order. The amount and givenAmount strings are neither parsed nor checked here, so their
     * format is whatever the caller supplies.
     */
    @Override
    public void memberRecharge(Context context, int memberId, String mobile, String memberName, String amount, String givenAmount, String deviceId, int empId, int empType, int rechargeType) {
        memberManagerModel.memberRecharge(memberId, mobile, memberName, amount, givenAmount, deviceId, empId, empType, rechargeType).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<RechargeOrderBean>>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            // The connect_err text is sent with -1, so a caller that only checks
                            // for -1 treats a dropped connection as a rejected recharge.
                            mView.get().onPresenterResult(214, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<RechargeOrderBean> listCommonRespBean) {
                        // On success the RechargeOrderBean from getData() is stored under
                        // KEY_DISPOSABLE with result 0.
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(214, 0, bundle);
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
                                    mView.get().onPresenterResult(214, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends a points change for a member, passing both longs to the model unchanged, and reports
     * only success through onPresenterResult, as (259, 0, null), or expiry as (173, -99, null).
     * Other failures go through showCustomToast instead of a result code.
     */
    @Override
    public void changePoint(Context context, long memberId, long point) {
        memberManagerModel.changePoint(memberId, point).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean>(context, context.getString(R.string.process_submitting), true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            // A transport failure shows connect_err as a toast, and no code 259
                            // result with -1 is ever sent, so a view waiting on 259 gets no
                            // callback in this case.
                            mView.get().showCustomToast(context.getString(R.string.connect_err));
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(259, 0, null);
                            }
                        } else {
                            if (listCommonRespBean.isExpire()) {
                                if (mView.get() != null) {
                                    mView.get().onPresenterResult(173, -99, null);
                                }
                            } else {
                                if (mView.get() != null) {
                                    // Example: a rejection with error info "not enough points"
                                    // shows that text as a toast, and onPresenterResult is not
                                    // called.
                                    mView.get().showCustomToast(listCommonRespBean.getErrorInfo());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads one page of a member's orders through the model's three-argument MemberOrdersDetail,
     * and reports under code 210 with a MemberOrdersBean.
     */
    @Override
    public void MemberOrdersDetail(Context context, int currentPage, int pageSize, String memberId) {
        memberManagerModel.MemberOrdersDetail(currentPage, pageSize, memberId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberOrdersBean>>(context, "", true, true) {
                    // The payload is getData(), not the wrapper, so the view reads a
                    // MemberOrdersBean directly from KEY_DISPOSABLE.
                    @Override
                    protected void onSuccess(CommonRespBean<MemberOrdersBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(210, 0, bundle);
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
                                    mView.get().onPresenterResult(210, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Calls the model's five-argument MemberOrdersDetail overload, adding salesOrderNo and a fixed
     * "2". It reports the same code 210 and payload type as MemberOrdersDetail, so a view that
     * issues both cannot tell from the code which request answered.
     */
    @Override
    public void MemberOrdersList(Context context, int currentPage, int pageSize, String memberId, String salesOrderNo) {
        memberManagerModel.MemberOrdersDetail(currentPage, pageSize, memberId, salesOrderNo, "2").compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberOrdersBean>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<MemberOrdersBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(210, 0, bundle);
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
                                    mView.get().onPresenterResult(210, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads one sales order by id and reports under code 143 with a SalesGetOrderEntity. The
     * observer receives the process_loading string, not process_submitting.
     */
    @Override
    public void memberOrderDetial(Context context, String salesOrderId) {
        memberManagerModel.memberOrderDetial(salesOrderId).compose(Transformer.switchSchedulers()) // 线程转换
                .subscribe(new CommonObserver<CommonRespBean<SalesGetOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<SalesGetOrderEntity> listCommonRespBean) {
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

                    // A transport failure is reported as (143, -1) with connect_err, the same
                    // shape as a server rejection, so the view handles both with one branch.
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(143, -1, bundle);
                        }
                    }
                });
    }

    /**
     * Loads a return order by id with the same entity type, code 143 and error handling as
     * memberOrderDetial. Both results arrive as 143, so the view must remember which of the two it
     * requested.
     */
    @Override
    public void returnOrderDetial(Context context, String salesReturnOrderId) {
        memberManagerModel.returnOrderDetial(salesReturnOrderId).compose(Transformer.switchSchedulers()) // 线程转换
                .subscribe(new CommonObserver<CommonRespBean<SalesGetOrderEntity>>(context, context.getString(R.string.process_loading), true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<SalesGetOrderEntity> listCommonRespBean) {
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

                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            mView.get().onPresenterResult(143, -1, bundle);
                        }
                    }
                });
    }

    /**
     * Loads one page of a member's balance records filtered by operateType and reports under code
     * 216 with a MemberBalanceDetail. operateType is passed as a String without checking.
     */
    @Override
    public void memberBalanceDetail(Context context, int currentPage, int pageSize, String memberId, String operateType) {
        memberManagerModel.memberBalanceDetail(currentPage, pageSize, memberId, operateType).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberBalanceDetail>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<MemberBalanceDetail> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(216, 0, bundle);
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
                                    mView.get().onPresenterResult(216, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Mirrors memberBalanceDetail for points records, reporting under code 217 with a
     * MemberPointsDetail. The two differ only in the model call, the payload type and the code.
     */
    @Override
    public void memberPointsDetail(Context context, int currentPage, int pageSize, String memberId, String operateType) {
        memberManagerModel.memberPointsDetail(currentPage, pageSize, memberId, operateType).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<MemberPointsDetail>>(context, "", true, true) {
                    @Override
                    protected void onSuccess(CommonRespBean<MemberPointsDetail> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(217, 0, bundle);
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
                                    mView.get().onPresenterResult(217, -1, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Loads one page of recharge records and reports under code 275 with a RecordsListBean.
     * startTime, endTime, empId and merchantId are passed through as strings without parsing, so
     * an empty or badly formatted value is left for the model to handle.
     */
    @Override
    public void queryRecharge(Context context, int currentPage, int pageSize, String startTime, String endTime, String empId, String merchantId) {
        memberManagerModel.queryRecharge(currentPage, pageSize, startTime, endTime, empId, merchantId).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonRespBean<RecordsListBean>>(context, "", true, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (mView.get() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", context.getString(R.string.connect_err));
                            // Unlike the other paged reads, this one reports a transport failure,
                            // as (275, -1, {"msg": connect_err}), so the view can end its loading
                            // state on code 275 in every case except expiry, which arrives as 173.
                            mView.get().onPresenterResult(275, -1, bundle);
                        }
                    }

                    @Override
                    protected void onSuccess(CommonRespBean<RecordsListBean> listCommonRespBean) {
                        if (listCommonRespBean.isSucceed()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(KEY_DISPOSABLE, listCommonRespBean.getData());
                            if (mView.get() != null) {
                                mView.get().onPresenterResult(275, 0, bundle);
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
                                    mView.get().onPresenterResult(275, -1, bundle);
                                }
                            }
                        }
                    }
                });
    }
}
