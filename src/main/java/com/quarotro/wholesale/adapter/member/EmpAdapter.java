/*
 * Lists employee names and colors the name at the base adapter's getClickLocation with
 * tv_cancel_color, and every other name with title_text_color.
 */
package com.quarotro.wholesale.adapter.member;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.EmployeeBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class EmpAdapter extends BaseRecyclerAdapter<EmployeeBean, BaseViewHolder> {

    public EmpAdapter(int layoutResId, List<EmployeeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeBean item, int position) {
        holder.setText(R.id.tv_name, item.getEmpName());
        // Both colors are set on each bind because a recycled row keeps its previous color.
        if (getClickLocation() == position) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.tv_cancel_color));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
    }
}
