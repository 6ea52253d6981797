/*
 * Shows one editable row per expense category, with an amount field and a remark that switches
 * between a read-only label and an edit box. Edits are written straight into the bound
 * NewExpenditureBean, and each amount change fires the optional OnDataCallback so the owner can
 * recompute totals. Text watchers are attached only while a field has focus and are removed when
 * it loses focus, so the setText calls made during binding do not write back into the item.
 */
package com.quarotro.wholesale.adapter.statistics;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.util.InputNumFilter;
import com.quarotro.wholesale.widget.ClearEditText;

import java.util.List;

public class NewSpendingAdapter extends BaseRecyclerAdapter<NewExpenditureBean, BaseViewHolder> {

    /**
     * The callback carries no arguments, so the listener must read the updated amounts from the
     * adapter's list itself.
     */
    public interface OnDataCallback {
        void onDataCallback();
    }

    /**
     * Null until setOnDataCallback is called; amount edits still update the item without it.
     */
    private OnDataCallback onDataCallback;

    public NewSpendingAdapter(int layoutResId, List<NewExpenditureBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewExpenditureBean item, int position) {
        holder.setText(R.id.tv_expenditure_category, item.getExpendAttrName());

        ClearEditText etAmountMoney = (ClearEditText) holder.getView(R.id.et_amount_money);
        ClearEditText etRemarks = (ClearEditText) holder.getView(R.id.et_remarks);
        TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);

        // The filters are replaced on every bind, and the length filter caps the field at 8
        // characters.
        etAmountMoney.setFilters(new InputFilter[]{new InputNumFilter(2), new InputFilter.LengthFilter(8)});

        double amount = item.getAmount();
        // A negative amount means "no amount" and is shown as an empty field; 0.0 or more is shown
        // through double-to-string, so 3 appears as "3.0".
        if (amount >= 0.0) {
            etAmountMoney.setText(amount + "");
        } else {
            etAmountMoney.setText("");
        }
        etRemarks.setText(item.getRemark() != null ? item.getRemark() : "");

        final TextWatcher textWatcherAmount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, or text that fails to parse such as a lone ".", stores -1.0, the
                // same value that convert renders as an empty field.
                double amount = -1.0;
                if (s.length() > 0) {
                    try {
                        amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        amount = -1.0;
                    }
                }
                item.setAmount(amount);

                if (onDataCallback != null) {
                    onDataCallback.onDataCallback();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // This replaces any focus listener left over from an earlier bind of this recycled view,
        // and the watchers it adds capture the item of this bind.
        etAmountMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etAmountMoney.addTextChangedListener(textWatcherAmount);
                    etAmountMoney.setClearIconVisible(etAmountMoney.length() > 0);
                } else {
                    etAmountMoney.removeTextChangedListener(textWatcherAmount);
                    etAmountMoney.setClearIconVisible(false);
                }
            }
        });

        final TextWatcher textWatcherRemark = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tv_remark mirrors the typed remark so the label already shows the current text
                // when editing ends.
                item.setRemark(s.toString());
                tv_remark.setText(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etRemarks.addTextChangedListener(textWatcherRemark);
                } else {
                    // Leaving the remark field swaps the row back to the read-only label.
                    etRemarks.setVisibility(View.GONE);
                    tv_remark.setVisibility(View.VISIBLE);
                    etRemarks.removeTextChangedListener(textWatcherRemark);
                }
            }
        });
        // Tapping the label reverses that swap, focuses the edit box with the cursor at the start,
        // and opens the keyboard; gaining focus attaches the remark watcher.
        tv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRemarks.setVisibility(View.VISIBLE);
                etRemarks.setFocusable(true);
                etRemarks.requestFocus();
                etRemarks.setSelection(0);
                tv_remark.setVisibility(View.GONE);
                showSoftInput(getContext(),etRemarks);
            }
        });
    }

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * Does nothing when no input method service is available; otherwise it focuses the field
     * before asking for the keyboard.
     */
    public void showSoftInput(Context context, EditText editText) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }
}
