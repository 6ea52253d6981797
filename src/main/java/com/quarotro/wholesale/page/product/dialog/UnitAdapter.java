/*
 * Binds unit entries into a list. Each cell shows the unit's name, and the cell's background shows
 * whether that unit is currently selected.
 */
package com.quarotro.wholesale.page.product.dialog;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.UnitBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class UnitAdapter extends BaseRecyclerViewAdapter<UnitBean, BaseViewHolder> {

    public UnitAdapter(int resId, List<UnitBean> list) {
        super(resId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnitBean bean, int position) {
        holder.setText(R.id.tv_item_attrs, bean.getUnitName());
        // Both branches set the same text color, so only the background separates a selected cell
        // from an unselected one.
        if (bean.isCheck()) {
            holder.setBackgroundResource(R.id.tv_item_attrs, R.mipmap.ic_selected)
                    .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
        } else {
            holder.setBackgroundResource(R.id.tv_item_attrs, R.drawable.drawable_color_hint)
                    .setTextColor(R.id.tv_item_attrs, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
    }
}
