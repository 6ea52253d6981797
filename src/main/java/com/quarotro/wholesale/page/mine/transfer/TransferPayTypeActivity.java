package com.quarotro.wholesale.page.mine.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 结算方式: how scanned-code payments are settled.
 */
public class TransferPayTypeActivity extends BaseActivity {

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, TransferPayTypeActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        // After recreation the restored fragment is found here, so a second one is never stacked.
        SettlementFragment fragment = findFragment(SettlementFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, SettlementFragment.newInstance());
        }
    }
}
