/*
 * Binds the lines of an order being returned and lets the user enter a quantity for each SKU. Each
 * row works out how many units are still returnable, then greys out and disables rows with none
 * left. Typed quantities are checked against that remainder and written into the bound
 * ReturnOrderDetailsBean. This is done by a TextWatcher attached only while the quantity field has
 * focus, and removed from recycled views before their text is reset.
 */
package com.quarotro.wholesale.adapter.returns;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.ReturnOrderDetailsBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.util.EditLimitUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * 退货下退货详情适配
 */
public class ReturnOrderDetailsAdapter extends BaseRecyclerAdapter<ReturnOrderDetailsBean, BaseViewHolder> {

    public ReturnOrderDetailsAdapter(int layoutResId, List<ReturnOrderDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnOrderDetailsBean item, int position) {
        final EditText et_quantity = helper.getView(R.id.et_quantity);
        final ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean = item.getToPendSkuAttrsBean();
        // The remainder is the sold count minus the units already returned. For example, count
        // "10" and returnCount 3 give 7. An empty count leaves 0, so the row is disabled.
        int countInt = 0;
        String count = toPendSkuAttrsBean.getCount();
        if (!TextUtils.isEmpty(count)){
            countInt = Integer.parseInt(count)-toPendSkuAttrsBean.getReturnCount();
        }
        // Only rows with units left keep the normal colors, the minus and plus buttons and an
        // editable quantity field. Other rows use the hint color, hide those buttons and disable
        // editing.
        if (countInt>0){
            helper.setTextColor(R.id.et_quantity, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setTextColor(R.id.tv_count, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setTextColor(R.id.tv_sku_actual_price, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setTextColor(R.id.tv_prod_name, ContextCompat.getColor(getContext(), R.color.title_text_color))
                    .setVisible(R.id.iv_reduce, R.id.iv_add);
            et_quantity.setEnabled(true);

        }else {
            helper.setTextColor(R.id.et_quantity, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setTextColor(R.id.tv_count, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setTextColor(R.id.tv_sku_actual_price, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setTextColor(R.id.tv_prod_name, ContextCompat.getColor(getContext(), R.color.textColorHint))
                    .setInvisible(R.id.iv_reduce, R.id.iv_add);
            et_quantity.setEnabled(false);
        }
        helper.setText(R.id.tv_prod_name, item.getFatherName())
                .setText(R.id.tv_name, toPendSkuAttrsBean.getColourName()+","+ toPendSkuAttrsBean.getSizeName())
                .setText(R.id.tv_count,   ""+countInt)
                .setText(R.id.tv_price,   StringUtil.formatAmountFen2Yuan(toPendSkuAttrsBean.getPrice()))
                .setText(R.id.tv_sku_actual_price, StringUtil.formatAmountFen2Yuan(""+ toPendSkuAttrsBean.getSkuActualPrice()));

        // The watcher from the view's previous item is removed first, so setting this item's
        // quantity does not write into that item.
        Object oldWatcher = et_quantity.getTag(R.id.et_quantity);
        if (oldWatcher instanceof TextWatcher) {
            et_quantity.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_quantity.setText(""+item.getQuantityReturned());
        // Places the cursor after the text, so typing appends digits.
        et_quantity.setSelection(et_quantity.length());
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                if (length>0){
                    // When the text has two or more characters and EditLimitUtils.isNumber accepts
                    // it, the first character is deleted. That edit re-enters this watcher with
                    // the shorter text, and this pass returns without storing anything.
                    if (length >= 2 && EditLimitUtils.isNumber(s)) {
                        et_quantity.getText().delete(0, 1);
                        return;
                    }
                    int intSum = Integer.parseInt(s.toString());
                    // This is the same remainder as countInt, recomputed from the bean on each
                    // keystroke.
                    int maxQuantity = Integer.parseInt(  toPendSkuAttrsBean.getCount())-toPendSkuAttrsBean.getReturnCount();
                    if (intSum>maxQuantity){
                        // Removes the character just typed, and the item keeps its previous
                        // quantity. For example, with a maximum of 3, typing "5" into an empty
                        // field gives start 0. Deleting that character empties the field, and the
                        // re-entered watcher stores 0.
                        et_quantity.getText().delete(start, start + 1);
                        return;
                    }else {
                        item.setQuantityReturned(intSum);
                    }
                }else {
                    // An empty field counts as a return quantity of zero.
                    item.setQuantityReturned(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        et_quantity.setTag(R.id.et_quantity, textWatcher);
        // A row bound while already focused gets its watcher now, since the focus listener only
        // reacts to later focus changes.
        if (et_quantity.hasFocus()) {
            et_quantity.addTextChangedListener(textWatcher);
        }
        et_quantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_quantity.addTextChangedListener(textWatcher);
                } else {
                    et_quantity.removeTextChangedListener(textWatcher);
                }
            }
        });
    }
}
