/*
 * Full-screen page that hosts the password recovery fragment and loads it only when none is there
 * yet.
 */
package com.quarotro.wholesale.page.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseStartActivity;

/**
 * 找回密码
 */
public class ForgetPswActivity extends BaseStartActivity {

    /**
     * The caller is not finished, so backing out of recovery returns to it.
     */
    public static void start(Activity aty) {
        Intent mIntent = new Intent(aty, ForgetPswActivity.class);
        aty.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container_full);
        setStatusBar(false, R.color.transparent);
        // After recreation the restored fragment is found here, so no second copy is stacked.
        UserForgetPasswordFragment forgetFragment = findFragment(UserForgetPasswordFragment.class);
        if (forgetFragment == null) {
            loadRootFragment(R.id.fl_container, UserForgetPasswordFragment.newInstance());
        }
    }
}
