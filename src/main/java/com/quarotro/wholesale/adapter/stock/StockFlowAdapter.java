/*
 * Binds stock movement records to list rows. Each row shows the movement type, order number,
 * "colour,size", update time and the signed sales count. The count is split into an inbound column
 * and an outbound column according to its sign.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

/**
 * 库存流水列表
 */
public class StockFlowAdapter extends BaseRecyclerViewAdapter<StockFlowListEntity.RecordsBean, BaseViewHolder> {
    public StockFlowAdapter(int item, List<StockFlowListEntity.RecordsBean> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockFlowListEntity.RecordsBean recordsBean, int position) {
        String colors = recordsBean.getColourName() + "," + recordsBean.getSizeName();
        baseViewHolder.setText(R.id.tv_type, recordsBean.getSalesType())
                .setText(R.id.tv_order_number, recordsBean.getSalesNo())
                .setText(R.id.tv_color_size, colors)
                .setText(R.id.tv_creation_time, recordsBean.getUpdateTime());
        // Parsing the count throws NumberFormatException on null or non-numeric text. For example,
        // "12" shows 12 inbound and "--" outbound, and "-7" shows "--" inbound and 7 outbound.
        // Zero counts as inbound.
        long stockCount = Long.parseLong(recordsBean.getSalesCount());
        if(stockCount>=0){
            baseViewHolder.setText(R.id.tv_total_warehousing, recordsBean.getSalesCount())
                    .setText(R.id.tv_stock_out, "--");
        }else{
            baseViewHolder.setText(R.id.tv_total_warehousing, "--" )
                    .setText(R.id.tv_stock_out, Math.abs(stockCount)+"");
        }
    }
}
