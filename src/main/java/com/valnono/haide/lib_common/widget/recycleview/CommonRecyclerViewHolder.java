/*
 * Plain RecyclerView.ViewHolder around a content row view; it adds no fields or logic to the base
 * class.
 */
package com.valnono.haide.lib_common.widget.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DefaultRecyclerAdapter 的内容条目
 */
public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
