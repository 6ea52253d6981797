/*
 * Collects feedback text and submits it through the user-login presenter. onViewCreated creates
 * the presenter and then runs initAll. The send handler trims the input, rejects empty text and
 * calls feedback. The answer returns through onPresenterResult, which handles request code 303
 * only: result code 0 thanks the user and closes the activity, and any other code shows the
 * returned msg when there is one.
 */
package com.quarotro.wholesale.page.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.databinding.FragmentFeedBackBinding;
import com.quarotro.wholesale.iview.IUserLogin;
import com.quarotro.wholesale.presenter.UserLoginPresenterImpl;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 意见反馈: the user writes a suggestion and sends it to the back end.
 */
public class FeedBackFragment extends BaseFragment implements IUserLogin.View {

    /**
     * Set in onCreateView and used by the handlers in initEvent.
     */
    private FragmentFeedBackBinding viewBinding;
    private IUserLogin.Presenter mPresenter;

    /**
     * Attaches an empty argument Bundle.
     */
    public static FeedBackFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment container adds the returned root view itself.
        viewBinding = FragmentFeedBackBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter is assigned before initAll, and the send handler depends on it being set.
        mPresenter = new UserLoginPresenterImpl(this);
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before any input check.
                if (isFastClick()) return;
                String suggess = viewBinding.edtSuggess.getText().toString().trim();
                // The text is trimmed first, so input of only spaces, such as "   ", becomes ""
                // and gets the prompt instead of being sent.
                if (TextUtils.isEmpty(suggess)) {
                    showCustomToast("请输入您的意见或建议");
                    return;
                }
                mPresenter.feedback(mContext, suggess);
            }
        });
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle data) {
        super.onPresenterResult(requestCode, resultCode, data);
        // super always runs, but this screen then reacts only to request code 303.
        if (requestCode != 303) return;
        if (resultCode == 0) {
            showCustomToast("感谢您的反馈");
            requireActivity().finish();
        } else if (data != null && data.containsKey("msg")) {
            showCustomToast(data.getString("msg"));
        }
    }
}
