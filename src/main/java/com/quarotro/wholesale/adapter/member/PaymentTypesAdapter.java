/*
 * Lists payment type names and colors the one at the base adapter's getClickLocation with
 * tv_cancel_color, and all others with title_text_color.
 */
package com.quarotro.wholesale.adapter.member;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PaymentTypeBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class PaymentTypesAdapter extends BaseRecyclerAdapter<PaymentTypeBean, BaseViewHolder> {
    public PaymentTypesAdapter(int layoutResId, List<PaymentTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaymentTypeBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // Both branches set a color so that a recycled row does not keep the highlight of its
        // previous position.
        if (getClickLocation() == position) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.tv_cancel_color));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
    }
}
