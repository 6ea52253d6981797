/*
 * Renders product attributes as one flat list of group header rows and selectable attribute rows,
 * with the view type given by the layout resource. Headers show the group name, and only the
 * header at list position 0 also shows the prompt text and the question-mark icon. Attribute rows
 * show the attribute name and switch between the selected and hint backgrounds according to the
 * bean's check flag. The text colour is the same in both states.
 */
package com.quarotro.wholesale.adapter.product;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductAttrBean;
import com.quarotro.wholesale.recyclerView.BaseMultiItemAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ProductAttrsAdapter extends BaseMultiItemAdapter<ProductAttrBean, BaseViewHolder> {

    public ProductAttrsAdapter(List<ProductAttrBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductAttrBean item, int position) {
        switch (helper.getItemViewType()) {
            case R.layout.product_attrs_item:
                // Both branches set visibility, so a recycled header that was once at position 0
                // hides the prompt again when bound elsewhere.
                if (position == 0) {
                    helper.setVisible(R.id.tv_prompt)
                            .setVisible(R.id.iv_question_mark);
                } else {
                    helper.setGone(R.id.tv_prompt)
                            .setGone(R.id.iv_question_mark);
                }
                helper.setText(R.id.tv_group_name, item.getName());
                break;
            case R.layout.product_attrs_child_item:
                AttrItemBean attrItemBean = item.getAttrItemBean();
                helper.setText(R.id.tv_item_attrs, attrItemBean.getAttrName());
                if (attrItemBean.isCheck()) {
                    helper.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selected)
                            .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                } else {
                    helper.setBackgroundResource(R.id.tv_item_attrs, R.drawable.drawable_color_hint)
                            .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
                }
                break;
        }
    }
}
