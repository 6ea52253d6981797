/*
 * Shows a fixed agreement web page under a title bar with a set title. An optional boolean "data"
 * argument sets fitsSystemWindows on both the activity's decor view and this fragment's root. Both
 * the title bar's back button and system back pop this fragment.
 */
package com.quarotro.wholesale.page.mine.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

public class PayAgreementFragment extends BaseFragment {
    private View view;

    public PayAgreementFragment() {
    }

    public static PayAgreementFragment getInstance() {
        return new PayAgreementFragment();
    }
    /**
     * The flag is stored under "data", where onCreateView reads it; the no-argument factory sets
     * no arguments, so the flag defaults to false.
     */
    public static PayAgreementFragment getInstance(boolean fitsStstemWindows) {
        Bundle args = new Bundle();
        args.putBoolean("data", fitsStstemWindows);
        PayAgreementFragment fragment = new PayAgreementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_pay_agreement, container, false);
        boolean fitSW = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            fitSW = arguments.getBoolean("data", false);
        }

        // The flag is applied to the activity window's decor view as well as this root, so it also
        // affects everything else shown in that activity.
        this.requireActivity().getWindow().getDecorView().setFitsSystemWindows(fitSW);
        this.view.setFitsSystemWindows(fitSW);


        return this.view;
    }

    /**
     * The views are found through the root saved in onCreateView, which has already run by the
     * time this callback fires.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebView webView = (WebView)this.view.findViewById(R.id.webView);
        TitleBar titleBar = (TitleBar)this.view.findViewById(R.id.title_bar);
        titleBar.setTitle("衣点通用户开通扫码支付协议");
        webView.loadUrl("https://saas.vendor.example//saas/ydt/ydtAgreement.html");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            public void onLeftClick(View v) {
                PayAgreementFragment.this.pop();
            }

            public void onTitleClick(View v) {
            }

            public void onRightClick(View v) {
            }
        });
    }

    public boolean onBackPressedSupport() {
        // Back pops only this fragment, as the title bar's back does (the activity would pop again).
        this.pop();
        // Returning true marks back as handled, so the activity's default back behaviour does not
        // run.
        return true;
    }
}
