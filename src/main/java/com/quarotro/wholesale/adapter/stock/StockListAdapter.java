/*
 * Binds stock list records to product rows showing a thumbnail, code and name, retail price, stock
 * count and an early-warning icon. Entry price and stock cost are shown only while the cost-price
 * setting is 0. Any other value masks both with asterisks. Taps on the thumbnail are registered as
 * a child click for the adapter's listener.
 */
package com.quarotro.wholesale.adapter.stock;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockListEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class StockListAdapter extends BaseRecyclerViewAdapter<StockListEntity.RecordsBean, BaseViewHolder> {

    // 0 时显示成本价，否则隐藏
    private int PRODUCT_VIEW_COST_PRICE = 0;

    public StockListAdapter(int item, List<StockListEntity.RecordsBean> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockListEntity.RecordsBean recordsBean, int position) {
        ImageView view = baseViewHolder.getView(R.id.iv_prod_default);
        // The image URL goes through PictureParameterStyleUtils.getThumbnailUrl before loading,
        // and the default product image shows until the load completes.
        Glide.with(getContext()).load(PictureParameterStyleUtils.getThumbnailUrl(recordsBean.getImg(), 0)).placeholder(R.mipmap.ic_prod_default).into(view);
        // Retail and entry prices are turned into strings by concatenation before
        // StringUtil.formatAmountFen2Yuan formats them. Stock cost is passed to it as returned.
        baseViewHolder.setText(R.id.tv_product_code, recordsBean.getProductCode() + "," + recordsBean.getProductName())
                .setText(R.id.tv_retail_price, "零售价:" + "¥ " + StringUtil.formatAmountFen2Yuan("" + recordsBean.getRetailPrice()))
                .setText(R.id.tv_stock, "库存: " + recordsBean.getStockCount()).addOnClickListener(R.id.iv_prod_default);
        if (recordsBean.isEarlyWarning()) {
            baseViewHolder.setVisible(R.id.iv_stock_notice);
        } else {
            baseViewHolder.setGone(R.id.iv_stock_notice);
        }
        // Any nonzero value, not only 1, hides both cost figures.
        if (PRODUCT_VIEW_COST_PRICE == 0) {
            baseViewHolder.setText(R.id.tv_purchase_price, "入库价:" + "¥ " + StringUtil.formatAmountFen2Yuan("" + recordsBean.getEntryPrice()))
                    .setText(R.id.tv_stock_cost, "库存成本 :" + "¥ " + StringUtil.formatAmountFen2Yuan(recordsBean.getStockCost()));
        } else {
            baseViewHolder.setText(R.id.tv_purchase_price, "入库价:" + "¥ ******")
                    .setText(R.id.tv_stock_cost, "库存成本 :" + "¥ ******");
        }
    }

    /**
     * Only changes the field. Rows already bound keep their old masking until the adapter is
     * refreshed.
     */
    public void setProductViewCostPrice(int PRODUCT_VIEW_COST_PRICE) {
        this.PRODUCT_VIEW_COST_PRICE = PRODUCT_VIEW_COST_PRICE;
    }
}
