/*
 * Plain RecyclerView.ViewHolder for a footer row; the distinct class lets instanceof checks single
 * out footer holders.
 */
package com.valnono.haide.lib_common.widget.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DefaultRecyclerAdapter 的底部条目
 */
public class FooterRecyclerViewHolder extends RecyclerView.ViewHolder {

    public FooterRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
