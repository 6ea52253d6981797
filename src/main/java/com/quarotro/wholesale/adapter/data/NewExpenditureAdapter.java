/*
 * Binds editable expenditure rows, each with a category label, an amount field and a remarks
 * field, and writes typed text straight back into that row's NewExpenditureBean. Taps on
 * rl_expenditure_category go through the base adapter's child-click registration. Each field keeps
 * its current TextWatcher in a view tag, so a recycled row drops the old watcher before new text
 * is set and then gets a fresh one bound to the new item. Amount edits also fire OnDataCallback.
 */
package com.quarotro.wholesale.adapter.data;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recyclerView.BaseItemRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.InputNumFilter;
import com.quarotro.wholesale.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.List;

public class NewExpenditureAdapter extends BaseItemRecyclerViewAdapter<NewExpenditureBean, BaseViewHolder> {

    private OnDataCallback onDataCallback;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public NewExpenditureAdapter(int layoutResId, List<NewExpenditureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewExpenditureBean item, int position) {
        helper.setText(R.id.tv_expenditure_category, item.getExpendAttrName())
                .addOnClickListener(R.id.rl_expenditure_category);


        ClearEditText amountMoney = helper.getView(R.id.et_amount_money);
        ClearEditText remarks = helper.getView(R.id.et_remarks);

        // Both fields are limited to 8 characters; the amount also passes through InputNumFilter(2).
        amountMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new InputNumFilter(2)});
        remarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        // The recycled view still carries the previous row's watcher. Without removing it first,
        // the setText calls below would fire it and write this row's text into the other row's
        // bean.
        Object oldAmountWatcher = amountMoney.getTag(R.id.et_amount_money);
        if (oldAmountWatcher instanceof TextWatcher) {
            amountMoney.removeTextChangedListener((TextWatcher) oldAmountWatcher);
        }
        Object oldRemarksWatcher = remarks.getTag(R.id.et_remarks);
        if (oldRemarksWatcher instanceof TextWatcher) {
            remarks.removeTextChangedListener((TextWatcher) oldRemarksWatcher);
        }

        // a negative amount means no amount entered yet
        if (item.getAmount() >= 0) {
            // Going through String.valueOf and BigDecimal gives plain text for the stored double;
            // for example, 12.5 shows as "12.5".
            amountMoney.setText(new BigDecimal(String.valueOf(item.getAmount())).toString());
        } else {
            amountMoney.setText("");
        }
        // A null remark is shown as an empty field.
        remarks.setText(item.getRemark() == null ? "" : item.getRemark());

        // The watcher is created after the text is set, so binding itself does not fire it or the
        // data callback.
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double value;
                if (s.length() > 0) {
                    value = Double.parseDouble(s.toString());
                } else {
                    // Clearing the field stores -1, which matches the negative-means-empty rule
                    // applied when the row is bound.
                    value = -1;
                }
                item.setAmount(value);
                if (onDataCallback != null) onDataCallback.onDataCallback();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        amountMoney.addTextChangedListener(amountWatcher);
        // The field's own view id is the tag key, so the next bind finds and removes exactly this
        // watcher.
        amountMoney.setTag(R.id.et_amount_money, amountWatcher);
        TextWatcher remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remark edits update only the bean; unlike the amount, they do not trigger
                // onDataCallback.
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        remarks.addTextChangedListener(remarksWatcher);
        remarks.setTag(R.id.et_remarks, remarksWatcher);

    }

    /**
     * Notified after each amount edit. It carries no arguments, so any new amount has to be read
     * from the adapter's items.
     */
    public interface OnDataCallback {
        void onDataCallback();
    }
}
