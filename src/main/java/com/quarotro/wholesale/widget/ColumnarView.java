/*
 * Draws one bottom-aligned vertical bar with a value label above it, placed left, centered or
 * right in the view. Callers set the value with setColumnarHeight, which also builds the label,
 * set the scale with setMaxHeight, then call setAnimation, which animates schedule from 0 to the
 * value and redraws on each frame. onDraw scales schedule against maxHeight over the height that
 * remains after textHeight is reserved for the label, using the width and height saved in
 * onMeasure. The orientation comes from a styled attribute, and left or right turns on label
 * truncation.
 */
package com.quarotro.wholesale.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.quarotro.wholesale.R;
import com.valnono.haide.lib_common.util.StringUtil;

/**
 * 竖状条view
 */
public class ColumnarView extends View {

    //柱状条颜色
    private int  columnarColor = Color.parseColor("#FF4F69");

    /**
     * 设置字体位置（也可以理解为展示位置）
     * @param LEFT      居左
     * @param CENTER    居中（默认）
     * @param RIGHT     居右
     */
    public static final int CENTER = 0;
    /**
     * These values match the orientation attribute read in init.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    //设置字体位置，0居中,1居左,2居右
    private int orientation = CENTER;



    //柱状条宽度
    private int columnarWidth = 76;

    /**
     * Paint and rect are created once in init and reused on every draw.
     */
    private Paint columnarPaint;
    private RectF columnarRect;

    /**
     * Saved by onMeasure and used by onDraw for all geometry.
     */
    private int mWidth, mHeight;
    //柱状条大小
    private float columnarHeight = 0;
    //当前进度
    private float schedule;
    //最大进度
    private float maxHeight;

    //字体颜色
    private String textColor = "#333333";
    //字体大小
    private int textHeight = 40;
    //字体内容
    private String text = "";
    private TextPaint textPaint;


    //判断文字是否需要判断省略
    private boolean isEllipsis = false;

    public ColumnarView(Context context) {
        this(context, null);
    }


    public ColumnarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ColumnarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColumnarView);
        init(typedArray);
    }

    private void init(TypedArray typedArray) {
        // TypedArray indexes follow the order of attributes in the ColumnarView styleable: 0 is
        // the bar color, 1 the orientation.
        columnarColor = typedArray.getColor(0,columnarColor);
        orientation = typedArray.getInt(1,CENTER);
        if (orientation == LEFT || orientation == RIGHT){
            // Can be changed later with isEllipsis(boolean).
            isEllipsis = true;
        }
        columnarPaint = new Paint();
        columnarPaint.setAntiAlias(true);
        columnarPaint.setColor(columnarColor);
        columnarPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(20.0f);
        textPaint.setColor(Color.parseColor(textColor));
        // Center alignment makes the x passed to drawText the label's center, which is what
        // centerX holds.
        textPaint.setTextAlign(Paint.Align.CENTER);

        columnarRect = new RectF();
        typedArray.recycle();
    }

    public void isEllipsis(boolean isEllipsis){
        this.isEllipsis = isEllipsis;
    }

    /**
     * 设置柱状条高度
     */
    public void setColumnarHeight(float columnarHeight){
        setColumnarHeight(columnarHeight,true);
    }

    public void setColumnarHeight(float columnarHeight, boolean isDecimalPoint) {
        // Only the bar value is clamped to zero; the label below is built from the raw argument,
        // so -500 draws no bar but a label built from -500.
        this.columnarHeight = Math.max(columnarHeight,0);
        // 金额单位转化元
        if (isDecimalPoint) {
            // Receives the float as a string, e.g. 1234f becomes "1234.0", and
            // StringUtil.formatAmountFen2Yuan turns it into the label.
            this.text = StringUtil.formatAmountFen2Yuan(columnarHeight + "");
        }else {
            this.text= columnarHeight + "";
        }
    }

    /**
     * 设置最大柱状条高度（用于计算应该占据多大的高度）
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * 开启动画
     */
    public void setAnimation(){
        // Animates up to the current columnarHeight, so setColumnarHeight must be called first.
        ValueAnimator va = ValueAnimator.ofFloat(0,columnarHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                schedule = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        va.setDuration(1000);
        va.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当前进度所占总进度的总高
        float  columnHeight = ((schedule/maxHeight)*(mHeight - textHeight));
        float  start,end,centerX;
        switch (orientation){
            case LEFT:
                // 居左
                if (mWidth > columnarWidth){
                    start = 0f;
                    end = columnarWidth;
                    centerX = columnarWidth/2f;
                }else{
                    start = 0f;
                    end = mWidth;
                    centerX = mWidth / 2f;
                }
                columnarRect.set(start,mHeight - columnHeight, end,mHeight);
                canvas.drawRect(columnarRect,columnarPaint);
                break;
            case RIGHT:
                // 居右
                if (mWidth > columnarWidth){
                    // e.g. mWidth 200 gives a bar from 124 to 200 with the label at 162.
                    start = (mWidth-columnarWidth);
                    end = mWidth;
                    centerX = (mWidth  - columnarWidth/2f);
                }else {
                    start = 0f;
                    end = mWidth;
                    centerX = mWidth / 2f;
                }
                columnarRect.set(start,mHeight - columnHeight, end,mHeight);
                canvas.drawRect(columnarRect,columnarPaint);
                break;
            default:
                //居中
                if (mWidth > columnarWidth) {
                    // e.g. mWidth 200 gives a bar from 62 to 138 with the label at 100.
                    start = (mWidth - columnarWidth) / 2f;
                    end = (columnarWidth + mWidth) / 2f;
                    centerX = mWidth / 2f;
                }else {
                    start = 0f;
                    end = mWidth;
                    centerX = mWidth / 2f;
                }
                columnarRect.set(start,mHeight - columnHeight  ,end, mHeight);
                canvas.drawRect(columnarRect,columnarPaint);
                break;
        }
        if (isEllipsis) {
            // Available width is the bar width or the view width, whichever is smaller.
            int minWidth = Math.min(columnarWidth,mWidth);
            if (textPaint.measureText(text) > minWidth){
                // Drops characters from the end until the text is narrower than the available
                // width minus the width of "...", then appends the dots. The field itself is
                // overwritten, so the shortened text stays until setColumnarHeight builds a new
                // label.
                while (text.length() > 0 && textPaint.measureText(text) >= (minWidth - textPaint.measureText("..."))) {
                    text = text.substring(0, text.length() - 1);
                }
                text += "...";
            }
        }
        // The baseline sits half of textHeight above the bar top, e.g. 340 - 20 = 320.
        canvas.drawText(text,centerX, mHeight - columnHeight  - textHeight /2f , textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            // Unless the size is exact, the view asks only for its padding, capped by the AT_MOST
            // size, so a wrap_content view has no room for content.
            mWidth = (getPaddingLeft() + getPaddingRight());
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, widthSize);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = (getPaddingTop() + getPaddingBottom());
            if (heightMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(mHeight, heightSize);
            }
        }
        // Replaces the size measured by super with the values computed here.
        setMeasuredDimension(mWidth, mHeight);
    }
}
