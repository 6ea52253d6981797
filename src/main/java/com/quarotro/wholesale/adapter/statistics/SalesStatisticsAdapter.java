/*
 * Shows sales figures per employee. The name and the actual sales count and amount are always
 * shown, while separate sale and return sections appear only when the record's isFold() is true.
 */
package com.quarotro.wholesale.adapter.statistics;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesStatisticsEntity;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class SalesStatisticsAdapter extends BaseRecyclerAdapter<SalesStatisticsEntity.Record, BaseViewHolder> {

    public SalesStatisticsAdapter(int layoutResId, List<SalesStatisticsEntity.Record> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesStatisticsEntity.Record item, int position) {
        // When isFold() is true, the sale and return blocks are shown with the up arrow and filled
        // in; otherwise they are hidden with the down arrow, and their texts are left unchanged
        // because they cannot be seen.
        if (item.isFold()) {
            holder.setVisible(R.id.ll_sale, R.id.ll_return)
                    .setImageResource(R.id.iv_arrow,R.mipmap.ic_up_arrow)
                    .setText(R.id.tv_sale_count, "销售数:" + item.getSaleCount())
                    .setText(R.id.tv_sale_price, "销售额:" + StringUtil.formatAmountFen2Yuan(item.getSalePrice() + ""))
                    .setText(R.id.tv_return_count, "退货数:" + item.getReturnCount())
                    .setText(R.id.tv_return_price, "退货额:" + StringUtil.formatAmountFen2Yuan(item.getReturnPrice() + ""));
        } else {
            holder.setGone(R.id.ll_sale, R.id.ll_return).setImageResource(R.id.iv_arrow,R.mipmap.ic_down_arrow);
        }
        holder.setText(R.id.tv_name, item.getEmpName())
                .setText(R.id.tv_actual_count, "实销数:" + item.getActualCount())
                .setText(R.id.tv_actual_price, "实销额:" + StringUtil.formatAmountFen2Yuan(item.getActualPrice() + ""));
    }
}
