/*
 * Fills each question row by writing the item's question text into the tv_name view, leaving list
 * handling and holder creation to BaseRecyclerViewAdapter.
 */
package com.quarotro.wholesale.adapter;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.QuestionBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class SearchQuestionsAdapter extends BaseRecyclerViewAdapter<QuestionBean, BaseViewHolder> {
    public SearchQuestionsAdapter(int layoutResId, @Nullable List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item,int position) {
        helper.setText(R.id.tv_name, item.getQuestion());
    }
}
