package com.quarotro.wholesale.page.statistics;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProdSaleDetialEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * Sales volume rows of products or SKUs: picture, name, code, colour/size (SKU rows only), sales
 * count, sales amount and profit. Amounts are in fen. The profit shows only while the operating
 * profit permission is 0 (allowed). A tap on the picture reaches the child-click listener.
 */
public class ProdSaleListAdapter extends BaseRecyclerViewAdapter<ProdSaleDetialEntity.RecordsBean, BaseViewHolder> {

    private int statisticsViewOperatingProfit = 0;

    public ProdSaleListAdapter(int resource, List<ProdSaleDetialEntity.RecordsBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProdSaleDetialEntity.RecordsBean item, int position) {
        ImageView pic = helper.getView(R.id.iv_product_picture);
        List<String> imgList = item.getImgList();
        String img = imgList != null && !imgList.isEmpty() ? imgList.get(0) : "";
        Glide.with(getContext())
                .load(PictureParameterStyleUtils.getThumbnailUrl(img, 0))
                .placeholder(R.mipmap.ic_prod_default)
                .into(pic);

        helper.setText(R.id.tv_product_title, item.getProductName())
                .setText(R.id.tv_product_code, "款号:" + item.getProductCode())
                .setText(R.id.tv_product_sale_count, "销量:" + item.getSalesCount())
                .setText(R.id.tv_product_sale_amount, "销售额:¥" + StringUtil.formatAmountFen2Yuan("" + item.getSalesAmount()))
                .setText(R.id.tv_product_profit, "利润:¥" + StringUtil.formatAmountFen2Yuan("" + item.getProfit()))
                .addOnClickListener(R.id.iv_product_picture);

        // Product rows carry no colour or size.
        if (TextUtils.isEmpty(item.getColorName()) && TextUtils.isEmpty(item.getSizeName())) {
            helper.setGone(R.id.tv_product_size_color);
        } else {
            helper.setVisible(R.id.tv_product_size_color);
            helper.setText(R.id.tv_product_size_color, (item.getColorName() == null ? "" : item.getColorName())
                    + " " + (item.getSizeName() == null ? "" : item.getSizeName()));
        }

        if (statisticsViewOperatingProfit == 0) {
            helper.setVisible(R.id.tv_product_profit);
        } else {
            helper.setGone(R.id.tv_product_profit);
        }
    }

    /**
     * 0 shows the profit; anything else hides it. Rows bound afterwards follow it.
     */
    public void setStatisticsViewOperatingProfit(int statisticsViewOperatingProfit) {
        this.statisticsViewOperatingProfit = statisticsViewOperatingProfit;
        notifyDataSetChanged();
    }
}
