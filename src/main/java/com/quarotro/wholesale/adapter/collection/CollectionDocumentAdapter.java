/*
 * Binds one receipt record per row: the member name goes into tv_name, falling back to a fixed
 * label when it is missing, and the amount is shown after a "¥:" prefix once
 * StringUtil.formatAmountFen2Yuan has formatted it.
 */
package com.quarotro.wholesale.adapter.collection;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ReceiveListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class CollectionDocumentAdapter extends BaseRecyclerViewAdapter<ReceiveListBean.Records, BaseViewHolder> {

    public CollectionDocumentAdapter(int layoutResId, List<ReceiveListBean.Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveListBean.Records item, int position) {
        // TextUtils.isEmpty treats both null and "" as missing, so either case gets the fixed
        // label instead of a blank row.
        if (TextUtils.isEmpty(item.getMemberName())) {
            helper.setText(R.id.tv_name, "散客");
        } else {
            helper.setText(R.id.tv_name, item.getMemberName());
        }
        // The amount is turned into a string by appending "" before formatting.
        helper.setText(R.id.tv_amount, "¥:" + StringUtil.formatAmountFen2Yuan(item.getAmount() + ""));
    }
}
