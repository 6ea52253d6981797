/*
 * Binds staff rows that carry a checkbox. The label is the employee name with the mobile number
 * appended in parentheses when present, and the box mirrors the bean's is_check flag.
 */
package com.quarotro.wholesale.adapter.factory;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class RechangerEmpAdapter extends BaseRecyclerAdapter<StaffItemBean, BaseViewHolder> {
    public RechangerEmpAdapter(int layoutResId, List<StaffItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffItemBean item, int position) {
        // A null or empty mobile shows the bare name; otherwise name A with mobile 123 appears as
        // "A(123)".
        if (TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_name, item.getEmpName());
        } else {
            helper.setText(R.id.tv_name,
                    item.getEmpName() + "(" + item.getMobile() + ")");
        }
        CheckBox checkBox = helper.getView(R.id.check_box_bcp);
        // The checkbox is set on every bind, so a recycled row shows this item's flag rather than
        // the previous one's.
        checkBox.setChecked(item.is_check());
    }
}
