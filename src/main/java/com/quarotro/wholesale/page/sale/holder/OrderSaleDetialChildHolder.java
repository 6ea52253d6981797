/*
 * ViewHolder for one SKU row in an order sale detail list. ButterKnife binds its views.
 * setNormalHolder then collapses the row when the group has no product id, and otherwise restores
 * its height. It shows colour and size, quantity, unit price and the subtotal of price times
 * quantity, and draws them in red when the quantity is negative. It also shows an excess-return
 * count when isShowLay is set, and a marker image and overdue-days label chosen by the replenish
 * type. Any exception in the filling steps is caught and printed, so the row keeps whatever was
 * set before the failure.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DoubleUtil;
import com.valnono.haide.lib_common.util.StringUtil;

public class OrderSaleDetialChildHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_item_detial)
    RelativeLayout rl_item_detial;


    @BindView(R.id.tv_flact_prod)
    TextView tv_flact_prod;//商品

    @BindView(R.id.tv_flact_detial_num)
    TextView tv_flact_detial_num;//数量

    @BindView(R.id.tv_flact_detial_price)
    TextView tv_flact_detial_price;//单价

    @BindView(R.id.tv_flact_detial_xj)
    TextView tv_flact_detial_xj;


    @BindView(R.id.iv_butui_sign)
    ImageView ivBuiTuiSign;//补退超退商品标志

    @BindView(R.id.tv_chaotui_day)
    TextView tv_chaotui_day;//超退超出天数标识


    @BindView(R.id.tv_prod_back_num)
    TextView tv_prod_back_num;

    public OrderSaleDetialChildHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setNormalHolder(Context mContext, ProductInfoListBean groupListBean, ProductInfoListBean.ToPendSkuAttrsBean itemListBean, boolean isShowLay) {

        if (TextUtils.isEmpty(groupListBean.getProductId())) {
            //没有产品时隐藏该行
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            // Height 0 and GONE together keep the row from taking space. The holder is reused, so
            // the other branch must put the height back.
            layoutParams.height = 0;
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility(View.GONE);

        } else {
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            // Restores the dp33 height that a previous binding may have set to 0 for an empty
            // product.
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp33);
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility(View.VISIBLE);

        }

        try {
            // Java string concatenation turns a null colour or size into the text "null".
            tv_flact_prod.setText(itemListBean.getColourName() + "," + itemListBean.getSizeName());
            tv_flact_detial_num.setText(itemListBean.getStock() + "");
            tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(itemListBean.getPrice()));
            // An empty or null stock counts as 0, so the subtotal becomes 0.
            long stock = 0L;
            if (!TextUtils.isEmpty(itemListBean.getStock())) {
                stock = Long.parseLong(itemListBean.getStock());
            }
            // The subtotal is price times stock, truncated to long. For example, price "1250" and
            // stock "3" give 3750, which is then formatted below. A price that Long.parseLong
            // cannot read throws NumberFormatException into the outer catch, so the colours and
            // markers below are not set for this row.
            long xiaoji = (long) DoubleUtil.mul(Long.parseLong(itemListBean.getPrice()), stock);


            tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji + ""));

            // Every branch sets all four colours, because a reused row would otherwise keep red
            // text from an earlier negative-quantity binding.
            if (stock < 0) {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.red_rext));
            } else {
                tv_flact_prod.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(mContext, R.color.textColorHint));
            }


            try {
                if (isShowLay) {
                    // An empty or "0" count shows nothing. A count of "2" shows "(多退2)".
                    if (TextUtils.isEmpty(itemListBean.getReturnsExceedCount()) || itemListBean.getReturnsExceedCount().equals("0")) {
                        tv_prod_back_num.setText("");
                    } else {
                        tv_prod_back_num.setText("(多退" + itemListBean.getReturnsExceedCount() + ")");
                    }
                } else {
                    tv_prod_back_num.setText("");
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }



            // A null replenish type makes the String switch throw NullPointerException, which the
            // outer catch handles. Values other than "0" to "3" leave both marker views as they
            // are.
            switch (itemListBean.getReplenishType()) {
                case "0":
                    ivBuiTuiSign.setVisibility(View.GONE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    break;
                case "1"://补
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_bu);
                    break;
                case "2"://退
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    tv_chaotui_day.setVisibility(View.GONE);
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_butui);
                    break;
                case "3"://超
                    // An overdue-days value of 5, for example, shows "超5天" next to the ic_chaotui
                    // image.
                    tv_chaotui_day.setText("超" + itemListBean.getOverdueDays() + "天");
                    ivBuiTuiSign.setImageResource(R.mipmap.ic_chaotui);
                    tv_chaotui_day.setVisibility(View.VISIBLE);
                    ivBuiTuiSign.setVisibility(View.VISIBLE);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
