/*
 * Lists SMS recharge records with date, recharge number, amount in yuan, message count and status.
 * A status of 0 reads as voided and any other value as paid.
 */
package com.quarotro.wholesale.adapter.message;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SmsRechargeRecordBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SmsHistoreAdapter extends BaseQuickAdapter<SmsRechargeRecordBean.RecordsBean, BaseViewHolder> {
    private int selectIndex;
    public SmsHistoreAdapter(int layoutResId, List<SmsRechargeRecordBean.RecordsBean> data,int index) {
        super(layoutResId, data);
        this.selectIndex=index;
    }
    public void setIndex(int i){
        selectIndex=i;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsRechargeRecordBean.RecordsBean item, int position) {
        DecimalFormat df   = new DecimalFormat("0.00");
        // The amount string is parsed as a float, divided by 100 and shown with exactly two
        // decimals: "1990" gives 19.9 and shows "19.90". A non-numeric amount makes Float.valueOf
        // throw NumberFormatException.
        float amount = Float.valueOf(item.getAmount());
        float rang=amount/100;
        helper.setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_order_number, item.getRechargeNo())
                .setText(R.id.tv_amount, df.format(rang))
                .setText(R.id.tv_quantity, "x"+item.getSmsCount())
                .setText(R.id.tv_stutas, item.getStatus()==0?"已作废":"已支付");

    }
}
