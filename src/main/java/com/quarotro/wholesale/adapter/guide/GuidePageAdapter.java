/*
 * Gives a ViewPager one Fragment per page from a list held by reference, by position, with the
 * list's size as the page count.
 */
package com.quarotro.wholesale.adapter.guide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页的页面适配器，每页一个Fragment
 */
public class GuidePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * @param behavior FragmentPagerAdapter的behavior, 1为只有当前页走到RESUMED
     */
    public GuidePageAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // each listed fragment is added once and then reused.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
