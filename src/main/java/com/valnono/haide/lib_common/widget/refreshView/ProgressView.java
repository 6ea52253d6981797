/*
 * Spinner view that draws a 90-degree arc whose start angle comes from the uptime clock, so the
 * speed of a turn does not depend on the frame rate. Each onDraw asks for the next frame while the
 * view is shown, so no animator or timer object is kept. Colour and stroke are set on one shared
 * Paint.
 */
package com.valnono.haide.lib_common.widget.refreshView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 加载动画（列表底部"加载中"用）。
 * Indicator 0, the only one there is, is a quarter arc turning once a second; any other id
 * draws the same arc. The view redraws itself on every frame while it is shown.
 */
public class ProgressView extends View {

    public static final int INDICATOR_ARC = 0; // 旋转圆弧

    private static final int DEFAULT_SIZE_DP = 30;
    /**
     * One full turn per 1000 ms, i.e. 360 degrees per second.
     */
    private static final long TURN_MILLIS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mIndicatorId = INDICATOR_ARC;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(TransformDpiUtils.dip2px(context, 2));
        mPaint.setColor(Color.GRAY);
    }

    /**
     * 指定动画
     */
    public void setIndicatorId(int indicatorId) {
        mIndicatorId = indicatorId;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = TransformDpiUtils.dip2px(getContext(), DEFAULT_SIZE_DP);
        // Padding is added to the 30dp, so under wrap_content the arc still gets a full 30dp of
        // drawing area.
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is taken off each side so the round-capped arc stays inside the padded
        // box.
        float half = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * half;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        // The angle is the uptime modulo the period: at 1250 ms uptime, 250/1000 of a turn gives
        // 90 degrees. Because it follows the clock, a skipped frame just jumps ahead.
        float startAngle = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS;
        canvas.drawArc(mOval, startAngle, 90, false, mPaint);
        // isShown is false once the view or an ancestor is hidden or detached, which ends the
        // self-scheduling; it starts again on the next draw.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
