package com.quarotro.wholesale.page.home;

import android.os.Bundle;

import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.databinding.ActivityFullReduceBinding;

/**
 * 满减活动
 */
public class FullReduceActivity extends BaseActivity {

    private ActivityFullReduceBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFullReduceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setStatusBar();
    }
}
