/*
 * Shows a customer-service contact's WeChat ID and name, and lets the user copy the ID.
 * onCreateView binds the views and creates a UserLoginPresenterImpl, and initData asks that
 * presenter for userExpire. The reply comes back through onPresenterResult, which fills the two
 * text views and keeps the bean for the copy button. Until a reply arrives, copying falls back to
 * a fixed literal.
 */
package com.quarotro.wholesale.page.adviser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;

public class AdviserFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_wechart)
    TextView tvWechart;

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * This stays null until a successful result for request 234 arrives, so the copy handler
     * checks it before reading getWx.
     */
    private ServiceNoticeBean serviceNoticeBean;

    private IUserLogin.Presenter mPresenter;

    public AdviserFragment() {

    }

    public static AdviserFragment newInstance() {
        Bundle args = new Bundle();
        AdviserFragment fragment = new AdviserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AdviserFragment newInstance(Bundle bundle) {
        AdviserFragment fragment = new AdviserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adviser, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created after binding and before onViewCreated, so it already exists
        // when initData calls userExpire. Each newly created view gets a new presenter.
        mPresenter = new UserLoginPresenterImpl(this);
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
        // This runs each time the fragment becomes visible, so a keyboard left open elsewhere is
        // closed here.
        hideSoftInput();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEvent() {
        expandTouchArea(ivBack, 30);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.userExpire(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_back, R.id.tv_copy})
    public void onClicks(View v) {
        // Clicks for which isFastClick returns true are dropped before any action runs.
        if (isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                if (getActivity() != null) {
                    // With more than one back-stack entry this fragment is popped; with one or
                    // none, as when it is the only fragment, the whole activity finishes.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1)
                        pop();
                    else getActivity().finish();
                }
                break;
            case R.id.tv_copy: {
                try {
                    // Any failure here, such as getActivity() returning null after detach, is
                    // caught and printed, so neither the clip nor the toast happens.
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    if (serviceNoticeBean != null)
                        cm.setPrimaryClip(ClipData.newPlainText("data", serviceNoticeBean.getWx()));
                    else cm.setPrimaryClip(ClipData.newPlainText("data", "example_support"));
                    showCustomToast("复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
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
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // resultCode 0 is the success branch; any other code shows the message the presenter put
        // under "msg", if the bundle has one.
        if (resultCode == 0) {
            switch (requestCode) {
                // Only request code 234 is handled. The bundle must carry the ServiceNoticeBean
                // under KEY_DISPOSABLE, and a null bean leaves the text views unchanged.
                case 234: {
                    if (bundle != null && bundle.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                        serviceNoticeBean = (ServiceNoticeBean) bundle.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                        if (serviceNoticeBean == null) return;
                        tvWechart.setText("微信：" + serviceNoticeBean.getWx());
                        tvName.setText("客服经理：" + serviceNoticeBean.getName());
                    }
                }
                break;
            }
        } else {
            if (bundle != null && bundle.containsKey("msg")) {
                String msg = bundle.getString("msg");
                showCustomToast(msg);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed by this fragment.
        return false;
    }
}
