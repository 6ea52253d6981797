/*
 * Fills one row per employee with the name and five commission amounts: a total prefixed with "¥",
 * plus four labelled parts for base wage, sales, recharge and whole-store.
 */
package com.quarotro.wholesale.adapter.statistics;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.EmployeeCommissionBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class EmployeeCommissionAdapter extends BaseRecyclerAdapter<EmployeeCommissionBean, BaseViewHolder> {

    public EmployeeCommissionAdapter(int layoutResId, List<EmployeeCommissionBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, EmployeeCommissionBean item, int position) {
        // Each numeric getter is turned into a string with + "" before it goes to
        // StringUtil.formatAmountFen2Yuan, so a total of 1234 is passed as "1234"; the setText
        // calls chain because each one returns the holder.
        holder.setText(R.id.tv_name, item.getEmpName())
                .setText(R.id.tv_total_amount, "¥" + StringUtil.formatAmountFen2Yuan(item.getTotalAmount() + ""))
                .setText(R.id.tv_basic_wage, "底薪:" + StringUtil.formatAmountFen2Yuan(item.getBasicWage() + ""))
                .setText(R.id.tv_sale_rate_amount, "销售:" + StringUtil.formatAmountFen2Yuan(item.getSaleRateAmount() + ""))
                .setText(R.id.tv_recharge_rate_amount, "充值:" + StringUtil.formatAmountFen2Yuan(item.getRechargeRateAmount() + ""))
                .setText(R.id.tv_whole_rate_amount, "整店:" + StringUtil.formatAmountFen2Yuan(item.getWholeRateAmount() + ""));
    }
}
