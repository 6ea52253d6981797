/*
 * Base RecyclerView holder: the constructor calls initView once for view lookups, then bindView
 * fills those views with one item of type T.
 */
package com.lorretec.pagemenulayoutandroidx.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {
    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView) ;
    }
    protected abstract void initView(View v) ;
    public abstract void bindView(RecyclerView.ViewHolder viewHolder,T bean, int position) ;
}
