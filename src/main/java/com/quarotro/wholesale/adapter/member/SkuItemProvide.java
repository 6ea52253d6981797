/*
 * Binds one SKU line of a member order: colour and size, count, unit and discounted price
 * converted from fen to yuan, the total price with an optional strike-through and rate label, and
 * a return status label. Every value comes from the MemberOrderBean's ToPendSkuAttrsBean, which is
 * dereferenced directly and so must be non-null.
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

public class SkuItemProvide extends BaseItemProvider<MemberOrderBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MemberOrderBean data, int pos) {
        ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = data.getToPendSkuAttrsBean();
        // The discounted price and total are turned into strings by concatenating an empty string
        // before they go to StringUtil.formatAmountFen2Yuan; the unit price is passed as returned.
        helper.setText(R.id.tv_product, toPendSkuAttrsBean.getColourName() + "," + toPendSkuAttrsBean.getSizeName())
                .setText(R.id.tv_count, toPendSkuAttrsBean.getCount())
                .setText(R.id.tv_price, StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getPrice()))

                .setText(R.id.tv_discount_price, StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getDiscountPrice() + ""));
        DeleteLineTextView item_tv_total_price = helper.getView(R.id.tv_total_price);
        // When the total differs from the discounted price, the total is struck through and the
        // rate label is shown. Gifts show "赠送" in place of a percentage. The rate is held in basis
        // points, as the printed tickets read it: 9000 shows 90.00%.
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
            // Hiding the label here matters because rows are recycled and a row may still show a
            // rate from an earlier item.
            helper.setGone(R.id.tv_discount_rate);
        }
        item_tv_total_price.setText(StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getTotalPrice() + ""));
        //退货状态
        final int returnCount = toPendSkuAttrsBean.getReturnCount();
        // When salesCount is zero or negative, the count string is parsed instead; a count that is
        // not a whole number makes Long.parseLong throw NumberFormatException.
        final long salesCount = toPendSkuAttrsBean.getSalesCount()>0?toPendSkuAttrsBean.getSalesCount():Long.parseLong(toPendSkuAttrsBean.getCount());
        // Example: returnCount 2 with salesCount 5 shows a partial return, and returnCount 5 shows
        // refunded; a returnCount of 0 hides the label, which a recycled row needs.
        if(returnCount>0){
            helper.setVisible(R.id.tv_return_state);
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
     * Pads a decimal string to at least two fraction digits: "90.5" becomes "90.50", "90.25" stays
     * as it is, and "90" becomes "90.00"; more digits, as in "12.345", pass through unchanged.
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
        return R.layout.item_member_sku;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_sku;
    }
}
