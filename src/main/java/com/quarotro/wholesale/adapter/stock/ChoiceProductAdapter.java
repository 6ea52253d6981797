/*
 * Binds ProductInfoListBean entries to the rows of a product picker list. Each row shows the
 * product picture loaded with Glide, the product code as the title and the product name beneath
 * it.
 */
package com.quarotro.wholesale.adapter.stock;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

/**
 * @功能: 选择商品适配
 */
public class ChoiceProductAdapter extends BaseRecyclerViewAdapter<ProductInfoListBean, BaseViewHolder> {
    public ChoiceProductAdapter(int item, List<ProductInfoListBean> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductInfoListBean recordsBean, int position) {
        ImageView view = baseViewHolder.getView(R.id.iv_product_picture);
        // Glide shows the default product image until the load finishes. Loading into the same
        // ImageView replaces any request left from the row's previous binding, so a recycled row
        // does not keep another product's picture.
        Glide.with(getContext()).load(recordsBean.getImg()).placeholder(R.mipmap.ic_prod_default).into(view);
        baseViewHolder.setText(R.id.tv_product_title, recordsBean.getProductCode())
                .setText(R.id.tv_product_name, recordsBean.getProductName());

    }

}
