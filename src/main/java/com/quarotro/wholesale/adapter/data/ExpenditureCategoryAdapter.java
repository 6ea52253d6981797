/*
 * Shows each ExpendTypeBean attribute name as a selectable chip: the row at getClickLocation()
 * gets the expenditure_category1 background with white text, and the rest get
 * expenditure_category2 with title_text_color.
 */
package com.quarotro.wholesale.adapter.data;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ExpenditureCategoryAdapter extends BaseRecyclerViewAdapter<ExpendTypeBean, BaseViewHolder> {


    public ExpenditureCategoryAdapter(int layoutResId, List<ExpendTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpendTypeBean item, int position) {
        TextView tvAttrs = helper.getView(R.id.tv_item_attrs);
        tvAttrs.setText(item.getAttrName());

        // Background and text color are reset together in each branch, so a recycled chip that was
        // selected elsewhere returns to the unselected look. For example, a click location of 2
        // highlights only the third chip.
        if (getClickLocation() == position) {
            tvAttrs.setBackgroundResource(R.drawable.expenditure_category1);
            tvAttrs.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            tvAttrs.setBackgroundResource(R.drawable.expenditure_category2);
            tvAttrs.setTextColor(ContextCompat.getColor(getContext(), R.color.title_text_color));
        }

    }

}
