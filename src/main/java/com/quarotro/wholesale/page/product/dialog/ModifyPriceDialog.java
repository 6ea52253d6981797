/*
 * Bottom sheet for changing the prices of the selected products in one of three exclusive ways:
 * set the wholesale, retail and merchant prices directly, add or subtract one amount, or apply one
 * multiplier. Every field's text watcher calls checkPriceInput, which enables or disables fields
 * by what has been filled and records the mode in priceType. The complete button requires at least
 * one filled field before showing a confirmation dialog. That dialog's positive button builds the
 * request map from priceType and the non-empty fields, passes it to the registered callback and
 * closes the sheet.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

public class ModifyPriceDialog extends BaseBottomSheetDialog {

    @BindView(R.id.et_wholesale_price)
    ClearEditText etWholesalePrice;
    @BindView(R.id.et_retail_price)
    ClearEditText etRetailPrice;
    @BindView(R.id.et_big_price)
    ClearEditText etBigPrice;
    @BindView(R.id.et_unified_add_reduce)
    ClearEditText etUnifiedAddReduce;
    @BindView(R.id.et_unified_ride)
    ClearEditText etUnifiedRide;

    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private DoubleChoiceDialog modifyPriceTipsDialog;

    /**
     * Mode sent as type: 0 while every field is empty, 1 for direct prices, 2 for add or subtract,
     * 3 for multiplier. Only checkPriceInput changes it.
     */
    private int priceType = 0;

    /**
     * Receives the map built on confirmation, which holds type plus a key only for each field that
     * held text.
     */
    public interface OnBatchPriceCallback {
        void onBatchPriceCallback(Map<String, Object> map);
    }

    private OnBatchPriceCallback onBatchPriceCallback;

    public void setOnBatchPriceCallback(OnBatchPriceCallback onBatchPriceCallback) {
        this.onBatchPriceCallback = onBatchPriceCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_modify_price, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here, after the fields are bound, because its listeners read them; values are read
        // at click time.
        modifyPriceTipsDialog = DoubleChoiceDialog.newInstance("确认调整所选商品价格");
        modifyPriceTipsDialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                String wholesalePrice = etWholesalePrice.getText().toString();
                String retailPrice = etRetailPrice.getText().toString();
                String bigPrice = etBigPrice.getText().toString();
                String unifiedAddReduce = etUnifiedAddReduce.getText().toString();
                String unifiedRide = etUnifiedRide.getText().toString();
                Map<String, Object> params = new HashMap<>();
                // priceType is the value left by the last checkPriceInput call, so it matches the
                // fields as they stand when confirming.
                params.put("type", priceType);//1：统一价格，2：统一加减价，3：统一倍率
                if (!TextUtils.isEmpty(wholesalePrice)) {
                    // Whole-number text is scaled by 100 and sent as a string, so 12 becomes
                    // "1200"; retailPrice below follows the same rule.
                    params.put("wholesalePrice", "" + Long.parseLong(wholesalePrice) * 100);
                }
                if (!TextUtils.isEmpty(retailPrice)) {
                    params.put("retailPrice", "" + Long.parseLong(retailPrice) * 100);
                }
                if (!TextUtils.isEmpty(bigPrice)) {
                    // The big-price field goes under merchantPrice. Like plusReduce below, it is
                    // scaled by 100 but stored as a Long, so 5 becomes 500L.
                    params.put("merchantPrice", Long.parseLong(bigPrice) * 100);
                }
                if (!TextUtils.isEmpty(unifiedAddReduce)) {
                    params.put("plusReduce", Long.parseLong(unifiedAddReduce) * 100);
                }
                if (!TextUtils.isEmpty(unifiedRide)) {
                    // The multiplier is sent as typed, without scaling.
                    params.put("ride", unifiedRide);
                }
                onBatchPriceCallback.onBatchPriceCallback(params);
                // Closes the price sheet itself, not only the confirmation, once the callback has
                // the values.
                dismiss();
            }
        });

        modifyPriceTipsDialog.setOnNegativeClickListener(new DoubleChoiceDialog.OnNegativeClickListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                // Cancelling also closes the whole price sheet without sending anything.
                dismiss();
            }
        });

        // Each of the five watchers calls checkPriceInput on every keystroke, so field states and
        // priceType follow the current text. A new price field needs its own watcher here to take
        // part.
        etWholesalePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRetailPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etBigPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUnifiedAddReduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUnifiedRide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPriceInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_complete)
    public void onClicks(View v) {
        if (v.getId() == R.id.tv_complete) {
            String wholesalePrice = etWholesalePrice.getText().toString();
            String retailPrice = etRetailPrice.getText().toString();
            String bigPrice = etBigPrice.getText().toString();
            String unifiedAddReduce = etUnifiedAddReduce.getText().toString();
            String unifiedRide = etUnifiedRide.getText().toString();
            // Only an all-empty form is rejected; any single filled field is enough to open the
            // confirmation.
            if (TextUtils.isEmpty(wholesalePrice) && TextUtils.isEmpty(retailPrice) && TextUtils.isEmpty(bigPrice)
                    && TextUtils.isEmpty(unifiedAddReduce) && TextUtils.isEmpty(unifiedRide)) {
                Toast.makeText(getActivity().getApplicationContext(), "请先输入价格", Toast.LENGTH_SHORT).show();
                return;
            }
            modifyPriceTipsDialog.show(getFragmentManager(), "modifyPriceTipsDialog");
        }
    }


    // 根据已填写的输入框切换各输入框可编辑状态及调价类型
    private void checkPriceInput() {
        // Reads all five fields fresh on each call rather than relying on which watcher fired.
        String wholesalePrice = etWholesalePrice.getText().toString();
        String retailPrice = etRetailPrice.getText().toString();
        String bigPrice = etBigPrice.getText().toString();
        String unifiedAddReduce = etUnifiedAddReduce.getText().toString();
        String unifiedRide = etUnifiedRide.getText().toString();

        // With an empty form, every field is editable again and priceType returns to 0, so
        // clearing the last field reopens all three modes.
        if (TextUtils.isEmpty(wholesalePrice) && TextUtils.isEmpty(retailPrice) && TextUtils.isEmpty(bigPrice)
                && TextUtils.isEmpty(unifiedAddReduce) && TextUtils.isEmpty(unifiedRide)) {
            etWholesalePrice.setEnabled(true);
            etRetailPrice.setEnabled(true);
            etBigPrice.setEnabled(true);
            etUnifiedAddReduce.setEnabled(true);
            etUnifiedRide.setEnabled(true);
            priceType = 0;
        } else {
            // Only the unified fields can have text here. The outer test guarantees one of them
            // does, so one inner branch always matches. Add-or-subtract is checked first, so if
            // both unified fields held text, it would win and priceType would become 2.
            if (TextUtils.isEmpty(wholesalePrice) && TextUtils.isEmpty(retailPrice) && TextUtils.isEmpty(bigPrice)) {
                if (!TextUtils.isEmpty(unifiedAddReduce)) {
                    // Example: typing 5 into the add-or-subtract field with the rest empty leaves
                    // only that field editable and sets priceType to 2.
                    etWholesalePrice.setEnabled(false);
                    etRetailPrice.setEnabled(false);
                    etBigPrice.setEnabled(false);
                    etUnifiedAddReduce.setEnabled(true);
                    etUnifiedRide.setEnabled(false);
                    priceType = 2;
                } else if (!TextUtils.isEmpty(unifiedRide)) {
                    etWholesalePrice.setEnabled(false);
                    etRetailPrice.setEnabled(false);
                    etBigPrice.setEnabled(false);
                    etUnifiedAddReduce.setEnabled(false);
                    etUnifiedRide.setEnabled(true);
                    priceType = 3;
                }
            } else {
                // Any direct price with text selects mode 1. The three price fields stay editable
                // together, and both unified fields are locked.
                etWholesalePrice.setEnabled(true);
                etRetailPrice.setEnabled(true);
                etBigPrice.setEnabled(true);
                etUnifiedAddReduce.setEnabled(false);
                etUnifiedRide.setEnabled(false);
                priceType = 1;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the event bus helper when the view is torn down.
        EventBusUtil.unregister(this);
    }
}
