/*
 * Shows a register guide page and opens the sign-up form on top of it when its button is tapped.
 * newInstance creates the fragment, onCreateView inflates the view binding, and onViewCreated runs
 * the base setup that wires the button listener.
 */
package com.quarotro.wholesale.page.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.databinding.FragmentRegisterGuideBinding;

/**
 * 注册引导：注册前展示开店所需的证件与门店照片示例
 */
public class UserRegisterGuideFragment extends BaseFragment {

    /**
     * Set in onCreateView; initEvent reads it, so it must run after inflation.
     */
    private FragmentRegisterGuideBinding viewBinding;

    public static UserRegisterGuideFragment newInstance() {
        // An empty Bundle is attached so getArguments() returns a non-null value.
        Bundle args = new Bundle();
        UserRegisterGuideFragment fragment = new UserRegisterGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentRegisterGuideBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so viewBinding is already set for the setup it triggers.
        initAll();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The guide stays below the register page, which pops both after a sign-up that has to
        // go back to login.
        viewBinding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps, so one tap starts only one register page.
                if (isFastClick()) return;
                start(UserRegisterFragment.newInstance());
            }
        });
    }
}
