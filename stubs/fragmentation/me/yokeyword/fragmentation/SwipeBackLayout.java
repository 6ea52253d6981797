// Replacement for the Fragmentation swipe-back module: the layout that holds a swipe-back fragment's view and the width of the edge that starts a swipe.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private EdgeLevel edgeLevel = EdgeLevel.MIN;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        this.edgeLevel = edgeLevel;
    }

    public EdgeLevel getEdgeLevel() {
        return edgeLevel;
    }
}
