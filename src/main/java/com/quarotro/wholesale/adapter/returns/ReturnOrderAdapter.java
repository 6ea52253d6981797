/*
 * Binds the return order list. Each row shows the member name, or "散客" when the name is empty or
 * null, then the sale time, the order number, the total count prefixed with "x" and the actual
 * price passed through StringUtil.formatAmountFen2Yuan.
 */
package com.quarotro.wholesale.adapter.returns;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HistoricalOrdersBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 *  退货列表适配
 */
public class ReturnOrderAdapter extends BaseRecyclerAdapter<HistoricalOrdersBean, BaseViewHolder> {

    public ReturnOrderAdapter(int layoutResId, List<HistoricalOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoricalOrdersBean item, int position) {
        if (TextUtils.isEmpty(item.getMemberName())){
            helper.setText(R.id.tv_name,"散客");
        }else {
            helper.setText(R.id.tv_name, item.getMemberName());
        }
        // String concatenation turns the numbers into text; for example, a total count of 3 shows
        // "x3".
        helper.setText(R.id.tv_date, item.getSalesTime())
                .setText(R.id.tv_order, item.getSalesOrderNo())
                .setText(R.id.tv_number, "x"+ item.getTotalCount())
                .setText(R.id.tv_price, StringUtil.formatAmountFen2Yuan(""+ item.getActualPrice()));
    }
}
