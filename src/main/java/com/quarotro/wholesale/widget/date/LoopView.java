/*
 * Custom wheel that draws a vertical list of strings, with the item at scrollOffset centered
 * between two lines. Drags change scrollOffset directly, flings run the OverScroller, and
 * computeScroll feeds the scroller's position back each frame. When a touch ends with the scroller
 * idle, or a fling finishes, snapToItem animates to the nearest whole item, then sets
 * selectedIndex and notifies the listener if the index changed. setItems and setInitPosition jump
 * without animation or callback.
 */
package com.quarotro.wholesale.widget.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下滑动或快速滑动选择一项，停止时对齐到最近的一项，居中的一项为选中项
 */
public class LoopView extends View {

    /**
     * 可见的条目数，选中项在正中
     */
    private static final int VISIBLE_COUNT = 7;

    /**
     * Replaced by reference in setItems, not copied.
     */
    private List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height, 2.2 times the 16sp text size; all offset and index math works in multiples of
     * it.
     */
    private final int itemHeight;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * 滚动的距离，0对应第一项居中
     */
    private int scrollOffset = 0;
    /**
     * Changes only through setItems, setInitPosition or a finished snap.
     */
    private int selectedIndex = 0;
    private LoopScrollListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // E.g. 16sp at 48px gives 48 × 2.2 = 105.6, truncated to 105.
        itemHeight = (int) (textSize * 2.2f);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap, so the finger takes over from the
                // current offset.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the offset and
                // brings later items to the center; clamp keeps it within 0..maxOffset.
                scrollOffset = clamp(scrollOffset + (int) distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // velocityY is negative for an upward fling, so it is negated to raise the offset;
                // the bounds 0..maxOffset stop the fling at the list ends.
                scroller.fling(0, scrollOffset, 0, (int) -velocityY, 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        this.items = items;
        // An empty list leaves the index at 0, since max(0, min(i, -1)) is 0.
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        // Jumps without animation or callback; callers such as the date popup update their own
        // state.
        scrollOffset = selectedIndex * itemHeight;
        invalidate();
    }

    /**
     * 初始选中的位置
     */
    public void setInitPosition(int position) {
        selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
        scrollOffset = selectedIndex * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    public void setListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    private int maxOffset() {
        // Offset that centers the last item; 0 for an empty or one-item list.
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows, e.g. 7 × 105 = 735 px, unless the parent imposes a height.
        int height = resolveSize(itemHeight * VISIBLE_COUNT, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Snaps only when no fling has started; a running fling is snapped by computeScroll once
        // it finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snapToItem();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamped again because the snap animation is not bounded by the scroller.
            scrollOffset = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                // snapToItem may start a short alignment scroll, which this method then animates
                // on later frames.
                snapToItem();
            }
            postInvalidateOnAnimation();
        }
    }

    /**
     * 对齐到最近的一项，对齐后回调选中项
     */
    private void snapToItem() {
        // Nearest multiple of itemHeight: with 105, offset 160 gives round(1.52) = 2, so the
        // target is 210.
        int target = Math.round((float) scrollOffset / itemHeight) * itemHeight;
        if (target != scrollOffset) {
            // Not aligned yet: animate to the target and return; computeScroll calls back here
            // when that scroll ends, and the second pass selects.
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
            postInvalidateOnAnimation();
            return;
        }
        int index = items.isEmpty() ? 0 : target / itemHeight;
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                // Called only when the index changes, so snapping back to the same item fires
                // nothing.
                listener.onItemSelect(selectedIndex);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getHeight() / 2;
        int centerX = getWidth() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // Covers one row beyond the seven visible on each side, e.g. offset 525 with height 105
        // gives rows 1..9, clipped to the list.
        int first = scrollOffset / itemHeight - VISIBLE_COUNT / 2 - 1;
        int last = scrollOffset / itemHeight + VISIBLE_COUNT / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            // Row i sits exactly at centerY when i × itemHeight equals scrollOffset.
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            // The dark paint goes only to the row within half a row of the center.
            Paint paint = Math.abs(itemCenterY - centerY) < itemHeight / 2f ? centerPaint : outerPaint;
            // Moves the baseline by half of ascent plus descent so the glyphs sit vertically
            // centered on the row.
            float baseline = itemCenterY - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(i), centerX, baseline, paint);
        }
    }

    /**
     * 滚动停止后选中项变化的回调
     */
    public interface LoopScrollListener {
        void onItemSelect(int item);
    }
}
