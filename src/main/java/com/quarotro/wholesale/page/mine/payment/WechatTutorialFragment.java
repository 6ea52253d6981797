/*
 * Shows a static tutorial screen: newInstance attaches an empty argument bundle, and onCreateView
 * inflates the layout through view binding and returns its root.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.databinding.FragmentWechatTutorialBinding;

/**
 * 微信授权教程: the steps for authorising the merchant in WeChat. The system back key returns.
 */
public class WechatTutorialFragment extends BaseFragment {

    public static WechatTutorialFragment newInstance() {
        Bundle args = new Bundle();
        WechatTutorialFragment fragment = new WechatTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No binding is kept, since nothing on the page is changed after inflation.
        return FragmentWechatTutorialBinding.inflate(inflater, container, false).getRoot();
    }
}
