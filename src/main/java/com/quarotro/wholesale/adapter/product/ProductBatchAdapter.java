/*
 * Shows products for batch selection. Each row marks its check state with the batch-select or
 * red-circle icon and shows the thumbnail, code, name, category, retail price and on-sale time.
 * The selection lives in each ProductItemBean's check flag, so the adapter keeps no state;
 * changing a bean's flag and refreshing its row updates the icon.
 */
package com.quarotro.wholesale.adapter.product;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.PictureParameterStyleUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class ProductBatchAdapter extends BaseRecyclerViewAdapter<ProductItemBean, BaseViewHolder> {

    public ProductBatchAdapter(int resource, List<ProductItemBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductItemBean item, int position) {
        if (item.isCheck()) {
            helper.setImageResource(R.id.iv_choice, R.mipmap.ic_batch_select);
        } else {
            helper.setImageResource(R.id.iv_choice, R.mipmap.ic_red_circle);
        }

        ImageView pic = helper.getView(R.id.iv_product_picture);
        Glide.with(getContext())
                .load(PictureParameterStyleUtils.getThumbnailUrl(item.getImg(), 0))
                .placeholder(R.mipmap.ic_prod_default)
                .into(pic);

        // A null category name becomes an empty string. The retail price is passed to StringUtil
        // as a string for display, without the prefix used in the product list.
        helper.setText(R.id.tv_product_title, item.getProductCode())
                .setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_provider_name, item.getCategoryName() == null ? "" : item.getCategoryName())
                .setText(R.id.tv_product_price, StringUtil.formatAmountFen2Yuan("" + item.getRetailPrice()))
                .setText(R.id.tv_product_date, item.getOnsalesTime());
    }
}
