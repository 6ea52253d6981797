/*
 * Binds each barcode label row: the check flag picks the selection icon and shows or hides the
 * quantity stepper, Glide loads the image, and an EditText holds the item's print count. Typing
 * writes the new count onto the item and reports the old and new counts through OnTextChanged.
 * Each bind keeps its TextWatcher in a view tag so that the next bind of a recycled row can detach
 * it. The watcher is attached only while the field has focus.
 */
package com.quarotro.wholesale.adapter.label;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.BarCodeSkuEntity;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;
import com.quarotro.wholesale.util.EditLimitUtils;

import java.util.List;

/**
 * @Describe 条码打印标签adapter
 */
public class BarcodeAdapter extends BaseRecyclerAdapter<BarCodeSkuEntity.RecordsBean, BaseViewHolder> {
    /**
     * While this is null, typed changes still update the item but nobody is notified.
     */
    private OnTextChanged onTextChanged;

    public BarcodeAdapter(int layoutResId, List<BarCodeSkuEntity.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BarCodeSkuEntity.RecordsBean item, int position) {
        // Both branches set the icon and the visibility because rows are recycled; setInvisible
        // keeps the stepper's space in the layout.
        if (item.isCheck()) {
            holder.setImageResource(R.id.iv_select_label, R.mipmap.ic_select_label2).setVisible(R.id.iv_label_less,
                    R.id.et_number, R.id.iv_label_add);
        } else {
            holder.setImageResource(R.id.iv_select_label, R.mipmap.ic_select_label).setInvisible(R.id.iv_label_less,
                    R.id.et_number, R.id.iv_label_add);
        }
        ImageView ivImg = holder.getView(R.id.iv_prod_default);
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_prod_default).into(ivImg);
        holder.setText(R.id.tv_name, item.getProductCode() + "," + item.getProductName());
        EditText etNumber = holder.getView(R.id.et_number);
        TextWatcher oldWatcher = (TextWatcher) etNumber.getTag(R.id.et_number);
        if (oldWatcher != null) {
            etNumber.removeTextChangedListener(oldWatcher);
        }
        // The watcher from an earlier bind has been removed, so this bind-time setText goes
        // through no watcher.
        etNumber.setText(item.getPrintNum());
        etNumber.setSelection(etNumber.length());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read before any update so the listener gets the count from before this edit.
                String oldPrintNum = item.getPrintNum();
                int len = s.length();
                if (len > 0) {
                    // With two or more characters that EditLimitUtils.isNumber accepts, the first
                    // character is deleted and this call ends. The deletion fires this method
                    // again with the shorter text, so an accepted "05" becomes "5" and that second
                    // call stores "5".
                    if (len >= 2) {
                        //判断是否是数字
                        boolean isNumber = EditLimitUtils.isNumber(s);
                        if (isNumber) {
                            //去除字符串前面的0
                            etNumber.getText().delete(0, 1);
                            return;
                        }
                    }
                    item.setPrintNum(s.toString());
                } else {
                    // An emptied field stores "0".
                    item.setPrintNum("0");
                }
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(oldPrintNum, item.getPrintNum(), item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Replaced on every bind so that focus changes add or remove this bind's watcher.
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etNumber.addTextChangedListener(textWatcher);
                } else {
                    etNumber.removeTextChangedListener(textWatcher);
                }
            }
        });
        etNumber.setTag(R.id.et_number, textWatcher);
        // A recycled view may already hold focus, and then no focus change fires to attach the
        // watcher.
        if (etNumber.hasFocus()) {
            etNumber.addTextChangedListener(textWatcher);
        }
        //回车监听
        etNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on a blank field is consumed; every other case leaves the key to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String trim = etNumber.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        return true;
                    }
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        etNumber.getText().length();
                    }
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    /**
     * oldText is the count before the edit, newText is the count after, and recordsBean is the
     * item, already updated.
     */
    public interface OnTextChanged {
        void onTextChanged(String oldText, String newText, BarCodeSkuEntity.RecordsBean recordsBean);
    }
}
