/*
 * Adds fixed pixel gaps around every RecyclerView item: the same inset on the left and right and a
 * gap below, with nothing above.
 */
package com.quarotro.wholesale.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距：每个条目左右留 horizontalSpace，下面留 verticalSpace（px）
 */
public class LineSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public LineSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets whatever its position, so the last item also gets the
        // bottom gap. With 16 and 8, each item is inset 16 px on both sides and followed by 8 px,
        // and neighbouring rows end up exactly 8 px apart.
        outRect.set(horizontalSpace, 0, horizontalSpace, verticalSpace);
    }
}
