/*
 * Binds staff rows as text only, showing the employee name with the mobile number in parentheses
 * after it when one is present.
 */
package com.quarotro.wholesale.adapter.factory;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffItemBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class ReturnGoodsEmpAdapter extends BaseRecyclerAdapter<StaffItemBean, BaseViewHolder> {
    public ReturnGoodsEmpAdapter(int layoutResId, List<StaffItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffItemBean item, int position) {
        // TextUtils.isEmpty covers both null and "", so name A with no mobile shows "A", and with
        // mobile 123 shows "A(123)".
        if (TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_name, item.getEmpName());
        } else {
            helper.setText(R.id.tv_name,
                    item.getEmpName() + "(" + item.getMobile() + ")");
        }
    }
}
