/*
 * Draws a centred horizontal row of round dots, one per page, painting the dot at the current
 * index in the select colour and the rest in the normal colour. setIndicatorCount changes the size
 * the view asks for, so it requests a new layout as well as a redraw, while setCurrentIndicator
 * only repaints. onMeasure and onDraw use the same row-width formula, so the dots fill exactly the
 * measured width when the parent allows it.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 分页指示器：一排居中的圆点，当前页的圆点用主题色
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDotSize;
    private final int mDotSpace;
    private final int mNormalColor;
    private final int mSelectColor;
    /**
     * Number of dots; 0 until setIndicatorCount is called, which measures and draws as padding
     * only.
     */
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotSize = TransformDpiUtils.dip2px(context, 6);
        mDotSpace = TransformDpiUtils.dip2px(context, 6);
        mNormalColor = ContextCompat.getColor(context, R.color.tab_unselect);
        mSelectColor = ContextCompat.getColor(context, R.color.them_color);
    }

    /**
     * 圆点个数（页数）
     */
    public void setIndicatorCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    /**
     * 当前页
     */
    public void setCurrentIndicator(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots of 6dp with 6dp gaps give 3*6 + 2*6 = 30dp plus padding; Math.max keeps
        // zero dots from adding a negative gap.
        int width = mCount * mDotSize + Math.max(0, mCount - 1) * mDotSpace + getPaddingLeft() + getPaddingRight();
        int height = mDotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = mCount * mDotSize + Math.max(0, mCount - 1) * mDotSpace;
        // x starts at the first dot's centre, the left edge of the centred row plus one radius;
        // padding is not subtracted here, so the row is centred in the whole view.
        float x = (getWidth() - total) / 2f + mDotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // An mCurrent outside 0..mCount-1 leaves every dot in the normal colour.
            mPaint.setColor(i == mCurrent ? mSelectColor : mNormalColor);
            canvas.drawCircle(x, y, mDotSize / 2f, mPaint);
            x += mDotSize + mDotSpace;
        }
    }
}
