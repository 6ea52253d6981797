/*
 * Binds SKU barcode rows grouped by color. The first row of a color shows the color name and a top
 * line. The ending row of a color shows a divider unless it is the last row in the list. Each row
 * holds an editable barcode, which is written back into the bound SkuBarcodeBean by a TextWatcher
 * attached only while the field has focus.
 */
package com.quarotro.wholesale.adapter.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SkuBarcodeBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.widget.ClearEditText;

import java.util.List;

/**
 * 条形码适配
 */
public class SkuBarcodeAdapter extends BaseRecyclerAdapter<SkuBarcodeBean, BaseViewHolder> {
    public SkuBarcodeAdapter(int layoutResId, List<SkuBarcodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuBarcodeBean item, int position) {
        if(item.isFirst()) {
            helper.setVisible(R.id.top_line).setVisible(R.id.tv_color).setText(R.id.tv_color, item.getColorName());
        } else {
            // Invisible keeps the color column's space in the layout, while the top line is
            // removed entirely.
            helper.setGone(R.id.top_line).setInvisible(R.id.tv_color);
        }
        if(item.isEnding()) {
            if(position == (data.size() - 1)){
                helper.setInvisible(R.id.line);
            } else {
                helper.setVisible(R.id.line);
            }
        } else {
            helper.setGone(R.id.line);
        }
        helper.setText(R.id.tv_size, item.getSizeName());
        final ClearEditText et_barcode = helper.getView(R.id.et_barcode);
        // A recycled view still carries the previous item's watcher in this tag. Removing it
        // before setText stops the new barcode text from being written into that old item.
        Object oldWatcher = et_barcode.getTag(R.id.et_barcode);
        if (oldWatcher instanceof TextWatcher) {
            et_barcode.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_barcode.setText(item.getBarcode());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setBarcode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watcher is stored on the view so the next bind of this recycled view can find and
        // remove it.
        et_barcode.setTag(R.id.et_barcode, textWatcher);

        et_barcode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The clear icon shows only while the field is focused and non-empty. For
                    // example, focusing a field holding "123" shows it, and losing focus hides it.
                    et_barcode.setClearIconVisible(et_barcode.length() > 0);
                    et_barcode.addTextChangedListener(textWatcher);
                } else {
                    et_barcode.setClearIconVisible(false);
                    et_barcode.removeTextChangedListener(textWatcher);
                }
            }
        });
        // The focus listener reacts only to later focus changes, so a row that is bound while
        // already focused attaches its watcher here.
        if (et_barcode.hasFocus()) {
            et_barcode.addTextChangedListener(textWatcher);
        }
    }
}
