/*
 * Lists member option names, highlighting the one at getClickLocation and hiding the divider under
 * the last row.
 */
package com.quarotro.wholesale.adapter.member;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberOptionBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class MemberOptionAdapter extends BaseRecyclerAdapter<MemberOptionBean, BaseViewHolder> {

    public MemberOptionAdapter(int layoutResId, List<MemberOptionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberOptionBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        if (getClickLocation() == position) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.tv_cancel_color));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
        // The last row of the base adapter's data hides iv_line. Every other row must set it
        // visible again, because a recycled view may come from a former last row.
        if (position == data.size() - 1) {
            holder.setInvisible(R.id.iv_line);
        }else{
            holder.setVisible(R.id.iv_line);
        }
    }
}
