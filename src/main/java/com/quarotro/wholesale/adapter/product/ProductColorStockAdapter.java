/*
 * Shows colour options with their stock count and highlights the selected colour, with two modes
 * switched by the checked flag. While it is false, only the row at the base adapter's click
 * location is highlighted. After setChecked(true), the bean at that location is flagged
 * checkStock, and highlighting follows each bean's own flag, so several colours can stay marked at
 * once.
 */
package com.quarotro.wholesale.adapter.product;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ProductColorStockAdapter extends BaseRecyclerViewAdapter<ProductStockBean, BaseViewHolder> {

    private boolean checked = false;

    public ProductColorStockAdapter(int resource, List<ProductStockBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductStockBean item, int position) {
        AttrItemBean attrItemBean = item.getAttrItemBean();
        String stock = attrItemBean.getStock();
        // Only a stock string of exactly "0" sets the count view gone; any other string is shown
        // as it is.
        if (stock.equals("0")) {
            helper.setGone(R.id.tv_color_stock);
        } else {
            helper.setVisible(R.id.tv_color_stock);
        }
        helper.setText(R.id.tv_item_attrs, attrItemBean.getAttrName())
                .setText(R.id.tv_color_stock, stock);
        if (checked) {
            if (attrItemBean.isCheckStock()) {
                helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selecteds)
                        .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.tv_color_stock));
            } else {
                helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_not_selected)
                        .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.textColor));
            }
        } else {
            if (getClickLocation() == position) {
                helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selecteds)
                        .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.tv_color_stock));
            } else {
                helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_not_selected)
                        .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.textColor));
            }
        }

    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            // When called with true, the click location must be a valid index into data. The bean
            // there keeps its checkStock flag even if checked is later set back to false.
            data.get(getClickLocation()).getAttrItemBean().setCheckStock(true);
        }
        // Every row is redrawn because the mode switch changes which rule decides highlighting for
        // all of them.
        notifyDataSetChanged();
    }
}
