// Replacement for the Fragmentation swipe-back module: a SupportFragment whose swipe-back edge width can be set.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {

    private SwipeBackLayout.EdgeLevel edgeLevel = SwipeBackLayout.EdgeLevel.MIN;

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        this.edgeLevel = edgeLevel;
    }

    public SwipeBackLayout.EdgeLevel getEdgeLevel() {
        return edgeLevel;
    }
}
