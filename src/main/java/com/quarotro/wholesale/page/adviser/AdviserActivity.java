/*
 * Hosts the adviser screen: it sets the shared container layout and the status bar, then loads
 * AdviserFragment as the root fragment.
 */
package com.quarotro.wholesale.page.adviser;

import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 营销顾问
 */
public class AdviserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        AdviserFragment adviserFragment = findFragment(AdviserFragment.class);
        // Loading is skipped when findFragment already returns an instance, so a second copy is
        // not added.
        if (adviserFragment == null) {
            loadRootFragment(R.id.fl_container, AdviserFragment.newInstance());
        }
    }
}
