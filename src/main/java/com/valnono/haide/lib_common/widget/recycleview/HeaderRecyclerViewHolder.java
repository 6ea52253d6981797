/*
 * Plain RecyclerView.ViewHolder for a header row; the distinct class lets instanceof checks single
 * out header holders.
 */
package com.valnono.haide.lib_common.widget.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DefaultRecyclerAdapter 的头部条目
 */
public class HeaderRecyclerViewHolder extends RecyclerView.ViewHolder {

    public HeaderRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
