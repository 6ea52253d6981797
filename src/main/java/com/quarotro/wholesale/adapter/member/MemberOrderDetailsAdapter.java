/*
 * Shows member order details as a multi-type list whose rows are drawn by item providers chosen by
 * each item's type.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.bean.MemberOrderBean;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.recycler.multiple.BaseProviderMultiAdapter;

import java.util.List;

/**
 * @Describe 会员订单详情
 */
public class MemberOrderDetailsAdapter extends BaseProviderMultiAdapter<MemberOrderBean, BaseViewHolder> {
    ProductItemProvide.OnItemClickListener onItemClickListener;

    public MemberOrderDetailsAdapter(List<MemberOrderBean> data, boolean isShowProfit, ProductItemProvide.OnItemClickListener onItemClickListener) {
        super(data);
        // The product provider gets the click listener. isShowProfit picks SkuItemProvideNew over
        // SkuItemProvide, so only one SKU provider is registered.
        addItemProvider(new ProductItemProvide(onItemClickListener));
        if (isShowProfit) {
            addItemProvider(new SkuItemProvideNew());
        } else {
            addItemProvider(new SkuItemProvide());
        }
    }

    @Override
    protected int getItemType(List<MemberOrderBean> data, int position) {
        return data.get(position).getItemType();
    }
}
