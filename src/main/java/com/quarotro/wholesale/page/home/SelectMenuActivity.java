/*
 * Opens the home-menu editor as a plain container. start launches it without extras, and onCreate
 * loads SelectMenuFragment as the root only when no such fragment exists, which avoids a duplicate
 * after the activity is recreated.
 */
package com.quarotro.wholesale.page.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 编辑首页菜单
 */
public class SelectMenuActivity extends BaseActivity {

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, SelectMenuActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        SelectMenuFragment selectMenuFragment = findFragment(SelectMenuFragment.class);
        if (selectMenuFragment == null) {
            loadRootFragment(R.id.fl_container, SelectMenuFragment.newInstance());
        }
    }
}
