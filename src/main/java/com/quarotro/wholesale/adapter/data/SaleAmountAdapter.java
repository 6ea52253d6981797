/*
 * Binds each SaleAmountBean row by putting its name into tv_name and its sale value into tv_sale.
 */
package com.quarotro.wholesale.adapter.data;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleAmountBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class SaleAmountAdapter extends BaseRecyclerViewAdapter<SaleAmountBean, BaseViewHolder> {


    public SaleAmountAdapter(int layoutResId, List<SaleAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleAmountBean item, int position) {
        // Both values are shown exactly as the bean returns them, with no formatting applied here.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sale, item.getSale());

    }

}
