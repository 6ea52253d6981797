/*
 * Fills the header row for one FlactDetialData record and picks what to show by whether productId
 * is empty. With no product id, the row shows the product name and a subtotal coloured red_rext
 * when negative. With an id, it shows code and name and does not touch the subtotal view.
 * ButterKnife injects the views in the constructor.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FlactDetialData;
import com.valnono.haide.lib_common.util.StringUtil;

public class FlactDetialParentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;
    @BindView(R.id.tv_flact_detial_num)
    TextView tv_flact_detial_num;
    @BindView(R.id.tv_flact_detial_price)
    TextView tv_flact_detial_price;
    @BindView(R.id.tv_flact_detial_xj)
    TextView tv_flact_detial_xj;

    public FlactDetialParentHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setNormalHolder(Context mContext,FlactDetialData itemBean) {
        try {

            // In the subtotal branch, the colour is set before the text. For example, a subtotal
            // of "-500" parses to -500 and paints red_rext, while a null or empty subtotal stays 0
            // and uses textColor. A non-numeric subtotal throws before the text is set and is
            // caught below.
            if (TextUtils.isEmpty(itemBean.getProductId())){
                tv_flact_prod.setText(itemBean.getProductName());

                long xj = 0;
                if (!TextUtils.isEmpty(itemBean.getSubtotal())){
                    xj = Long.parseLong(itemBean.getSubtotal());
                }
                if (xj<0){
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red_rext));
                }else {
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                }
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(itemBean.getSubtotal()));
            }else {
                tv_flact_prod.setText(itemBean.getProductCode() + "," + itemBean.getProductName());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
