/*
 * Single- or multi-layout adapter whose own OnItemChildClickListener receives a BaseQuickAdapter
 * instead of the raw base type. setOnItemChildClickListener wraps the caller's listener in the
 * base interface and passes this adapter through.
 */
package com.quarotro.wholesale.recyclerView;

import android.view.View;

import java.util.List;

/**
 * 单布局的列表适配器，子View点击回调的是BaseQuickAdapter
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(List<T> data) {
        super(data);
    }

    /**
     * This overload and the inherited one write the same base field, so the last call made is the
     * one that fires.
     */
    public void setOnItemChildClickListener(final OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(new BaseRecyclerViewAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                listener.onItemChildClick(BaseQuickAdapter.this, view, position);
            }
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }
}
