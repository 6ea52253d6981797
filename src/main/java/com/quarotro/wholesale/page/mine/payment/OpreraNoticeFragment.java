/*
 * Shows a static notice page whose title bar back button pops it off the fragment stack. The
 * binding is made in onCreateView and kept in a field so that initEvent can reach the title bar;
 * the right and title clicks do nothing.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.databinding.FragmentOpearNoticeBinding;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

/**
 * 开通须知: what the payment application needs. The title bar's back button returns.
 */
public class OpreraNoticeFragment extends BaseFragment {

    /**
     * Null until onCreateView runs, so the title bar listener can only be set once the view
     * exists.
     */
    private FragmentOpearNoticeBinding viewBinding;

    public static OpreraNoticeFragment newInstance() {
        Bundle args = new Bundle();
        OpreraNoticeFragment fragment = new OpreraNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentOpearNoticeBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super, when the binding is already in place for any setup it triggers.
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // pop removes only this page; the pages below it stay as they were.
                pop();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }
}
