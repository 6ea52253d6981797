/*
 * Binds member recharge rows: it maps the recharge type code to a payment label, shows the member
 * name and time, and signs and colors the recharge amount, with any gifted amount in brackets.
 * dealDateFormat is a standalone helper that turns a timestamp with a "T" separator into a date
 * and a time separated by a space.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.RecordsListBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class MemberRechrgeAdapter extends BaseRecyclerAdapter<RecordsListBean.RecordsBean, BaseViewHolder> {
    public MemberRechrgeAdapter(int layoutResId, List<RecordsListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordsListBean.RecordsBean item, int position) {
        // Codes are compared as strings, so the value is turned into text first. Any code other
        // than "1" to "7" leaves the label empty, and the row shows only the prefix.
        String type = "";
        switch (item.getRechargeType() + "") {
            case "1":
                //现金
                type = "现金";
                break;
            case "2":
                //刷卡
                type = "刷卡";
                break;
            case "3":
                //汇款
                type = "汇款";
                break;
            case "4":
                //微信
                type = "微信";
                break;
            case "5":
                //支付宝
                type = "支付宝";
                break;
            case "6":
                //余额
                type = "余额";
                break;
            case "7":
                //扫码
                type = "扫码";
                break;
        }
        holder.setText(R.id.tv_type, "充值方式：" + type);
        holder.setText(R.id.tv_store, "会员：" + item.getMemberName());
        holder.setText(R.id.tv_date, item.getCreateTime());
        long rechargeAmount = item.getRechargeAmount();
        long giveAmount = item.getGiveAmount();
        // Only a positive gift is shown; otherwise the view is removed from the layout, because a
        // recycled row may still show an earlier gift.
        if (giveAmount > 0) {
            holder.setVisible(R.id.tv_give).setText(R.id.tv_give, "(赠送" + StringUtil.formatAmountFen2Yuan(giveAmount + "")
                    + ")");
        } else {
            holder.setGone(R.id.tv_give);
        }
        // Positive recharges get a "+", and negative ones show their own minus. A zero amount is
        // written without a sign.
        if (rechargeAmount != 0) {
            if (rechargeAmount > 0) {
                holder.setTextColorRes(R.id.tv_amount, R.color.tv_query_color).setTextColorRes(R.id.tv_give,
                        R.color.tv_query_color).setText(R.id.tv_amount, "+" + StringUtil.formatAmountFen2Yuan(rechargeAmount + ""));
            } else {
                holder.setTextColorRes(R.id.tv_amount, R.color.purple_color).setTextColorRes(R.id.tv_give,
                        R.color.purple_color).setText(R.id.tv_amount, "" + StringUtil.formatAmountFen2Yuan(rechargeAmount + ""));
            }
        } else {
            // A zero amount uses tv_query_color, the same as a positive one.
            holder.setTextColorRes(R.id.tv_amount, R.color.tv_query_color).setTextColorRes(R.id.tv_give,
                    R.color.tv_query_color).setText(R.id.tv_amount, StringUtil.formatAmountFen2Yuan(rechargeAmount + ""));
        }
    }

    /**
     * Takes the text before the first "T" as the date and the first 8 characters of the segment
     * after it as the time, so a time part "12:30:45.000" becomes "12:30:45". Input with no "T", a
     * time part shorter than 8 characters, or a null string throws inside the try; the error is
     * logged and "" is returned.
     */
    public static String dealDateFormat(String oldDateStr) {
        try {
            String[] split = oldDateStr.split("T");
            return split[0] + " " + split[1].substring(0, 8);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return "";
    }
}
