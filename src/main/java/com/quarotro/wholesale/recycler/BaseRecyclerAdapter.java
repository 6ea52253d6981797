/*
 * Narrows the recyclerView adapter base to this package's BaseViewHolder and to a child-click
 * listener typed on BaseRecyclerAdapter. setOnItemChildClickListener wraps the caller's listener
 * in the base interface, so the callback receives this adapter.
 */
package com.quarotro.wholesale.recycler;

import android.view.View;

import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 列表适配器基类，ViewHolder为recycler.BaseViewHolder，子View点击回调的是BaseRecyclerAdapter
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseRecyclerAdapter(List<T> data) {
        super(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        // The cast is unchecked. A subclass whose VH is a subclass of this holder must override
        // this method, otherwise the wrong type surfaces later where the holder is used as VH.
        return (VH) new BaseViewHolder(view);
    }

    /**
     * This overload and the inherited one both store into the same base field, so whichever is
     * called last is the one that fires.
     */
    public void setOnItemChildClickListener(final OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                listener.onItemChildClick(BaseRecyclerAdapter.this, view, position);
            }
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position);
    }
}
