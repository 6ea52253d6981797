/*
 * Binds stock detail records to list rows showing product code, name, colour, size and total
 * stock. It also builds one combined online/offline stock label from the record's two string stock
 * counts.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class InventoryDetailsAdapter extends BaseRecyclerViewAdapter<StockDetialListEntity.RecordsBean, BaseViewHolder> {
    public InventoryDetailsAdapter(int item, List<StockDetialListEntity.RecordsBean> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockDetialListEntity.RecordsBean recordsBean, int position) {
        // Both counts are parsed as ints, so a null or non-numeric value throws
        // NumberFormatException. For example, up "5" and down "3" give "3-5", with the down count
        // first. If either count is 0 or negative, the label is "--".
        if (Integer.parseInt(recordsBean.getStockUp()) > 0 && Integer.parseInt(recordsBean.getStockDown()) > 0) {
            baseViewHolder.setText(R.id.tv_inventory_online_offline, recordsBean.getStockDown() + "-" + recordsBean.getStockUp());
        } else {
            baseViewHolder.setText(R.id.tv_inventory_online_offline, "--");
        }
        baseViewHolder.setText(R.id.tv_product_code, recordsBean.getProductCode())
                .setText(R.id.tv_product_name, recordsBean.getProductName())
                .setText(R.id.tv_color, recordsBean.getColourName())
                .setText(R.id.tv_size, recordsBean.getSizeName())
                .setText(R.id.tv_stock, recordsBean.getStock());

    }
}
