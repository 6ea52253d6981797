package com.quarotro.wholesale.page.mine;

import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.page.setting.AboutUsFragment;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        // After recreation the restored fragment is found here, so a second one is never stacked.
        AboutUsFragment fragment = findFragment(AboutUsFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, AboutUsFragment.newInstance());
        }
    }
}
