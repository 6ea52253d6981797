/*
 * Fills one read-only SKU row of a dispatch detail list with its colour and size and its count.
 * When viewCost is 0, it also fills the unit price and line total, both passed through
 * StringUtil.formatAmountFen2Yuan; otherwise both money fields show asterisks. ButterKnife binds
 * the views in the constructor, and setNormalHolder runs again each time the row is reused for
 * another item.
 */
package com.quarotro.wholesale.page.transfer.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DispatchDetailBean;
import com.quarotro.wholesale.util.DoubleUtil;
import com.valnono.haide.lib_common.util.StringUtil;

public class TransferOrderDetialChildHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_item_detial)
    RelativeLayout rl_item_detial;
    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;
    @BindView(R.id.tv_flact_detial_num)
    TextView tv_flact_detial_num;
    @BindView(R.id.tv_flact_detial_price)
    TextView tv_flact_detial_price;
    @BindView(R.id.tv_flact_detial_xj)
    TextView tv_flact_detial_xj;

    public TransferOrderDetialChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * The line total is price times count through DoubleUtil.mul, cast to long. For example, price
     * 1250 and count 3 give 3750, which goes to the formatter. Any exception is printed and leaves
     * the row only partly filled.
     */
    public void setNormalHolder(Context mContext, int viewCost, DispatchDetailBean.DetailForm itemBeanPrder, DispatchDetailBean.DetailForm.DispatchSKUDetail itemBean) {
        try {
            tv_flact_prod.setText(itemBean.getColor() + "," + itemBean.getSize());
            tv_flact_detial_num.setText(itemBean.getCount() + "");
            long num = itemBean.getCount();
            long pri = 0;
            if (viewCost == 0) {
                tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(itemBean.getPrice() + ""));
                // Parses the string form of the price, so a price whose text is not a whole number
                // throws here and the total is left unset.
                pri = Long.parseLong(itemBean.getPrice() + "");
                double result = DoubleUtil.mul(pri, num);
                // The cast drops any fraction of the product toward zero.
                long xj = (long) result;
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(xj + ""));
            } else {
                tv_flact_detial_price.setText("******");
                tv_flact_detial_xj.setText("******");
            }
            // A negative count colours all four texts red. The else branch resets them to
            // textColor because a recycled row would otherwise keep the red from its previous
            // item. Masked rows follow the same colour rule.
            if (num < 0) {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
