/*
 * DrawerLayout that measures itself with EXACTLY specs, so it can sit under wrap_content or
 * scrolling parents without the measure exception described above.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout要求以EXACTLY测量，放在wrap_content或滚动的父布局中时会抛异常，
 * 这里把非EXACTLY的测量改为EXACTLY
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the mode changes and the size is kept: AT_MOST 1080 becomes EXACTLY 1080, and an
        // UNSPECIFIED spec becomes exact at whatever size it carried.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
