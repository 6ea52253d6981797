/*
 * Pie chart view that draws one filled wedge per data item, clockwise from the top, each with a
 * leader line and a label outside the circle. onMeasure fixes the centre, the square arc bounds
 * and the radius used for the labels. onDraw walks the list, adds up the angles and calls
 * initLineAndText for each wedge it draws. lineHeight is shared across those calls, so runs of
 * narrow wedges get longer leader lines and their labels do not stack.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PieChartBean;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {


    private Paint pieChartPaint;
    /**
     * -90 degrees puts the start of the first wedge at twelve o'clock, because canvas angles run
     * clockwise from three o'clock.
     */
    private float initialAngle = -90;
    private Paint linePaint;
    private Paint textPaint;
    private RectF rectF;//饼状图区域
    private Rect rect;

    private int mWidth;
    private int mHeight;
    private float centerX;
    private float centerY;
    private float pieChartDistance;//饼状图区域距离，通过宽高比较选择小的
    private float pieChartRadius;//饼状图图形半径
    /**
     * Extra leader length in dp. It carries over between initLineAndText calls within one onDraw
     * and is reset to 0 at the end, so every redraw lays out the labels the same way.
     */
    private int lineHeight = 0;

    //饼状图数据列表
    private List<PieChartBean> pieChartList = new ArrayList<>();
    private Context context;


    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        pieChartPaint = new Paint();
        pieChartPaint.setAntiAlias(true);//抗锯齿
        pieChartPaint.setStyle(Paint.Style.FILL);//填充

        linePaint = new Paint();
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(getResources().getColor(R.color.title_text_color));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextSize(20);
        textPaint.setColor(getResources().getColor(R.color.title_text_color));

        rectF = new RectF();
        rect = new Rect();
    }

    /**
     * 设置数据列表
     */
    public void setPieChart(List<PieChartBean> dataList) {
        pieChartList = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float startAngle = 0;
        for (PieChartBean pieChartBean : pieChartList) {
            float angles = pieChartBean.getAngle();
            // Items with a zero or negative angle are skipped and do not advance startAngle.
            // getAngle is in degrees and getColor is a colour resource id.
            if (angles > 0) {
                pieChartPaint.setColor(ContextCompat.getColor(getContext(),pieChartBean.getColor()));
                canvas.drawArc(rectF, initialAngle + startAngle, angles, true, pieChartPaint);
                initLineAndText(canvas, initialAngle + startAngle, angles, pieChartBean.getText());
                startAngle += angles;
            }
        }
        lineHeight = 0;
    }

    /**
     * 根据传进来的参数初始化线和文字内容
     *
     * @param canvas     画板
     * @param startAngle 初始角度
     * @param angle      转过的角度
     * @param key        区域占比文字
     */
    private void initLineAndText(Canvas canvas, float startAngle, float angle, String key) {
        //取整个区域的中间值，算出此时线应该开始的位置
        //使用三角函数用半径和角度算出中间区域的坐标
        float halfAngle = ((startAngle * 2) + angle) / 2;
        double cos = Math.cos(Math.PI * halfAngle / 180);
        double sin = Math.sin(Math.PI * halfAngle / 180);
        float cosX = (float) cos;//x的坐标
        float sinY = (float) sin;//y的坐标

        //开始连线和写文字
        //以圆心坐标，加上算出的圆形区域坐标，加上向外延伸的距离（为了与圆形区域有一点空隙），得到起始位置
        float sX = centerX + (pieChartRadius + 5) * cosX;
        float sY = centerY + (pieChartRadius + 5) * sinY;

        //以圆心坐标，加上算出的圆形区域坐标，加上向外延伸的距离（为了与圆形区域有一点空隙），加上在圆外多画的线的距离，得到拐角位置的值
        //横坐标
        float eX = (pieChartRadius + dip2px(lineHeight + 15)) * cosX;
        //纵坐标
        float eY = (pieChartRadius + dip2px(lineHeight + 15)) * sinY;

        canvas.drawLine(sX, sY, centerX + eX, centerY + eY, linePaint);

        textPaint.getTextBounds(key, 0, key.length(), rect);
        int height = rect.height();
        int width = rect.width();
        //这里判断横坐标值是否大于0，如果大于0说明应该在右边
        if (eX > 0) {
            //画横向的线,在x轴延伸
            canvas.drawLine(centerX + eX, centerY + eY, centerX + eX + dip2px(25), centerY + eY, linePaint);
            //画文字，这里的文字其实是自己随意布局的没有取真实文字的数值，这个要根据各个Y的值而定
            canvas.drawText(key, 0, key.length(), centerX + eX + dip2px(30), centerY + eY + height / 2f, textPaint);
        } else {
            //反之如果算出来的值是往左边，这里全部反一下
            canvas.drawLine(centerX + eX, centerY + eY, centerX + eX - dip2px(25), centerY + eY, linePaint);
            // On the left, the text is shifted left by its own measured width so that it ends 5 dp
            // beyond the 25 dp tick, mirroring the 30 dp offset on the right. Adding half the text
            // height to the baseline roughly centres the text on the line.
            canvas.drawText(key, 0, key.length(), centerX + eX - width - dip2px(30), centerY + eY + height / 2f, textPaint);
        }

        // A wedge under 36 degrees, a tenth of the circle, lengthens the next leader by 12 dp so
        // that neighbouring labels step outward. Any wider wedge resets the length.
        if (angle < 36) {
            lineHeight += 12;
        } else {
            lineHeight = 0;
        }
    }

    private int dip2px(float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 15 dp at density
        // 3 gives 45.5, stored as 45.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModes = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthModel == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            // Without an exact size, such as with wrap_content, the measured size is only the
            // padding sum. The chart therefore needs exact dimensions to be drawn at a useful
            // size.
            mWidth = getPaddingLeft() + getPaddingRight();
            if (widthModel == MeasureSpec.AT_MOST) {
                mWidth = Math.min(mWidth, widthSize);
            }
        }
        if (heightModes == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = getPaddingTop() + getPaddingBottom();
            if (heightModes == MeasureSpec.AT_MOST) {
                mHeight = Math.min(mHeight, heightSize);
            }
        }

        //画布初始点坐标取最中间
        centerX = (float) mWidth / 2;
        centerY = (float) mHeight / 2;
        pieChartDistance = Math.min(mWidth, mHeight) / 2f;
        pieChartRadius = Math.min(mWidth, mHeight) / 4f;

        // The arc box is a centred square whose side, pieChartDistance, is half the smaller
        // dimension. Its radius therefore equals pieChartRadius, so the leader lines start just
        // outside the wedges. For a 400 x 300 view, the side is 150, the radius 75 and rectF (125,
        // 75, 275, 225).
        rectF.set((mWidth - pieChartDistance) / 2, (mHeight - pieChartDistance) / 2, (mWidth + pieChartDistance) / 2, (mHeight + pieChartDistance) / 2);

        setMeasuredDimension(mWidth, mHeight);
    }

}
