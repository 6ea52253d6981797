/*
 * Binds one colour-and-size row of a purchase product list: a quantity field with minus and plus
 * buttons, a price field, and a subtotal recomputed as price times quantity whenever either
 * changes. Each edit is written back as strings into the bean at
 * lisProd[groupPosition].getToPendSkuAttrs()[position] (quantity in stock, price times 100 in
 * price, product in xiaoji) and then reported through ItemListener.onInputChange. The two text
 * watchers are kept in fields so each rebind of a recycled holder can detach the previous pair.
 * Rows with a negative quantity turn red, and a nonzero productViewCostPrice masks price and
 * subtotal with asterisks.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.DoubleUtil;
import com.quarotro.wholesale.util.InputNumFilter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * RecyclerView holder whose views are injected by ButterKnife; setNormalHolder must run on every
 * bind because it replaces all listeners and watchers on the reused views.
 */
public class PurchaseProdNewChildHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_product_title)
    TextView tv_product_title;
    @BindView(R.id.tv_prd_num)
    EditText tv_prd_num;
    @BindView(R.id.tv_prd_price)
    EditText tv_prd_price;
    @BindView(R.id.tv_prd_xj)
    TextView tv_prd_xj;
    @BindView(R.id.lin_product_item)
    LinearLayout lin_product_item;
    @BindView(R.id.tv_delete_som)
    TextView tv_delete_som;
    @BindView(R.id.iv_product_delete)
    ImageView iv_product_delete;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.lin_product_item_sw)
    SwipeMenuLayout lin_product_item_sw;

    public PurchaseProdNewChildHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields; until this call every view field is null.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Kept as fields so the next bind can remove the watchers installed by the previous one;
     * otherwise a recycled holder would keep writing into the row it showed before.
     */
    TextWatcher textWatcherCount;
    TextWatcher textWatcherPrice;

    public void setNormalHolder(final Context mContext,
                                int productViewCostPrice,
                                boolean isSaleOut,
                                final ProductInfoListBean.ToPendSkuAttrsBean itemBean,
                                final List<ProductInfoListBean> lisProd,
                                final int groupPosition,
                                final int position,
                                final ItemListener itemListener) {
        // Only the binding code runs inside this try: the listener bodies execute later on user
        // input, outside it, so a NumberFormatException thrown there is not caught here. A failure
        // during binding, such as a non-numeric stock at the initial parse, prints the trace and
        // leaves the rest of the row unbound.
        try {

            // negative quantities are only allowed when selling out of stock
            if (isSaleOut){

                tv_prd_num.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED |InputType.TYPE_CLASS_NUMBER);
            }else {

                tv_prd_num.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            // Both the text delete action and the image delete button hand the bean to
            // onDeleteSom; removal itself is left to the listener.
            tv_delete_som.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });
            iv_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onDeleteSom(itemBean);
                    }
                }
            });
            // Reads the current quantity from the list rather than from the field, decrements it
            // and recomputes the subtotal. Nothing happens when the stored stock is empty.
            iv_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock()) - 1;
                        if (isSaleOut){
                        }else {
                            // Outside sale-out mode the quantity stops at zero: with stock "0",
                            // num is -1 and the click returns without changing anything.
                            if (num < 0){
                                return;
                            }
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+num);
                        // If the field is focused its count watcher is attached, so this setText
                        // also runs that watcher, which repeats the same write; clearFocus then
                        // detaches it through the focus listener.
                        tv_prd_num.setText(""+num);
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }
                        // Example: stock 3 reduced to 2 with price "1250" gives xiaoji 2 × 1250 =
                        // 2500, stored as "2500".
                        long perPri = 0;
                        long count = 0;
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                            count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            perPri = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        // DoubleUtil.mul returns a double; the cast drops any fraction toward
                        // zero.
                        long xiaoji =  (long) DoubleUtil.mul(perPri, count);
                        // A negative quantity colours subtotal, price and quantity red; otherwise
                        // the normal text colour is restored, which matters because the views are
                        // recycled.
                        if (count < 0){
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        }else {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(""+xiaoji);
                        // Zero means the cost price may be shown; any other value masks the
                        // subtotal with asterisks while the stored xiaoji is still updated.
                        if (productViewCostPrice == 0){
                            tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
                        }else {
                            tv_prd_xj.setText("******");
                        }
                    }
                }
            });
            // Mirrors the reduce button with no bound on the new value; an empty stock again makes
            // the click a no-op.
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())) {
                        long num = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock()) + 1;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+num);
                        tv_prd_num.setText(""+num);
                        tv_prd_num.clearFocus();
                        if (itemListener != null) {
                            itemListener.onInputChange();
                        }

                        long perPri = 0;
                        long count = 0;
                        if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                            count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                        }
                        if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                            perPri =  Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                        }
                        long xiaoji =  (long) DoubleUtil.mul(perPri, count);
                        if (count < 0){
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        }else {
                            tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                            tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        }
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji(""+xiaoji);
                        if (productViewCostPrice == 0){
                            tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
                        }else {
                            tv_prd_xj.setText("******");
                        }
                    }
                }
            });

            // Detach the watchers left by the previous bind before creating new ones; at this
            // point the fields still refer to the old instances.
            tv_prd_num.removeTextChangedListener(textWatcherCount);
            tv_prd_price.removeTextChangedListener(textWatcherPrice);
            textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int changedCount) {

                    // An empty field or a bare sign stores an empty stock, which later counts as
                    // zero. A string that Long.parseLong rejects, such as "1-", returns before
                    // anything is stored or reported, so the list keeps its previous value.
                    if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                        long num;
                        try {
                            num = Long.parseLong(s.toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The parsed value is stored, so "007" in the field is kept as "7" in the
                        // list.
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock(""+num);
                    }else{
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setStock("");
                    }
                    if (itemListener != null) {
                        itemListener.onInputChange();
                    }

                    // The subtotal is rebuilt from the list, not from s, so it uses the price last
                    // stored by the price watcher or taken from the bean.
                    long count = 0;
                    if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                        count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                    }

                    long perPri = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                        perPri = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                    }
                    double x = DoubleUtil.mul(perPri, count);
                    long xiaoji = (long) x;
                    if (count < 0){
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    }else {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                    }
                    lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xiaoji);
                    if (productViewCostPrice == 0){
                        tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
                    }else {
                        tv_prd_xj.setText("******");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // setFilters replaces any filters the recycled view already had, and it is set before
            // the price watcher exists.
            tv_prd_price.setFilters(new InputFilter[] { new InputNumFilter(2) });
            textWatcherPrice = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int changedCount) {

                    // A trailing dot means the user is still typing decimals; returning keeps the
                    // previous stored price and subtotal until a digit follows, so typing "12."
                    // leaves the value stored for "12".
                    if (s.toString().endsWith(".")) {
                        return;
                    }
                    if (s.length() > 0 && !s.toString().equals("-") && !s.equals(".") && !s.toString().equals("+")) {
                        // price is stored in fen
                        double perPri = DoubleUtil.mul(Double.parseDouble(s.toString().trim()), 100);
                        // Example: "12.5" gives 12.5 × 100 = 1250.0, stored as "1250"; a third
                        // decimal digit is cut off by the cast.
                        long  price = (long) perPri;
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setPrice(""+price);
                    }else{
                        lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setPrice("");
                    }
                    if (itemListener != null) {
                        itemListener.onInputChange();
                    }

                    long count = 0;
                    if(!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock())){
                        count = Long.parseLong(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getStock());
                    }
                    long perPri = 0;
                    if (!TextUtils.isEmpty(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice())) {
                        // Here the stored price is parsed as a double before the cast, so a value
                        // holding a decimal point still yields a whole number for the subtotal.
                        perPri =  (long) Double.parseDouble(lisProd.get(groupPosition).getToPendSkuAttrs().get(position).getPrice());
                    }
                    double x = DoubleUtil.mul(perPri, count);
                    long xiaoji = (long) x;
                    if (count < 0){
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                    }else {
                        tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                        tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                    }
                    lisProd.get(groupPosition).getToPendSkuAttrs().get(position).setXiaoji("" + xiaoji);
                    if (productViewCostPrice == 0){
                        tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
                    }else {
                        tv_prd_xj.setText("******");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // watchers are only active while the field has focus, so programmatic setText does not trigger them
            tv_prd_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        tv_prd_num.addTextChangedListener(textWatcherCount);
                    } else {
                        tv_prd_num.removeTextChangedListener(textWatcherCount);
                    }

                }
            });
            tv_prd_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        tv_prd_price.addTextChangedListener(textWatcherPrice);
                    } else {
                        tv_prd_price.removeTextChangedListener(textWatcherPrice);
                    }

                }
            });

            // Title is colour and size joined by a comma; a missing part becomes empty, so a bean
            // with only a size shows ",L".
            tv_product_title.setText((TextUtils.isEmpty(itemBean.getColourName()) ? "" : itemBean.getColourName()) + "," + (TextUtils.isEmpty(itemBean.getSizeName()) ? "" : itemBean.getSizeName()));
            tv_prd_num.setText(itemBean.getStock() == null ? "" : itemBean.getStock());
            // A null or empty stock counts as zero for the subtotal, while the field itself shows
            // empty text.
            long count = Long.parseLong(TextUtils.isEmpty(itemBean.getStock()) ? "0" : itemBean.getStock());
            // Example: stock "4" and price "990" give xiaoji 3960; this initial value is displayed
            // but not written into the list.
            long xiaoji = (long) DoubleUtil.mul(count, Long.parseLong(TextUtils.isEmpty(itemBean.getPrice())?"0":itemBean.getPrice()));

            if (productViewCostPrice == 0){
                tv_prd_price.setEnabled(true);
                tv_prd_price.setText(itemBean.getPrice() == null ? "" : StringUtil.formatAmountFen2Yuan(itemBean.getPrice()));
                tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji+""));
            }else {
                // The masked price field is disabled so the asterisks cannot be edited.
                tv_prd_price.setEnabled(false);
                tv_prd_price.setText("******");
                tv_prd_xj.setText("******");
            }

            if (count < 0){
                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            }else {
                tv_prd_xj.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_prd_price.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                tv_prd_num.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
            }
            // Re-attach only after all the setText calls above, so filling the row does not run
            // the watchers and write display text back into the list; this covers a field that
            // keeps focus across a rebind.
            if (tv_prd_num.hasFocus()) {
                tv_prd_num.addTextChangedListener(textWatcherCount);
            }
            if (tv_prd_price.hasFocus()) {
                tv_prd_price.addTextChangedListener(textWatcherPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks supplied by the adapter. This holder calls onDeleteSom from both delete views and
     * onInputChange after each stored quantity or price change.
     */
    public interface ItemListener {
        void onItemStockAdd(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onDeleteSom(ProductInfoListBean.ToPendSkuAttrsBean itemBean);

        void onInputChange();

        void onItemStockReduce(ProductInfoListBean.ToPendSkuAttrsBean itemBean);
    }

}
