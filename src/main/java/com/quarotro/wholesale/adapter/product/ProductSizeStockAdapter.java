/*
 * Shows one row per size with an editable stock field and add and reduce buttons, which are routed
 * through child clicks. When an OnItemListener is set, typing into a focused field reports the
 * parsed number together with the row position. The watcher is attached only while the field has
 * focus and is kept in the view's tag. Each rebind can then detach the previous watcher before new
 * text is set, so neither programmatic text nor a recycled view reports to a stale position.
 */
package com.quarotro.wholesale.adapter.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ProductSizeStockAdapter extends BaseRecyclerViewAdapter<SizeStockBean, BaseViewHolder> {
    private OnItemListener onItemListener;

    public void setItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public ProductSizeStockAdapter(int resource, List<SizeStockBean> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SizeStockBean item, int position) {
        EditText oldStock = helper.getView(R.id.et_stock);
        // The tag under R.id.et_stock holds the watcher added on the previous bind. Removing it
        // and the focus listener first keeps setEditText below from firing a callback that carries
        // the old position.
        Object oldWatcher = oldStock.getTag(R.id.et_stock);
        if (oldWatcher instanceof TextWatcher) {
            oldStock.removeTextChangedListener((TextWatcher) oldWatcher);
            oldStock.setTag(R.id.et_stock, null);
        }
        oldStock.setOnFocusChangeListener(null);
        helper.setText(R.id.tv_size, item.getName())
                .setEditText(R.id.et_stock, "" + item.getStock())
                .addOnClickListener(R.id.iv_add, R.id.iv_reduce);
        if (onItemListener != null) {
            EditText etStock = helper.getView(R.id.et_stock);
            TextWatcher textWatcherCount = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every change is parsed and reported. For example, typing "12" reports 1 and
                    // then 12. Clearing the field writes "0" back, which re-enters this watcher
                    // while it is still attached and reports 0.
                    if (charSequence.length() > 0) {
                        int stock = Integer.parseInt(charSequence.toString().trim());
                        onItemListener.onItemInputChange(position, stock);
                    } else {
                        etStock.setText("0");
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            etStock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The watcher is attached on focus gain and removed on focus loss, so only
                    // edits made while the field has focus are reported.
                    if (hasFocus) {
                        etStock.addTextChangedListener(textWatcherCount);
                    } else {
                        etStock.removeTextChangedListener(textWatcherCount);
                    }
                }
            });
            etStock.setTag(R.id.et_stock, textWatcherCount);
            // A row that already has focus when it is rebound gets no new focus event, so the
            // watcher is attached here directly.
            if (etStock.hasFocus()) {
                etStock.addTextChangedListener(textWatcherCount);
            }

        }

    }

    public interface OnItemListener {
        void onItemInputChange(int position, int stockCount);
    }
}
