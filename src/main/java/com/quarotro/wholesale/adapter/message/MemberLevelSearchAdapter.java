/*
 * Shows the name of each member level setting in a one-field row, using BaseRecyclerViewAdapter
 * rather than the quick adapter the other message lists use.
 */
package com.quarotro.wholesale.adapter.message;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberLevelSettingBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class MemberLevelSearchAdapter extends BaseRecyclerViewAdapter<MemberLevelSettingBean.ChildSetting, BaseViewHolder> {
    public MemberLevelSearchAdapter(int resId, List<MemberLevelSettingBean.ChildSetting> datas) {
        super(resId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevelSettingBean.ChildSetting str, int position) {
        // Only the name is bound; other fields of ChildSetting are not shown.
        helper.setText(R.id.tv_name,str.getName());
    }
}
