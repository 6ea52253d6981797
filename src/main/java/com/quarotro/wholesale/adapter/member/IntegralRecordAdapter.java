/*
 * Binds a member points history row: signed and colored points, the creation time, the store name,
 * and the first segment of the remark as the entry type.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberPointsDetail;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

/**
 * @Describe 会员积分明细
 */
public class IntegralRecordAdapter extends BaseRecyclerAdapter<MemberPointsDetail.Records, BaseViewHolder> {

    public IntegralRecordAdapter(int layoutResId, List<MemberPointsDetail.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberPointsDetail.Records item, int position) {
        long points = item.getPoints();
        // Zero counts as a gain, so it shows "+0" in tv_query_color; negative points already carry
        // a minus and show unchanged in purple_color.
        if (points >= 0) {
            holder.setTextColorRes(R.id.tv_amount, R.color.tv_query_color).setText(R.id.tv_amount, "+" + points);
        } else {
            holder.setTextColorRes(R.id.tv_amount, R.color.purple_color).setText(R.id.tv_amount, points + "");
        }
        // Split on the full-width comma; without one, the whole remark is used.
        String[] split = item.getRemark().split("，");
        holder.setText(R.id.tv_date, item.getCreateTime()).setText(R.id.tv_store, item.getStoreName()).setText(R.id.tv_type
                , split[0]);
    }
}
