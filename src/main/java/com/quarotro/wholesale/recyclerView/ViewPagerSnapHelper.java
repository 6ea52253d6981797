/*
 * Snaps a fling only to the neighbouring item. Any positive velocity on the scroll axis moves one
 * position forward, any negative velocity moves one back, and zero stays on the current snap view.
 */
package com.quarotro.wholesale.recyclerView;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 像ViewPager一样一次只翻一页的SnapHelper
 */
public class ViewPagerSnapHelper extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int currentPosition = layoutManager.getPosition(snapView);
        // The axis comes from the layout manager, so the same rule works for horizontal and
        // vertical lists.
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int targetPosition = currentPosition;
        if (velocity > 0) {
            targetPosition = currentPosition + 1;
        } else if (velocity < 0) {
            targetPosition = currentPosition - 1;
        }
        int itemCount = layoutManager.getItemCount();
        // The target is clamped to 0..itemCount-1. For example, a forward fling on the last of 5
        // items gives 5, which is clamped to 4.
        if (targetPosition < 0) {
            targetPosition = 0;
        } else if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }
        return targetPosition;
    }
}
