/*
 * Fills each row's tv_name text view with the type description of its MoreQuestionsBean, using the
 * row layout passed to the constructor.
 */
package com.quarotro.wholesale.adapter;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MoreQuestionsBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class MoreQuestionsAdapter extends BaseRecyclerViewAdapter<MoreQuestionsBean, BaseViewHolder> {

    public MoreQuestionsAdapter(int layoutResId, List<MoreQuestionsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter for each row, and only the name view is set.
     */
    @Override
    protected void convert(BaseViewHolder holder, MoreQuestionsBean item, int position) {

        holder.setText(R.id.tv_name,item.getTypeDesc());


    }

}
