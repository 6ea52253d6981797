/*
 * Opens the feedback screen. start launches this activity, which sets the container layout and
 * status bar and then hands the page to FeedBackFragment as its root fragment.
 */
package com.quarotro.wholesale.page.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * The intent carries no extras, and the calling activity is the launch context.
     */
    public static void start(Activity aty) {
        Intent intent = new Intent(aty, FeedBackActivity.class);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        // After recreation the restored fragment is found here, so a second one is never stacked.
        FeedBackFragment fragment = findFragment(FeedBackFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, FeedBackFragment.newInstance());
        }
    }
}
