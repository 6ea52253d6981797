/*
 * Binds one colour-and-size SKU line of a FlactDetialData record into a list row: its colour and
 * size, count, price and subtotal. The count is painted red_rext when it parses as negative and
 * textColorHint otherwise. ButterKnife injects the four TextViews in the constructor, so
 * setNormalHolder relies on construction having finished.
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

import java.util.List;

public class FlactDetialChildHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;
    @BindView(R.id.tv_flact_detial_num)
    TextView tv_flact_detial_num;
    @BindView(R.id.tv_flact_detial_price)
    TextView tv_flact_detial_price;
    @BindView(R.id.tv_flact_detial_xj)
    TextView tv_flact_detial_xj;

    public FlactDetialChildHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Every field is read from the element at position in lisProd. A null list, an out-of-range
     * position or a non-numeric count is caught below. The views then keep whatever text and
     * colour they last had, from the failing step onward.
     */
    public void setNormalHolder(Context mContext,List<FlactDetialData.AccountSkuAttrsBean> lisProd,int position) {
        try {


            tv_flact_prod.setText(lisProd.get(position).getColourName() + "," + lisProd.get(position).getSizeName());
            tv_flact_detial_num.setText(lisProd.get(position).getCount()+"");
            tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(lisProd.get(position).getPrice()));
            tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(lisProd.get(position).getSubtotal()));

            // A null or empty count stays 0 and gets the normal colour. For example, a count of
            // "-2" parses to -2 and turns the count red_rext.
            long count = 0;
            if (!TextUtils.isEmpty(lisProd.get(position).getCount())){
                count = Long.parseLong(lisProd.get(position).getCount());
            }
            if (count<0){
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext,R.color.red_rext));
            }else {
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColorHint));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
