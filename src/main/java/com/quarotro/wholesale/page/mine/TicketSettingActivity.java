package com.quarotro.wholesale.page.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 票据设置: the ticket template, label imposition and changer template settings.
 */
public class TicketSettingActivity extends BaseActivity {

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, TicketSettingActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        // After recreation the restored fragment is found here, so a second one is never stacked.
        BillSettingFragment fragment = findFragment(BillSettingFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, BillSettingFragment.newInstance());
        }
    }
}
