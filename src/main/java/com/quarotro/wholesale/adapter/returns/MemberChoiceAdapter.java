/*
 * Shows each searched member as a single line: the member name followed by the mobile number in
 * parentheses. For example, name "A" and mobile "100" give "A(100)".
 */
package com.quarotro.wholesale.adapter.returns;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberSearchBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

/**
 *  选择会员 适配
 */
public class MemberChoiceAdapter extends BaseRecyclerAdapter<MemberSearchBean, BaseViewHolder> {

    public MemberChoiceAdapter(int layoutResId, List<MemberSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberSearchBean item, int position) {
        helper.setText(R.id.tv_name,item.getMemberName()+"("+item.getMobile()+")");
    }
}
