package com.quarotro.wholesale.page.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.base.BaseStartActivity;
import com.quarotro.wholesale.databinding.LayoutStartBinding;
import com.quarotro.wholesale.page.login.LoginActivity;
import com.valnono.haide.lib_common.util.AppStatusManager;

/**
 * 启动页
 * The app's launcher. It marks the app as started normally, which the base activities check to
 * tell a normal start from a restore after the system killed the process, and then opens sign-in.
 */
public class StartActivity extends BaseStartActivity {

    /**
     * Restarts the app from this page: every other activity of the task is cleared.
     */
    public static void start(Activity aty) {
        Intent mIntent = new Intent(aty, StartActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        aty.startActivity(mIntent);
        aty.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, whose status check would otherwise start this page again.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
        LayoutStartBinding binding = LayoutStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The saved token is not put back into the request headers on a new start, so every start
        // signs in again. LoginActivity.start finishes this page.
        LoginActivity.start(this);
    }
}
