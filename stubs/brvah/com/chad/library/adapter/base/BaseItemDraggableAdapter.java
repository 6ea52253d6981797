// Replacement for the BaseRecyclerViewAdapterHelper 2.x library: the adapter base for lists whose items can be dragged (binding as BaseQuickAdapter).
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
