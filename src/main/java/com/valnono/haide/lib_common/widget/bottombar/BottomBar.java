/*
 * Horizontal tab strip. addItem numbers each BottomBarTab in insertion order and routes its clicks
 * to onTabClick. onTabClick tracks the single selected position and notifies
 * OnTabSelectedListener. Selection lives both in mCurrentPosition and in each tab's selected flag,
 * and onTabClick updates the two together.
 */
package com.valnono.haide.lib_common.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：标签平分宽度，第一个标签默认选中。
 * A tap on another tab reports onTabSelected(new, previous) before the selection moves, so the
 * listener can move it back with setCurrentItem.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 添加标签，可链式调用
     */
    public BottomBar addItem(Context context, final BottomBarTab tab) {
        // The position equals the list size before adding, so tabs are numbered 0, 1, 2… in add
        // order; clicks read this stored index.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(tab.getTabPosition());
            }
        });
        // Zero width with weight 1 splits the bar equally, so four tabs each get a quarter.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        mTabs.add(tab);
        // The tab whose index equals mCurrentPosition, index 0 on a fresh bar, starts out
        // selected.
        if (tab.getTabPosition() == mCurrentPosition) {
            tab.setSelected(true);
        }
        return this;
    }

    private void onTabClick(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // Each switch runs in this order: onTabSelected, then the two tabs' selected flags swap
        // and mCurrentPosition moves, then onTabUnselected for the old tab.
        int prePosition = mCurrentPosition;
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
        }
        // An index outside the added tabs makes mTabs.get throw IndexOutOfBoundsException, e.g.
        // setCurrentItem(5) on a three-tab bar.
        mTabs.get(position).setSelected(true);
        mTabs.get(prePosition).setSelected(false);
        mCurrentPosition = position;
        if (mListener != null) {
            mListener.onTabUnselected(prePosition);
        }
    }

    /**
     * 切换到指定标签，和点击该标签一样回调监听。
     * Posted, so a call from inside onTabSelected runs after that tap has finished moving the
     * selection.
     */
    public void setCurrentItem(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                onTabClick(position);
            }
        });
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
