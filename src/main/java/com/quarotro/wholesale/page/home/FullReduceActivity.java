/*
 * Shows the full-reduce promotion page, inflated through view binding, and closes it from the
 * title bar's left button; title and right clicks are ignored.
 */
package com.quarotro.wholesale.page.home;

import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.databinding.ActivityFullReduceBinding;
import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

/**
 * 满减活动
 */
public class FullReduceActivity extends BaseActivity {

    private ActivityFullReduceBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFullReduceBinding.inflate(getLayoutInflater());
        // The binding root must be set as the content view before findViewById can find the title
        // bar below.
        setContentView(viewBinding.getRoot());
        setStatusBar();
        // The title bar is not in the binding; its back closes the page.
        ((TitleBar) findViewById(R.id.title_bar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }
}
