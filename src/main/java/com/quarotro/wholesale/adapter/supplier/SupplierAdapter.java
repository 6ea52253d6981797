/*
 * Fills one supplier row per list item: the adapter gets a row layout and the supplier list, and
 * convert writes each item's text.
 */
package com.quarotro.wholesale.adapter.supplier;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

/**
 * @Describe 供应商列表
 */
public class SupplierAdapter extends BaseRecyclerAdapter<FactoryBean, BaseViewHolder> {

    public SupplierAdapter(int layoutResId, List<FactoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryBean item, int position) {
        // Chained on the holder: the provider name goes in first, then the mobile number, each
        // into its own text view.
        holder.setText(R.id.tv_provider_name, item.getProviderName()).setText(R.id.tv_mobile, item.getMobile());
    }
}
