/*
 * Text view that can draw a horizontal line through its middle, across its full width, on top of
 * the normal text. The line is off by default. The setters store the flag or colour and call
 * invalidate so that onDraw repaints.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

public class DeleteLineTextView extends AppCompatTextView {
    private Paint paint;

    //是否显示删除线
    private boolean isDeleteLine = false;
    //删除线颜色
    private int deleteLineColor = R.color.tv_query_color;

    public DeleteLineTextView(Context context) {
        this(context, null);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setDeleteLine(boolean deleteLine) {
        isDeleteLine = deleteLine;
        invalidate();
    }

    /**
     * color is a colour resource id such as R.color.x, not an ARGB value. A raw colour value fails
     * the resource lookup.
     */
    public void setDeleteLine(int color, boolean deleteLine) {
        this.deleteLineColor = color;
        paint.setColor(ContextCompat.getColor(getContext(), deleteLineColor));
        setDeleteLine(deleteLine);
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // The resource id is resolved to a colour here and whenever a new colour is set.
        paint.setColor(ContextCompat.getColor(getContext(), deleteLineColor));
        paint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDeleteLine) {
            // The line sits at half the view height, padding included, and is 2 px thick. For a 60
            // px tall view it is drawn at y = 30. It is drawn after super.onDraw, so it lies over
            // the text.
            canvas.drawLine(0, (getHeight()) / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }
}
