/*
 * Binds return receipt records. Each row shows the customer name, or "散客" when the name is empty
 * or null, together with the count and the actual price passed through
 * StringUtil.formatAmountFen2Yuan.
 */
package com.quarotro.wholesale.adapter.returns;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * 退货收据适配
 */
public class ReturnReceiptAdapter extends BaseRecyclerAdapter<SaleOrderEntity.RecordsBean, BaseViewHolder> {

    public ReturnReceiptAdapter(int layoutResId, List<SaleOrderEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderEntity.RecordsBean item, int position) {
        // TextUtils.isEmpty treats null and "" the same way, so both show the fixed label.
        if (TextUtils.isEmpty(item.getCustomerName())){
            helper.setText(R.id.tv_name,"散客");
        }else {
            helper.setText(R.id.tv_name, item.getCustomerName());
        }

        helper.setText(R.id.tv_number, item.getCount())
                .setText(R.id.tv_price, StringUtil.formatAmountFen2Yuan(item.getActualPrice()));
    }
}
