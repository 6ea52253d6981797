/*
 * Binds one ToPendSkuAttrsBean, a colour-and-size line of a product, into a list row. It shows
 * colour and size, the count, and either a unit price with a subtotal computed here or a masked
 * "******" pair, depending on productViewCostPrice. Rows with a negative count turn all four texts
 * red; all other rows use textColor.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DoubleUtil;
import com.valnono.haide.lib_common.util.StringUtil;

public class OrderDetialChildHolder extends RecyclerView.ViewHolder {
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

    public OrderDetialChildHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Prices are shown only when productViewCostPrice equals 0; any other value masks both price
     * fields. Any exception raised while parsing is caught below, so the fields after the failing
     * step keep their earlier text and colour.
     */
    public void setNormalHolder(Context mContext,int productViewCostPrice,ProductInfoListBean productInfoListBean,ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        try {


            tv_flact_prod.setText(toPendSkuAttrsBean.getColourName() + "," + toPendSkuAttrsBean.getSizeName());
            tv_flact_detial_num.setText(toPendSkuAttrsBean.getCount()+"");
            // An empty or null count stays 0, so the row keeps the normal colours.
            long count = 0;
            if (!TextUtils.isEmpty(toPendSkuAttrsBean.getCount())){
                count = Long.parseLong(toPendSkuAttrsBean.getCount());
            }

            if (productViewCostPrice==0){
                tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getPrice()));
                // The subtotal is not read from the bean. Instead, the parsed price and count go
                // to DoubleUtil.mul, and the double it returns is cast to long, which drops any
                // fraction. A null or empty price throws NumberFormatException here, which skips
                // the subtotal text and the colouring.
                long xj = (long) DoubleUtil.mul(Long.parseLong(toPendSkuAttrsBean.getPrice()),count);
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(xj+""));
            }else {
                tv_flact_detial_price.setText("******");
                tv_flact_detial_xj.setText("******");
            }

            // A negative count marks the whole line red, covering name, price, subtotal and count,
            // and this holds whether the prices are shown or masked.
            if (count<0){
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            }else {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
