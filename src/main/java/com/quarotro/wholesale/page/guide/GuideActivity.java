/*
 * Hosts the course list in a single container. onCreate loads GuideListFragment as the root only
 * when none is found, so a recreated activity keeps its restored fragment instead of stacking a
 * second one.
 */
package com.quarotro.wholesale.page.guide;

import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseActivity;

/**
 * 新手教学：课程列表，点击课程播放教学视频
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        setStatusBar();
        GuideListFragment guideListFragment = findFragment(GuideListFragment.class);
        if (guideListFragment == null) {
            loadRootFragment(R.id.fl_container, GuideListFragment.newInstance());
        }
    }
}
