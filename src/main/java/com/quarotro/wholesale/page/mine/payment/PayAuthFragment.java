/*
 * Shows the payment authorization screen. It inflates and binds the layout, then asks the pay
 * presenter for the authorization list. When the answer comes back through onPresenterResult, it
 * enables or disables the WeChat row and sets that row's texts. The list is requested again each
 * time the fragment is unhidden. Tapping either row starts its authorization fragment. View fields
 * are valid only between the bind in onCreateView and the unbind in onDestroyView.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AuthorizationListBean;
import com.quarotro.wholesale.presenter.PayPresenterImpl;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PayAuthFragment extends BasePayFragment {

    //标题
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    //绑定按钮
    @BindView(R.id.lin_wechart_info)
    LinearLayout linWechartInfo;
    @BindView(R.id.lin_ali_info)
    LinearLayout linAliInfo;
    @BindView(R.id.tv_we_chat)
    TextView tvWeChat;
    @BindView(R.id.tv_we_chart_mesg)
    TextView tvWeChartMesg;
    @BindView(R.id.tv_ali_mesg)
    TextView tvAlimesg;
    @BindView(R.id.tv_we_chart_state)
    TextView tvWeChartState;
    @BindView(R.id.tv_ali_state)
    TextView tvAliState;

    /**
     * Set in onCreateView and released in onDestroyView; a second unbind throws.
     */
    Unbinder unbinder;

    public static PayAuthFragment newInstance() {
        Bundle args = new Bundle();
        PayAuthFragment fragment = new PayAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PayAuthFragment newInstance(Bundle args) {
        PayAuthFragment fragment = new PayAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_auth, container, false);
        // Binding must come before any use of the annotated fields, because initEvent and
        // initAuthorizationList use them without null checks.
        unbinder = ButterKnife.bind(this, view);
        setStatusBar();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAll();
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

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // With more than one back-stack entry this page pops itself; as the only entry it
                // finishes the host activity instead of leaving an empty container.
                if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    requireActivity().finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives later through onPresenterResult under request code 251.
        mPayPresenter.authorizationList(mContext);
    }

    @OnClick({R.id.lin_wechart_info, R.id.lin_ali_info})
    public void onClicks(View view) {
        // Clicks for which isFastClick returns true are dropped before any page is started.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lin_wechart_info:
                start(WxAuthNewFragment.newInstance());
                break;
            case R.id.lin_ali_info:
                start(AliAuthNewFragment.newInstance());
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
        // The list is fetched again only when the fragment is shown, so the WeChat row reflects
        // any authorization done on a page started from here.
        if (!hidden) {
            mPayPresenter.authorizationList(mContext);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle resultData) {
        super.onPresenterResult(requestCode, resultCode, resultData);
        // A resultCode of 0 counts as success; any other code shows the bundle's msg string as a
        // toast if one is present.
        if (resultCode == 0) {
            switch (requestCode) {
                case 251:
                    // A missing bundle, key or bean leaves the views as they were.
                    if (resultData != null && resultData.containsKey(PayPresenterImpl.KEY_DISPOSABLE)) {
                        AuthorizationListBean data = (AuthorizationListBean) resultData.getSerializable(PayPresenterImpl.KEY_DISPOSABLE);
                        if (data != null) {
                            initAuthorizationList(data);
                        }
                    }
                    break;
            }
        } else {
            if (resultData != null && resultData.containsKey("msg")) {
                showCustomToast(resultData.getString("msg"));
            }
        }
    }

    private void initAuthorizationList(AuthorizationListBean data) {
        // A null mContext leaves the views untouched.
        if (mContext == null) return;
        if (data != null) {
            // A permission value of 1 disables the WeChat row and blanks both texts; any other
            // value, such as 0, enables the row and shows the authorization prompt.
            if (data.getWxPayTradePermission() == 1) {
                linWechartInfo.setEnabled(false);
                tvWeChartState.setText("");
                tvWeChartMesg.setText("");
            } else {
                linWechartInfo.setEnabled(true);
                tvWeChartState.setText(" 去授权>");
                tvWeChartMesg.setText("依照微信官方规定，商户开通支付需微信授权成功后方可使用。");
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
