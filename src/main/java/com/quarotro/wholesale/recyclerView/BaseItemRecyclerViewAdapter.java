/*
 * Marks each holder as not recyclable just before the normal bind. RecyclerView then discards rows
 * that scroll off instead of reusing them for other items.
 */
package com.quarotro.wholesale.recyclerView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 条目不复用的列表适配器：用于条目里有输入框、每次绑定都添加监听的列表，
 * 避免复用的条目带着别的条目的监听
 */
public abstract class BaseItemRecyclerViewAdapter<T, VH extends BaseViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public BaseItemRecyclerViewAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, position);
    }
}
