/*
 * Lists ExpendTypeBean attribute names and marks the row whose position equals the base adapter's
 * getClickLocation() with text_color_complete, while every other row gets title_text_color.
 */
package com.quarotro.wholesale.adapter.data;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class CategoryWindowAdapter extends BaseRecyclerViewAdapter<ExpendTypeBean, BaseViewHolder> {


    public CategoryWindowAdapter(int layoutResId, List<ExpendTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpendTypeBean item, int position) {
        helper.setText(R.id.tv_name, item.getAttrName());
        // Both branches set a color because rows are recycled; a reused view would otherwise keep
        // the highlight from its previous position.
        if (getClickLocation() == position) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_color_complete));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }

    }


}
