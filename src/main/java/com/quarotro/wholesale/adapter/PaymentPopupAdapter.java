/*
 * Shows payment methods in a popup list, with the selected PayWayInfo's name drawn in the theme
 * colour and the others in the normal text colour.
 */
package com.quarotro.wholesale.adapter;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.page.sale.draggab.PayWayInfo;
import com.quarotro.wholesale.recyclerView.BaseQuickAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.tencent.mm.opensdk.utils.Log;

import java.util.List;

public class PaymentPopupAdapter extends BaseQuickAdapter<PayWayInfo, BaseViewHolder> {
    public PaymentPopupAdapter(int layoutResId, List<PayWayInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayInfo item, int position) {
        // Logs every bound item at error level, once each time a row is bound.
        Log.e("PaymentPopupAdapter",item.toString());
        // Both branches set the colour, so a recycled row never keeps the highlight from an
        // earlier selected item.
        if (item.isSelect()) {
            helper.setTextColorRes(R.id.tv_poup_item, R.color.them_color);
        } else {
            helper.setTextColorRes(R.id.tv_poup_item, R.color.textColor);
        }
        helper.setText(R.id.tv_poup_item, item.getPayTypeName());
    }
}
