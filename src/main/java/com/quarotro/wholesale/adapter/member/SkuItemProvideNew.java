/*
 * Binds one SKU line of a member order in a compact layout: colour and size, a combined
 * count/unit-price field, discounted price, profit, the total price with an optional
 * strike-through and rate label, and a return status label. It differs from SkuItemProvide in the
 * combined count field, its font size switch and the profit field; the rate, total and return
 * logic is the same.
 */
package com.quarotro.wholesale.adapter.member;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MemberOrderBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.recycler.multiple.BaseItemProvider;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.widget.DeleteLineTextView;
import com.valnono.haide.lib_common.util.StringUtil;

public class SkuItemProvideNew extends BaseItemProvider<MemberOrderBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MemberOrderBean data, int pos) {
        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = data.getToPendSkuAttrsBean();
        // Built here to measure it; the same expression fills tv_count below. A text longer than
        // six characters, such as one of seven like "12/35.5", switches to 12sp, otherwise 14sp;
        // both branches run so a recycled row never keeps the smaller size.
        String countTxt = toPendSkuAttrsBean.getCount()+"/"+ StringUtil.formatAmountFen2YuanNoZero(toPendSkuAttrsBean.getPrice());
        if(countTxt.length() > 6){
            helper.setTextSize(R.id.tv_count,R.dimen.font_size_12sp);
        }else{
            helper.setTextSize(R.id.tv_count,R.dimen.font_size_14sp);
        }

        helper.setText(R.id.tv_product, toPendSkuAttrsBean.getColourName() + "," + toPendSkuAttrsBean.getSizeName())
                .setText(R.id.tv_count,toPendSkuAttrsBean.getCount()+"/"+ StringUtil.formatAmountFen2YuanNoZero(toPendSkuAttrsBean.getPrice()))
                .setText(R.id.tv_discount_price,StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getDiscountPrice() + ""))
                .setText(R.id.tv_profit,StringUtil.formatAmountFen2Yuan((toPendSkuAttrsBean.getProfit() + "")));
        DeleteLineTextView item_tv_total_price = helper.getView(R.id.tv_total_price);
        // A total that differs from the discounted price is struck through. Gifts show "赠送", other
        // items the rate (held in basis points: 9000 shows 90.00%) padded to two decimals plus "%".
        if(toPendSkuAttrsBean.getTotalPrice() != toPendSkuAttrsBean.getDiscountPrice()){
            double amount = DoubleUtil.div(toPendSkuAttrsBean.getDiscountRate(), 100);
            if(toPendSkuAttrsBean.getGiveFlag() == 1) {
                helper.setVisible(R.id.tv_discount_rate).setText(R.id.tv_discount_rate, "赠送");
            }else {
                helper.setVisible(R.id.tv_discount_rate).setText(R.id.tv_discount_rate, getAmount(amount + "") + "%");
            }
            item_tv_total_price.setDeleteLine(true);
        }else{
            item_tv_total_price.setDeleteLine(false);
            // Hidden on equal prices so a recycled row drops an earlier rate label.
            helper.setGone(R.id.tv_discount_rate);
        }
        item_tv_total_price.setText(StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getTotalPrice() + ""));

        //退货状态
        final int returnCount = toPendSkuAttrsBean.getReturnCount();
        // Falls back to parsing the count string when salesCount is zero or negative; a
        // non-numeric count makes Long.parseLong throw NumberFormatException.
        final long salesCount = toPendSkuAttrsBean.getSalesCount()>0?toPendSkuAttrsBean.getSalesCount():Long.parseLong(toPendSkuAttrsBean.getCount());
        if(returnCount>0){
            helper.setVisible(R.id.tv_return_state);
            // A return count below the sales count marks a partial return; equal or greater marks
            // the line refunded. Example: 1 of 3 is partial, 3 of 3 is refunded.
            if(returnCount<salesCount){
                helper.setText(R.id.tv_return_state, "部分退");
            }else{
                helper.setText(R.id.tv_return_state, "已退款");
            }
        }else{
            helper.setGone(R.id.tv_return_state);
        }
    }

    /**
     * Pads to at least two decimals: "90.5" becomes "90.50", "90" becomes "90.00", and "90.25" is
     * returned unchanged.
     */
    private String getAmount(String amount){
        if(amount.contains(".")){
            if(amount.indexOf(".")==amount.length()-2){
                return amount + "0";
            }else {
                return amount;
            }
        }else{
            return amount+".00";
        }
    }

    /**
     * The layout resource id doubles as the view type.
     */
    @Override
    public int getItemViewType() {
        return R.layout.item_member_sku_new;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_sku_new;
    }
}
