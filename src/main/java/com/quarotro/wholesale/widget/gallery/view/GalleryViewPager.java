/*
 * ViewPager that catches IllegalArgumentException thrown by its own touch handling and reports the
 * event as not handled. A bad multi-touch sequence during image zoom then drops that one event
 * instead of crashing the page.
 */
package com.quarotro.wholesale.widget.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的ViewPager：图片缩放时的多点触控会让ViewPager抛出IllegalArgumentException，这里忽略该异常
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the event with the child views, so a zoomed image keeps receiving
        // the gesture.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
