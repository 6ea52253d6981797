/*
 * Draws a thin ring centred in the view: a bac_color circle, then a round-capped them_color arc
 * sized by the clamped progress. setProgress stores and invalidates, and onDraw recomputes the
 * geometry on each pass from the current size and padding.
 */
package com.valnono.haide.lib_common.widget.progressbar;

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
 * 圆环进度（在控件中居中）：灰色底环上从 12 点钟方向顺时针画出主题色进度，满值 100
 */
public class SimpleRoundProgress extends View {

    private static final int MAX = 100;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = TransformDpiUtils.dip2px(context, 3);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(strokeWidth);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.bac_color));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        // Round caps extend each end of the arc by half the stroke width.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(ContextCompat.getColor(context, R.color.them_color));
    }

    /**
     * 进度 0~100，超出范围按边界值画
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * wrap_content 时默认 40dp 见方
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = TransformDpiUtils.dip2px(getContext(), DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mRingPaint.getStrokeWidth() / 2;
        // The diameter is the smaller padded side minus one stroke: a 120x120 view with 10px
        // padding and a 6px stroke gives 100-6 = 94.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * half;
        // Centred on the full view, not the padded box; padding only shrinks the ring. In the
        // example above, left = (120-94)/2 = 13.
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        canvas.drawOval(mOval, mRingPaint);
        // The sweep is 360*progress/100 clockwise from 12 o'clock; progress 50 draws a half
        // circle.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mProgressPaint);
    }
}
