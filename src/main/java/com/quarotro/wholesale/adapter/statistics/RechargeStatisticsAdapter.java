/*
 * Draws recharge statistics as a two-level list: type 0 rows summarise one employee's recharges,
 * and type 1 rows break them down by payment method. The constructor maps each type to its layout,
 * and convert casts the MultiItemEntity to the RechargeRecords wrapper for that type. Clicks on a
 * summary row's more button are registered as child clicks, so the owner handles them through the
 * adapter's child-click listener.
 */
package com.quarotro.wholesale.adapter.statistics;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.statistics.recharge.RechargeRecords;
import com.quarotro.wholesale.bean.RechargeStatisticsEntity;
import com.tencent.mm.opensdk.utils.Log;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class RechargeStatisticsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must stay 0 and 1, because convert switches on the literals 0 and 1 rather than
     * on these fields.
     */
    public static int TYPE_LEVE_0 = 0;
    public static int TYPE_LEVE_1 = 1;

    public RechargeStatisticsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVE_0, R.layout.item_recharge_statistics);
        addItemType(TYPE_LEVE_1, R.layout.item_recharge_item);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, com.chad.library.adapter.base.entity.MultiItemEntity item) {
        switch (item.getItemType()) {
            // Items reporting type 0 must be RechargeRecords0, or the cast below throws
            // ClassCastException.
            case 0:
                // 首先转换得到数据实体
                RechargeRecords.RechargeRecords0 rechargeRecords0 = (RechargeRecords.RechargeRecords0) item;

                RechargeStatisticsEntity.Records records = rechargeRecords0.getRecords();
                // The count is shown as-is, while the given and recharged amounts are passed as
                // strings to StringUtil.formatAmountFen2Yuan and placed after their labels.
                helper.setText(R.id.tv_name, records.getEmpName())
                        .setText(R.id.tv_count, "充值数:" + records.getCount())
                        .setText(R.id.tv_give_amout, "赠送额:" + StringUtil.formatAmountFen2Yuan(records.getGivenAmount() + ""))
                        .setText(R.id.tv_price, "充值额:" + StringUtil.formatAmountFen2Yuan(records.getAmount() + ""));

                // Registers tv_more for child clicks; no handler for it is set in this class.
                helper.addOnClickListener(R.id.tv_more);
                break;
            case 1:
                // 转换数据
                RechargeRecords.RechargeRecords1 rechargeRecords1 = (RechargeRecords.RechargeRecords1) item;
                List<RechargeStatisticsEntity.Records.EmpRechargeDetailBean> records1 = rechargeRecords1.getRecords();
                // Hide every payment type first, then show only the ones present in the records
                helper.getView(R.id.tv_pay_type_cash).setVisibility(View.GONE);
                // The reset is needed because holders are recycled: without it, a payment method
                // shown for one employee would stay visible on another employee's row.
                helper.getView(R.id.tv_pay_type_card).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay_type_ali).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay_type_sao).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay_type_hui).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay_type_yue).setVisibility(View.GONE);
                helper.getView(R.id.tv_pay_type_wechat).setVisibility(View.GONE);
                // Each record is matched by exact string equality against seven fixed labels, so
                // getRechargeType() must not be null. A type outside the seven shows nothing, and
                // if two records share a type, the later record's text wins. Example: records 现金
                // 500 and 微信 200 leave only the cash and wechat views visible, each reading its
                // type, "：", and the formatted amount.
                for (int i = 0; i < records1.size(); i++) {

                    Log.e("asdqwe", records1.get(i).getRechargeType());

                    // The text written is the record's own type string followed by a full-width
                    // colon, not a fixed label per view.
                    if (records1.get(i).getRechargeType().equals("现金")) {
                        helper.getView(R.id.tv_pay_type_cash).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_cash, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("刷卡")) {
                        helper.getView(R.id.tv_pay_type_card).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_card, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("支付宝")) {
                        helper.getView(R.id.tv_pay_type_ali).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_ali, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("扫码")) {
                        helper.getView(R.id.tv_pay_type_sao).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_sao, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("微信")) {
                        helper.getView(R.id.tv_pay_type_wechat).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_wechat, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("汇款")) {
                        helper.getView(R.id.tv_pay_type_hui).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_hui, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                    if (records1.get(i).getRechargeType().equals("余额")) {
                        helper.getView(R.id.tv_pay_type_yue).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_pay_type_yue, records1.get(i).getRechargeType() + "：" + StringUtil.formatAmountFen2Yuan(records1.get(i).getAmount() + ""));
                    }

                }

                // Any other item type falls through the switch and binds nothing.
                break;
        }
    }


}
