/*
 * Fills one row per employee with a performance summary. The price and prepared-work amounts are
 * passed through StringUtil.formatAmountFen2Yuan, while the proportion and achievement rate are
 * shown exactly as the bean returns them.
 */
package com.quarotro.wholesale.adapter.statistics;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AchievementBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class PersonnelPerformanceAdapter extends BaseRecyclerAdapter<AchievementBean, BaseViewHolder> {

    public PersonnelPerformanceAdapter(int layoutResId, List<AchievementBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, AchievementBean item, int position) {
        // No prefix or formatting is added to the proportion or the rate here, so any unit or sign
        // on screen has to come from the bean's own value.
        holder.setText(R.id.tv_emp_name, item.getEmpName())
                .setText(R.id.tv_price, StringUtil.formatAmountFen2Yuan(item.getPrice() + ""))
                .setText(R.id.tv_proportion, item.getProportion())
                .setText(R.id.tv_prepare_work_amount, StringUtil.formatAmountFen2Yuan(item.getPrepareWorkAmount() + ""))
                .setText(R.id.tv_achievement_rate, item.getAchievementRate());
    }
}
