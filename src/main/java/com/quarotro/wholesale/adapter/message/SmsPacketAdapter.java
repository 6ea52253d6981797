/*
 * Lists SMS packages with name, price in yuan, message count and a per-message price. The row at
 * selectIndex is outlined with a red border, and the other rows get a white rounded background.
 */
package com.quarotro.wholesale.adapter.message;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MessagePackageBean;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SmsPacketAdapter extends BaseQuickAdapter<MessagePackageBean, BaseViewHolder> {
    private int selectIndex;
    public SmsPacketAdapter(int layoutResId, List<MessagePackageBean> data,int selectIndex) {
        super(layoutResId, data);
        this.selectIndex=selectIndex;
    }
    /**
     * Only stores the index; a row's border changes only when convert runs for it again.
     */
    public void setIndex(int i){
        selectIndex=i;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePackageBean item, int position) {
        DecimalFormat df   = new DecimalFormat("0.00");
        float amount = Float.valueOf(item.getAmount());
        float rang=amount/100;
        // Per-message price: amount "5000" gives 50.00 yuan, and with smsCount 1000 the price is
        // 0.05. This is float division, so a smsCount of 0 yields infinity rather than an
        // exception.
        float price=rang/item.getSmsCount();
        helper.setText(R.id.tv_pkgname, item.getName())
                .setText(R.id.tv_pkg_price, "￥"+df.format(rang)+"元")
                .setText(R.id.tv_pkg_info, item.getSmsCount()+"")
                .setText(R.id.tv_pkg_detail, "低至"+df.format(price)+"/元");
        // Both branches set a background so a recycled row drops an old highlight.
        if(selectIndex==position){
            helper.getView(R.id.cl_parent).setBackgroundResource(R.drawable.red_border_r0);
        }else{
            helper.getView(R.id.cl_parent).setBackgroundResource(R.drawable.white_rect_r5);
        }

    }
}
