/*
 * Opens the operating-profit screen. start launches it from any activity with no extras, and
 * onCreate puts SaleProfitListFragment in the container as the root only if it is not already
 * present, so a restored activity reuses the existing fragment.
 */
package com.quarotro.wholesale.page.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 营业利润
 */
public class SaleProfitActivity extends BaseActivity {

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, SaleProfitActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        SaleProfitListFragment saleProfitListFragment = findFragment(SaleProfitListFragment.class);
        if (saleProfitListFragment == null) {
            loadRootFragment(R.id.fl_container, SaleProfitListFragment.newInstance());
        }
    }
}
