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
import com.quarotro.wholesale.databinding.FragmentAliTutorialBinding;

/**
 * 支付宝授权教程: the steps for authorising the merchant in Alipay. The system back key returns.
 */
public class AliTutorialFragment extends BaseFragment {

    public static AliTutorialFragment newInstance() {
        Bundle args = new Bundle();
        AliTutorialFragment fragment = new AliTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No binding is kept, since nothing on the page is changed after inflation.
        return FragmentAliTutorialBinding.inflate(inflater, container, false).getRoot();
    }
}
