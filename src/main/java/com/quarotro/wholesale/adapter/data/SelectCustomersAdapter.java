/*
 * Lists customers by showing each KhManagerBean's customer name in tv_name. No other field and no
 * selection state is bound, so recycled rows need nothing else reset.
 */
package com.quarotro.wholesale.adapter.data;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class SelectCustomersAdapter extends BaseRecyclerViewAdapter<KhManagerBean, BaseViewHolder> {


    public SelectCustomersAdapter(int layoutResId, List<KhManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KhManagerBean item, int position) {
        helper.setText(R.id.tv_name, item.getCustomerName());
    }

}
