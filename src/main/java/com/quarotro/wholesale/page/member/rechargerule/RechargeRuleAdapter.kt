/*
 * Binds recharge rules into list rows. A row whose id matches the adapter's selected id gets a
 * highlighted background, and each row's delete icon is passed to the adapter's child-click
 * handling.
 */
package com.quarotro.wholesale.page.member.rechargerule

import com.chad.library.adapter.base.BaseViewHolder
import com.quarotro.wholesale.R
import com.quarotro.wholesale.adapter.BaseSingleSelectAdapter
import com.quarotro.wholesale.bean.RechargeRule

class RechargeRuleAdapter : BaseSingleSelectAdapter<RechargeRule>(R.layout.item_recharge_rule) {

    override fun convert(holder: BaseViewHolder, item: RechargeRule) {
        // Every other row is set to grey, so a recycled row never keeps a stale highlight.
        if (getSelectID() == item.id) {
            holder.setBackgroundRes(R.id.tv_rule_name, R.drawable.blue_radius_20)
        } else {
            holder.setBackgroundRes(R.id.tv_rule_name, R.drawable.grey_radius_20)
        }
        holder.addOnClickListener(R.id.iv_delete)
        holder.setText(
            R.id.tv_rule_name,
            mContext.getString(R.string.recharge_x_give_x, item.recharge, item.give)
        )
    }
}
