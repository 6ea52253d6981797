/*
 * Lists category options as selectable tags. Each row shows the attribute name and uses the
 * selected image background when the bean's check flag is set, or the hint drawable otherwise,
 * with the title text colour in both cases. Selection is read from the beans on every bind, so the
 * adapter holds no selection state of its own.
 */
package com.quarotro.wholesale.adapter.product;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ProductCategoryAdapter extends BaseRecyclerViewAdapter<NormalAttrBean, BaseViewHolder> {

    public ProductCategoryAdapter(int resource, List<NormalAttrBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalAttrBean item, int position) {
        helper.setText(R.id.tv_item_attrs, item.getAttrName());
        if (item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selected)
                    .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
        } else {
            helper.setBackgroundResource(R.id.tv_item_attrs, R.drawable.drawable_color_hint)
                    .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }

    }
}
