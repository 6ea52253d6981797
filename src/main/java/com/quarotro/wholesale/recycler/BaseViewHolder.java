/*
 * Adds a text-size setter to the shared ViewHolder. The size is read from a dimension resource and
 * applied in pixels, because getDimension already returns a density-scaled value that must not be
 * scaled again.
 */
package com.quarotro.wholesale.recycler;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * BaseRecyclerAdapter使用的ViewHolder，在recyclerView.BaseViewHolder之上可按尺寸资源设置字号
 */
public class BaseViewHolder extends com.quarotro.wholesale.recyclerView.BaseViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param dimenRes 字号的尺寸资源id
     */
    public BaseViewHolder setTextSize(int viewId, int dimenRes) {
        TextView view = getView(viewId);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(dimenRes));
        return this;
    }
}
