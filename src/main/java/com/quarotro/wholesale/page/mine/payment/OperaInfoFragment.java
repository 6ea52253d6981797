/*
 * Shows the merchant payment-registration screen: the logged-in store, employee and mobile number
 * from a cached login record, three sections each marked complete or not, an audit-state banner,
 * and a submit button whose visibility and enabled state follow the audit status. Presenter
 * callbacks arrive in onPresenterResult. Request 235 carries a PayRegisterDetialBean, which
 * initPayRegisterDetialBean turns into view state. Request 244 refreshes the data and opens a
 * dialog that finishes the activity. Section rows and links push child fragments through start,
 * and the boolean "data" argument, read once in onCreate, decides how the title bar's back button
 * acts.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.PayRegisterDetialBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.quarotro.wholesale.util.CommonDialogUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.SharedPreferencesUtil;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class OperaInfoFragment extends BasePayFragment {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_acount)
    TextView tvUserAcount;
    @BindView(R.id.tv_commit_state)
    TextView tvCommitState;
    @BindView(R.id.view_commit_state)
    View viewCommitState;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.lin_user_info)
    LinearLayout linUserInfo;
    @BindView(R.id.tv_manager_info)
    TextView tvManagerInfo;
    @BindView(R.id.lin_manager_info)
    LinearLayout linManagerInfo;
    @BindView(R.id.tv_card_info)
    TextView tvCardInfo;
    @BindView(R.id.lin_card_info)
    LinearLayout linCardInfo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.lin_notice)
    LinearLayout linNotice;
    @BindView(R.id.lin_audit_state)
    LinearLayout linAuditState;
    @BindView(R.id.tv_pay_auth)
    TextView tvPayAuth;
    @BindView(R.id.tv_user_sample)
    TextView tvUserSample;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind every
     * bound view field is null, so view updates only work between those two calls.
     */
    Unbinder unbinder;
    /**
     * Legal name and ID number from the last registration detail that carried them; an empty value
     * in a later detail leaves the earlier one in place, here and in shared preferences alike.
     */
    String idName = "";
    String idCard = "";
    /**
     * Read from the "data" argument; false makes the title bar's left button finish the activity
     * outright, true hands the press to the activity's own back handling.
     */
    private boolean forceOpen = false;

    /**
     * Dialog currently open from showCommonOpenPayDialog, or null; the dismiss listener resets it
     * so that a later call can build a fresh one.
     */
    private TDialog mTDialog = null;

    /**
     * No arguments are stored, so onCreate finds no "data" flag and forceOpen stays false.
     */
    public static OperaInfoFragment newInstance() {

        Bundle args = new Bundle();

        OperaInfoFragment fragment = new OperaInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A boolean stored under "data" in the given bundle becomes forceOpen; a missing key reads as
     * false.
     */
    public static OperaInfoFragment newInstance(Bundle args) {
        OperaInfoFragment fragment = new OperaInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.forceOpen = bundle.getBoolean("data", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opera_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        setStatusBar();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAll();
    }

    /**
     * Builds and shows a centred, fixed-size notice dialog and forwards clicks on both registered
     * buttons to the given listener. While an earlier dialog from this method is still showing, it
     * builds nothing and returns null, so callers must handle a null result.
     */
    public TDialog showCommonOpenPayDialog(FragmentActivity appContext, int tag, String url, CommonDialogUtils.OnViewClickListeners mOnViewClickListener) {
        if (mTDialog != null && mTDialog.getDialog() != null && mTDialog.getDialog().isShowing()) {
            return null;
        }
        mTDialog = new TDialog.Builder(appContext.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_notice_openpay)
                .setWidth((int) (appContext.getResources().getDimension(R.dimen.dp275)))
                .setHeight((int) (appContext.getResources().getDimension(R.dimen.dp190)))
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(true)
                .setDialogAnimationRes(R.style.animate_dialog)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mTDialog = null;
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                        // Only the confirm button is visible; the cancel id is still registered
                        // for clicks below, and touching outside also closes the dialog because
                        // cancelable-outside is on.
                        viewHolder.getView(R.id.beta_confirm_button).setVisibility(View.VISIBLE);
                        viewHolder.getView(R.id.beta_cancel_button).setVisibility(View.GONE);
                    }
                })
                .addOnClickListener(R.id.beta_confirm_button, R.id.beta_cancel_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        mOnViewClickListener.onViewClick(viewHolder, view, tDialog);
                    }
                })

                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning false leaves every key, back included, to the dialog's default
                        // handling.
                        return false;
                    }
                }).create()
                .show();

        return mTDialog;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        hideSoftInput();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void onBackPressed() {
        System.exit(0);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (!forceOpen) {
                    requireActivity().finish();
                } else {
                    // Delegates to the activity, so its back handling decides what closes, rather
                    // than ending the activity directly.
                    requireActivity().onBackPressed();
                }


            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The login record is cached under a per-user key built from "yidiantong"; when no record
        // exists, the three header views keep their layout text.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (loginInfoBean != null) {
            tvStoreName.setText(loginInfoBean.getStoreName());
            tvUserName.setText(loginInfoBean.getEmpName());
            tvUserAcount.setText(loginInfoBean.getMobile());
        }
        getBasePayInfoFromDetail();//获取基本信息
    }


    /**
     * Single handler for every bound click; tv_notice and tv_wechat have no view fields and are
     * wired by id alone in the binding class. Each row or link except submit pushes a new child
     * fragment.
     */
    @OnClick({R.id.lin_user_info, R.id.lin_manager_info, R.id.lin_card_info, R.id.tv_commit, R.id.tv_pay_auth,R.id.tv_notice,R.id.tv_wechat})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.lin_user_info:
                start(UserInfoFragment.newInstance());
                break;
            case R.id.lin_manager_info:
                start(ManagerInfoFragment.newInstance());
                break;
            case R.id.lin_card_info:
                start(CardInfoFragment.newInstance());
                break;
            case R.id.tv_commit:
                // isFastClick drops a rapid repeat before face identification starts, on top of
                // the debouncing the binding listener already applies.
                if (isFastClick()) {
                    return;
                }

                statrtFaceIdenti();

                break;
            case R.id.tv_pay_auth:
                start(PayAuthFragment.newInstance());
                break;
            case R.id.tv_notice:
                start(OpreraNoticeFragment.newInstance());
                break;
            case R.id.tv_wechat:
                start(WxServiceFragment.newInstance());
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible matters here: the status bar is reapplied and getBasePayInfo
        // runs again, so the statuses are reloaded every time the fragment is shown.
        if (!hidden) {//显示在最前方
            setStatusBar();
            getBasePayInfo();//获取基本信息
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 means success. Any other code only shows the bundle's "msg" text as a
        // toast, and nothing is shown when the bundle or the key is missing.
        if (resultCode == 0) {
            switch (requestCode) {
                case 235://查询入驻详情

                    // The detail is applied only when the bundle holds a non-null bean under
                    // KEY_DISPOSABLE; otherwise the views keep their previous state.
                    if (bundle != null && bundle.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        PayRegisterDetialBean payRegisterDetialBean = (PayRegisterDetialBean) bundle.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (payRegisterDetialBean != null) {
                            initPayRegisterDetialBean(payRegisterDetialBean);
                        }
                    }


                    break;
                case 244://入驻提交商户

                    // The refresh is requested before the dialog opens. Whichever view's click
                    // reaches the listener, the dialog closes if it was a button, and the activity
                    // is then finished unconditionally.
                    getBasePayInfo();//提交审核成功,获取基本信息
                    CommonDialogUtils.showCommonDialogAuditSuccess(getActivity(), "您的资料提交日起需要2个工作日，请关注审核状态", new CommonDialogUtils.OnViewClickListeners() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.beta_cancel_button:
                                    tDialog.dismiss();
                                    break;
                                case R.id.beta_confirm_button:
                                    tDialog.dismiss();
                                    break;
                            }
                            getActivity().finish();

                        }
                    });
                    break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }


    private void initPayRegisterDetialBean(PayRegisterDetialBean payRegisterDetialBean) {
        // Returns early without a context, so the ContextCompat drawable and colour lookups below
        // never run while mContext is null.
        if (mContext == null) {
            return;
        }
        PayRegisterDetialBean.MerchantDetailVOBean merchantDetailVOBean = payRegisterDetialBean.getMerchantDetailVO();
        int baseInfoStatus = 0;
        int legalInfoStatus = 0;
        int accountInfoStatus = 0;
        if (merchantDetailVOBean != null) {
            legalInfoStatus = merchantDetailVOBean.getLegalInfoStatus();
            baseInfoStatus = merchantDetailVOBean.getBaseInfoStatus();
            accountInfoStatus = merchantDetailVOBean.getAccountInfoStatus();
            // Each section status must equal exactly 1 to show the label; any other value,
            // including the default 0, clears it.
            if (legalInfoStatus == 1) {//已完善
                tvUserInfo.setText("已完善  ");
            } else {
                tvUserInfo.setText("");
            }
            if (baseInfoStatus == 1) {//已完善
                tvManagerInfo.setText("已完善  ");
            } else {
                tvManagerInfo.setText("");
            }
            if (accountInfoStatus == 1) {//已完善
                tvCardInfo.setText("已完善  ");
            } else {
                tvCardInfo.setText("");
            }

            int auditStatus = merchantDetailVOBean.getAuditStatus();
            // Submit is enabled only when all three sections are 1 and auditStatus is 2 or 3. For
            // example, statuses 1,1,1 with auditStatus 0 leave it visible but disabled; 1,1,0 with
            // auditStatus 2 disable it; 1,1,1 with 3 enable it, and 3 then takes the default
            // layout below.
            if (legalInfoStatus == 1 && baseInfoStatus == 1 && accountInfoStatus == 1) {
                if (auditStatus == 3 || auditStatus == 2) {
                    tvCommit.setEnabled(true);
                } else {
                    tvCommit.setEnabled(false);
                }
            } else {
                tvCommit.setEnabled(false);
            }

            // A null or empty audit message becomes the in-review text, which then also appears in
            // the approved banner and after the failure prefix when no message was given.
            String audit_msg = merchantDetailVOBean.getAuditMsg();
            if (TextUtils.isEmpty(audit_msg)) {
                audit_msg = "资料审核中...";
            }
            // Statuses 0, 1 and 2 get their own banner. Any other value, such as 3 or -1, takes
            // the default layout: banner row hidden, the separate state view shown, submit
            // visible, and state text cleared.
            switch (auditStatus) {//审核
                case 0://审核中

                    linAuditState.setVisibility(View.VISIBLE);
                    viewCommitState.setVisibility(View.GONE);
                    tvCommit.setVisibility(View.VISIBLE);
                    tvPayAuth.setVisibility(View.GONE);
                    linNotice.setVisibility(View.VISIBLE);
                    tvCommitState.setText(audit_msg);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so
                    // setBounds comes first, taking width from getMinimumWidth and height from
                    // getIntrinsicHeight.
                    Drawable v = ContextCompat.getDrawable(mContext, R.mipmap.ic_commit_state);
                    v.setBounds(0, 0, v.getMinimumWidth(), v.getIntrinsicHeight());
                    tvCommitState.setCompoundDrawables(v, null, null, null);
                    tvCommitState.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 1://审核成功
                    linAuditState.setVisibility(View.VISIBLE);
                    viewCommitState.setVisibility(View.GONE);
                    // Once approved, submit is hidden and the pay-authorization link takes its
                    // place; the notice row is hidden as well.
                    tvCommit.setVisibility(View.GONE);
                    tvPayAuth.setVisibility(View.VISIBLE);
                    linNotice.setVisibility(View.GONE);

                    tvCommitState.setText(audit_msg);
                    Drawable v1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_audit_success);
                    v1.setBounds(0, 0, v1.getMinimumWidth(), v1.getIntrinsicHeight());
                    tvCommitState.setCompoundDrawables(v1, null, null, null);
                    tvCommitState.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                    break;
                case 2://审核失败

                    linAuditState.setVisibility(View.VISIBLE);
                    viewCommitState.setVisibility(View.GONE);
                    tvCommit.setVisibility(View.VISIBLE);
                    tvPayAuth.setVisibility(View.GONE);
                    linNotice.setVisibility(View.VISIBLE);
                    // Only the failure case turns the text red. Because a text colour persists,
                    // cases 0 and 1 set it back explicitly, while the default case leaves whatever
                    // colour was last applied.
                    tvCommitState.setTextColor(ContextCompat.getColor(mContext, R.color.oval_red));
                    tvCommitState.setText("审核失败：" + audit_msg);
                    Drawable v2 = ContextCompat.getDrawable(mContext, R.mipmap.ic_audit_fail);
                    v2.setBounds(0, 0, v2.getMinimumWidth(), v2.getIntrinsicHeight());
                    tvCommitState.setCompoundDrawables(v2, null, null, null);
                    break;
                default://未提交
                    linAuditState.setVisibility(View.GONE);
                    viewCommitState.setVisibility(View.VISIBLE);
                    tvCommit.setVisibility(View.VISIBLE);
                    tvPayAuth.setVisibility(View.GONE);
                    linNotice.setVisibility(View.VISIBLE);
                    tvCommitState.setText("");

                    break;
            }


        }


        // Runs even when the merchant detail is null; this part only stores identity fields and
        // never touches the status views.
        PayRegisterDetialBean.MerchantLegalPersonVOBean merchantLegalPersonVOBean = payRegisterDetialBean.getMerchantLegalPersonVO();
        if (merchantLegalPersonVOBean != null) {//个人
            if (!TextUtils.isEmpty(merchantLegalPersonVOBean.getLegalName())) {
                idName = merchantLegalPersonVOBean.getLegalName();
                // The name and ID number are also persisted under "id_name" and "id_card", so they
                // outlive this fragment instance.
                SharedPreferencesUtil.putString(mContext, "id_name", idName);
            }
            if (!TextUtils.isEmpty(merchantLegalPersonVOBean.getIdCardNo())) {
                idCard = merchantLegalPersonVOBean.getIdCardNo();
                SharedPreferencesUtil.putString(mContext, "id_card", idCard);
            }
        }

        PayRegisterDetialBean.MerchantBaseInfoVOBean merchantBaseInfoVO = payRegisterDetialBean.getMerchantBaseInfoVO();
        if (merchantBaseInfoVO != null) {//基本信息
            // The short name replaces tvUserSample's text only when it is non-empty; otherwise the
            // layout text or an earlier name stays.
            if (!TextUtils.isEmpty(merchantBaseInfoVO.getMerchantShortName())) {
                String merchantShortName = merchantBaseInfoVO.getMerchantShortName();
                tvUserSample.setText(merchantShortName);
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }
}
