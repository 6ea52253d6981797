/*
 * Binds a flat list of EarlyWarningBean items to a list that mixes two row layouts. A product
 * header row shows the code and name. A child row shows one SKU's colour, size and stock figures,
 * with an optional divider line. Headers and children are separate entries in the list, and each
 * entry's view type decides which fields are read.
 */
package com.quarotro.wholesale.adapter.stock;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.EarlyWarningBean;
import com.quarotro.wholesale.bean.StockNoticeEntity;
import com.quarotro.wholesale.recyclerView.BaseMultiItemAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class EarlyWarningAdapter extends BaseMultiItemAdapter<EarlyWarningBean, BaseViewHolder> {

    public EarlyWarningAdapter(List<EarlyWarningBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EarlyWarningBean item, int position) {
        // View types here are layout resource IDs. An item whose type matches neither layout is
        // left unbound.
        switch (holder.getItemViewType()) {
            case R.layout.early_warning_item:
                holder.setText(R.id.tv_product_code, item.getProductCode())
                        .setText(R.id.tv_product_name, ","+item.getProductName());
                break;
            case R.layout.early_warning_child_item:
                // Each child item carries its own divider flag, so the list builder decides where
                // separators appear.
                if (item.isLine()) {
                    holder.setVisible(R.id.line);
                } else {
                    holder.setGone(R.id.line);
                }
                // A child row needs a non-null SKU bean, or the chained setText calls fail.
                StockNoticeEntity.RecordsBean.SkuListBean skuListBean = item.getSkuListBean();
                holder
                        .setText(R.id.tv_color, skuListBean.getColourName())
                        .setText(R.id.tv_size, skuListBean.getSizeName())
                        .setText(R.id.tv_stock, skuListBean.getStock())
                        .setText(R.id.tv_inventory_online, skuListBean.getStockUp())
                        .setText(R.id.tv_inventory_offline, skuListBean.getStockDown());
                break;
        }
    }
}
