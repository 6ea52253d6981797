/*
 * Shows an about screen with the app version, a support hotline loaded through the login
 * presenter, and a bundled service image that a long press saves to storage. onCreateView binds
 * the views and creates the presenter, and onActivityCreated then calls the base class's initAll.
 * initData starts the presenter's userExpire request, whose answer comes back through
 * onPresenterResult to fill the phone text. The title bar's left button either pops this fragment
 * or closes the activity, depending on the back stack depth.
 */
package com.quarotro.wholesale.page.setting;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.ServiceNoticeBean;
import com.quarotro.wholesale.config.SystemConfig;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.quarotro.wholesale.util.PictureSaveUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class AboutUsFragment extends BaseFragment implements IUserLogin.View {

    @BindView(R.id.iv_service_wechat)
    ImageView ivServiceChat;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private RxPermissions mRxPermissions;

    private IUserLogin.Presenter mPresenter;

    /**
     * The Bundle starts empty, but it still means getArguments returns a non-null value for this
     * fragment.
     */
    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created only once the views are bound, so it exists before initData
        // calls userExpire on it.
        mPresenter = new UserLoginPresenterImpl(this);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        mRxPermissions = new RxPermissions(requireActivity());
        // The label text means "Version:", and the version name read from SystemConfig follows it.
        tvAppVersion.setText("版本:" + SystemConfig.getVersionName(mContext));
        // The answer arrives later in onPresenterResult rather than as a return value.
        mPresenter.userExpire(mContext);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // getActivity is null once the fragment is detached, so a late click then does
                // nothing.
                if (getActivity() != null) {
                    // More than one back stack entry means another fragment sits below this one,
                    // so it is popped; with a count of 1 or 0 the whole activity finishes instead.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        pop();
                    } else {
                        getActivity().finish();
                    }
                }

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        ivServiceChat.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showServiceDetail();
                // Returning true consumes the long press, so no ordinary click is dispatched after
                // it.
                return true;
            }
        });
    }

    /**
     * This stays null until a successful request 234 returns a notice, and it keeps the last
     * notice received.
     */
    ServiceNoticeBean serviceNoticeBean;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAll();
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // A result code of 0 means success, and any other code shows the "msg" string if the
        // presenter supplied one.
        if (resultCode == 0) {
            // Among successful results, only request 234 that carries the KEY_DISPOSABLE extra
            // updates the screen; every other success is ignored here.
            if (requestCode == 234 && data != null && data.containsKey(UserLoginPresenterImpl.KEY_DISPOSABLE)) {
                serviceNoticeBean = (ServiceNoticeBean) data.getSerializable(UserLoginPresenterImpl.KEY_DISPOSABLE);
                if (serviceNoticeBean != null) {
                    tvPhone.setText(serviceNoticeBean.getHotline());
                }
            }
        } else {
            if (data != null && data.containsKey("msg")) {
                showCustomToast(data.getString("msg"));
            }
        }
    }

    /**
     * Saves the customer service WeChat image to the picture directory.
     */
    private void showServiceDetail() {
        // The cast below requires this mipmap to load as a bitmap-backed drawable.
        Drawable serviceChat = getResources().getDrawable(R.mipmap.ic_service_wechat);
        Bitmap bitmap = ((BitmapDrawable) serviceChat).getBitmap();
        // The bitmap is written as "ServiceWeChat" into the directory from getBitmapFileDir, and
        // the returned flag picks the success or failure toast.
        boolean result = PictureSaveUtil.saveBitmap(mContext, bitmap,
                PictureSaveUtil.getBitmapFileDir(),
                "ServiceWeChat");
        if (result) {
            showCustomToast("保存成功");
        } else {
            showCustomToast("保存失败");
        }
    }
}
