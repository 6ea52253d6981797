/*
 * Binds each ExpenditureSummaryBean row, putting the name in tv_expend_name and the price in
 * tv_amount after StringUtil.formatAmountFen2Yuan formats it.
 */
package com.quarotro.wholesale.adapter.data;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpenditureSummaryBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class ExpenditureSummaryAdapter extends BaseRecyclerViewAdapter<ExpenditureSummaryBean, BaseViewHolder> {


    public ExpenditureSummaryAdapter(int layoutResId, List<ExpenditureSummaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenditureSummaryBean item, int position) {
        // The price is made a string by appending "". setText returns the holder, so both bindings
        // chain in one statement.
        helper.setText(R.id.tv_amount, StringUtil.formatAmountFen2Yuan(item.getPrice() + ""))
                .setText(R.id.tv_expend_name, item.getName());

    }

}
