/*
 * Binds SKU rows with three editable stock fields: total, online and offline. Typing into a field
 * writes the text straight back into the row's bean. Because rows are recycled, each EditText
 * stores its current watcher as a tag keyed by its own view ID. Each bind detaches the old watcher
 * before filling in text, so the programmatic setText never writes into a bean. It then attaches a
 * new watcher that is active only while the field has focus. Focus listeners add and remove that
 * watcher, so only user edits on the focused field update the bound bean.
 */
package com.quarotro.wholesale.adapter.stock;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetialEntity;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.quarotro.wholesale.util.EditLimitUtils;

import java.util.List;

public class StockDetailsAdapter extends BaseRecyclerViewAdapter<StockDetialEntity.SkuListVOSBean, BaseViewHolder> {
    /**
     * Read only when a row binds. After setEdit, the caller has to refresh the adapter before rows
     * change their enabled state.
     */
    private boolean isEdit = false;

    public StockDetailsAdapter(int item, List<StockDetialEntity.SkuListVOSBean> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StockDetialEntity.SkuListVOSBean recordsBean, int position) {
        baseViewHolder.setText(R.id.tv_color, recordsBean.getColourName())
                .setText(R.id.tv_size, recordsBean.getSizeName());
        EditText tv_stock = baseViewHolder.getView(R.id.tv_stock);
        EditText tv_inventory_online = baseViewHolder.getView(R.id.tv_inventory_online);
        EditText tv_inventory_offline = baseViewHolder.getView(R.id.tv_inventory_offline);
        tv_stock.setEnabled(isEdit);
        tv_inventory_offline.setEnabled(isEdit);
        tv_inventory_online.setEnabled(isEdit);
        // Must run before the setText calls below. Otherwise the previous binding's watcher would
        // fire and write the displayed values into the bean it was bound to.
        detachWatcher(tv_stock);
        detachWatcher(tv_inventory_online);
        detachWatcher(tv_inventory_offline);
        tv_stock.setText(recordsBean.getStock());
        // A literal "null" string is shown as an empty field, like a real null. The total stock
        // field gets no such check.
        if (recordsBean.getStockUp() != null && !recordsBean.getStockUp().equals("null")) {
            tv_inventory_online.setText(recordsBean.getStockUp());
        } else {
            tv_inventory_online.setText("");
        }
        if (recordsBean.getStockDown() != null && !recordsBean.getStockDown().equals("null")) {
            tv_inventory_offline.setText(recordsBean.getStockDown());
        } else {
            tv_inventory_offline.setText("");
        }
        // 获得焦点的时候 加输入框监听
        TextWatcher stockTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the EditLimitUtils.nonzero check rejects the input, the bean keeps its
                // previous value even though the field shows the new text.
                if (!EditLimitUtils.nonzero(tv_stock.getText(), s)) {
                    return;
                }
                // The bean is updated on every keystroke and keeps the raw text, with no parsing.
                recordsBean.setStock(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Setting the tag first lets the next bind of this view find and remove this watcher. It
        // is added now only if the field already has focus, because no focus-gain event will
        // arrive for it.
        attachWatcher(tv_stock, stockTextWatcher);
        tv_stock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus turns write-back on and losing it turns it off, so a field is
                // never watched twice or while idle.
                if (hasFocus) {
                    tv_stock.addTextChangedListener(stockTextWatcher);
                } else {
                    tv_stock.removeTextChangedListener(stockTextWatcher);
                }
            }
        });
        // 获得焦点的时候 加输入框监听
        TextWatcher onlineTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!EditLimitUtils.nonzero(tv_inventory_online.getText(), s)) {
                    return;
                }
                recordsBean.setStockUp(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        attachWatcher(tv_inventory_online, onlineTextWatcher);
        tv_inventory_online.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_inventory_online.addTextChangedListener(onlineTextWatcher);
                } else {
                    tv_inventory_online.removeTextChangedListener(onlineTextWatcher);
                }
            }
        });
        // 获得焦点的时候 加输入框监听
        TextWatcher offlineTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!EditLimitUtils.nonzero(tv_inventory_offline.getText(), s)) {
                    return;
                }
                recordsBean.setStockDown(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        attachWatcher(tv_inventory_offline, offlineTextWatcher);
        tv_inventory_offline.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_inventory_offline.addTextChangedListener(offlineTextWatcher);
                } else {
                    tv_inventory_offline.removeTextChangedListener(offlineTextWatcher);
                }
            }
        });
    }

    private static void detachWatcher(EditText editText) {
        // The tag key is the view's own ID, a resource ID from the layout, which View.setTag(int,
        // Object) requires. Views that have never been bound have no tag, so nothing is removed.
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void attachWatcher(EditText editText, TextWatcher watcher) {
        // Replaces the stored watcher even when the field is unfocused, so the tag always names
        // this binding's watcher.
        editText.setTag(editText.getId(), watcher);
        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
