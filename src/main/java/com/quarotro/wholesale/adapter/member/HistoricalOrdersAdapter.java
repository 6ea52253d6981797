/*
 * Binds a member's past order row: store and time on one line, then the order number, the total
 * count, and the actual price formatted by StringUtil.formatAmountFen2Yuan.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HistoricalOrdersBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * @Describe 会员历史订单菜单
 */
public class HistoricalOrdersAdapter extends BaseRecyclerAdapter<HistoricalOrdersBean, BaseViewHolder> {

    public HistoricalOrdersAdapter(int layoutResId, List<HistoricalOrdersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoricalOrdersBean item, int position) {
        long actualPrice = item.getActualPrice();
        // Zero counts as non-negative and takes tv_query_color; only a negative price is
        // purple_color. The color is set for every row because views are recycled.
        if (actualPrice >= 0) {
            holder.setTextColorRes(R.id.tv_amount, R.color.tv_query_color);
        } else {
            holder.setTextColorRes(R.id.tv_amount, R.color.purple_color);
        }
        holder.setText(R.id.tv_date, item.getStoreName() + " " + item.getCreateTime()).setText(R.id.tv_order_number,
                item.getSalesOrderNo()).setText(R.id.tv_quantity, item.getTotalCount() + "").setText(R.id.tv_amount,
                StringUtil.formatAmountFen2Yuan(actualPrice + ""));
    }
}
