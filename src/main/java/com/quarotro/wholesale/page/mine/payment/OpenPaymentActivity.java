package com.quarotro.wholesale.page.mine.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.valnono.haide.lib_common.util.PageManageUtil;

/**
 * 开通收款码: hosts the choice of opening (OpenPaymentFragment) and the pages it opens. The
 * boolean extra "data" marks a forced opening: then backing out of the first page leaves the app.
 */
public class OpenPaymentActivity extends BaseActivity {

    public static void start(Activity aty) {
        Intent intent = new Intent(aty, OpenPaymentActivity.class);
        aty.startActivity(intent);
    }

    /**
     * A missing or non-boolean "data" extra counts as not forced.
     */
    private boolean forceOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.get("data") instanceof Boolean) {
            forceOpen = extras.getBoolean("data", false);
        }
        OpenPaymentFragment openPaymentFragment = findFragment(OpenPaymentFragment.class);
        if (openPaymentFragment == null) {
            Bundle args = new Bundle();
            args.putBoolean("data", forceOpen);
            loadRootFragment(R.id.fl_container, OpenPaymentFragment.newInstance(args));
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Only the first page is left this way; pages above it are popped as usual.
        if (forceOpen && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            PageManageUtil.exitApp(mContext);
        } else {
            super.onBackPressedSupport();
        }
    }
}
