/*
 * Draws a thick ring: a full background circle in bac_color, then a them_color arc whose sweep is
 * proportional to the clamped progress. setProgress stores the value and invalidates. onDraw
 * recomputes the square oval inside the view on every pass, so size changes need no extra
 * handling.
 */
package com.valnono.haide.lib_common.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 环形进度（DonutProgressDialog 用）：满值 100，粗环，进度从 12 点钟方向顺时针增长
 */
public class DonutProgress extends View {

    private static final int MAX = 100;
    private static final int DEFAULT_SIZE_DP = 100;

    private final Paint mUnfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share the 8dp stroke, so the progress arc lies exactly over the background
        // ring.
        float strokeWidth = TransformDpiUtils.dip2px(context, 8);
        mUnfinishedPaint.setStyle(Paint.Style.STROKE);
        mUnfinishedPaint.setStrokeWidth(strokeWidth);
        mUnfinishedPaint.setColor(ContextCompat.getColor(context, R.color.bac_color));
        mFinishedPaint.setStyle(Paint.Style.STROKE);
        mFinishedPaint.setStrokeWidth(strokeWidth);
        mFinishedPaint.setColor(ContextCompat.getColor(context, R.color.them_color));
    }

    /**
     * 进度 0~100，超出范围按边界值画
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * wrap_content 时默认 100dp 见方
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = TransformDpiUtils.dip2px(getContext(), DEFAULT_SIZE_DP);
        // resolveSize uses 100dp when unconstrained, caps it under AT_MOST and replaces it under
        // EXACTLY, so the measured view need not be square.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the ring's outer edge meets the square's edge
        // instead of being clipped. For a 300px view with a 24px stroke, the oval spans 12 to 288.
        float half = mFinishedPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(mOval, mUnfinishedPaint);
        // A start angle of -90 is 12 o'clock, and the sweep is 360*progress/100, so progress 25
        // draws 90 degrees clockwise.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mFinishedPaint);
    }
}
