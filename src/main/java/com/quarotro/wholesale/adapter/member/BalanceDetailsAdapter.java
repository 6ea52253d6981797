/*
 * Binds a member balance history row. Amounts are formatted with StringUtil.formatAmountFen2Yuan
 * and signed and colored by direction, any gifted amount is shown beside them in brackets, and the
 * first segment of the remark is shown as the entry type.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberBalanceDetail;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * @Describe 会员余额明细
 */
public class BalanceDetailsAdapter extends BaseRecyclerAdapter<MemberBalanceDetail.Records, BaseViewHolder> {

    public BalanceDetailsAdapter(int layoutResId, List<MemberBalanceDetail.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberBalanceDetail.Records item, int position) {
        long addupConsumeAmount = item.getAddupConsumeAmount();
        long amount = item.getAmount();
        long givenAmount = item.getGivenAmount();
        // Only a positive gift is shown; otherwise the view is removed from the layout, which
        // recycled rows need.
        if (givenAmount > 0) {
            holder.setVisible(R.id.tv_give).setText(R.id.tv_give, "(赠送" + StringUtil.formatAmountFen2Yuan(givenAmount + "")
                        + ")");
        }else{
            holder.setGone(R.id.tv_give);
        }

        // A nonzero amount is shown with its sign. A positive amount gets "+" and tv_query_color,
        // while a negative one already carries its minus and gets purple_color. The gift text
        // takes the same color.
        if (amount != 0) {
            if (amount > 0) {
                holder.setTextColorRes(R.id.tv_amount, R.color.tv_query_color).setTextColorRes(R.id.tv_give,
                        R.color.tv_query_color).setText(R.id.tv_amount, "+" + StringUtil.formatAmountFen2Yuan(amount + ""));
            } else {
                holder.setTextColorRes(R.id.tv_amount, R.color.purple_color).setTextColorRes(R.id.tv_give,
                        R.color.purple_color).setText(R.id.tv_amount, "" + StringUtil.formatAmountFen2Yuan(amount + ""));
            }
        }else{
            // A zero amount falls back to addupConsumeAmount, which always shows in purple_color.
            // When that value is zero or positive a "-" is added, and a negative value keeps its
            // own minus.
            if (addupConsumeAmount >= 0) {
                holder.setTextColorRes(R.id.tv_amount, R.color.purple_color).setTextColorRes(R.id.tv_give,
                        R.color.purple_color).setText(R.id.tv_amount, "-" + StringUtil.formatAmountFen2Yuan(addupConsumeAmount + ""));
            } else {
                holder.setTextColorRes(R.id.tv_amount, R.color.purple_color).setTextColorRes(R.id.tv_give,
                        R.color.purple_color).setText(R.id.tv_amount, "" + StringUtil.formatAmountFen2Yuan(addupConsumeAmount + ""));
            }
        }
        // Split on the full-width comma: a remark like "A，B" shows "A" as the type, and a remark
        // with no such comma is shown whole.
        String[] split = item.getRemark().split("，");
        holder.setText(R.id.tv_date, item.getCreateTime()).setText(R.id.tv_store, item.getStoreName()).setText(R.id.tv_type
                , split[0]);
    }
}
