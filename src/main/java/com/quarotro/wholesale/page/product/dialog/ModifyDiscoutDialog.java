/*
 * Bottom sheet for entering one discount rate for the selected products. The input field is bound
 * in onCreateView; onActivityCreated builds a confirmation dialog and a watcher that caps the
 * typed rate at 100. The complete button opens the confirmation only when the field has text. The
 * confirmation's positive button passes the rate to the registered callback and closes the sheet,
 * while its negative button closes the sheet without sending anything.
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

/**
 * 修改折扣率弹窗
 */
public class ModifyDiscoutDialog extends BaseBottomSheetDialog {


    /**
     * Gets a map whose only key, discountRate, holds the field text unchanged.
     */
    public interface OnBatchDisCallback {
        void onBatchPriceCallback(Map<String, Object> map);
    }

    private OnBatchDisCallback onBatchPriceCallback;

    public void setOnBatchPriceCallback(OnBatchDisCallback onBatchPriceCallback) {
        this.onBatchPriceCallback = onBatchPriceCallback;
    }

    private DoubleChoiceDialog modifyPriceTipsDialog;

    @BindView(R.id.et_prod_dis)
    ClearEditText et_prod_dis;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_modify_batch_dis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        modifyPriceTipsDialog = DoubleChoiceDialog.newInstance("确认是否调整所选商品折扣率?");

        modifyPriceTipsDialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                String dis = et_prod_dis.getText().toString();
                Map<String, Object> params = new HashMap<>();
                // Sent as entered, with no scaling or parsing.
                params.put("discountRate", dis);
                onBatchPriceCallback.onBatchPriceCallback(params);
                dismiss();
            }
        });
        modifyPriceTipsDialog.setOnNegativeClickListener(new DoubleChoiceDialog.OnNegativeClickListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        et_prod_dis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values of two characters or fewer cannot exceed 100, so only longer text is
                // parsed. For example, typing 101 gives length 3 and 101 > 100, so the text
                // becomes 100. That change fires this method again with 100, which is not above
                // 100, so it stops there.
                if (s.length() > 2) {
                    if (Float.parseFloat(s.toString()) > 100f) {
                        et_prod_dis.setText("100");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_complete)
    public void onClicks(View v) {
        if (v.getId() == R.id.tv_complete) {
            // Blocks an empty rate before the confirmation is shown, so the positive button does
            // not receive empty text through this path.
            if (TextUtils.isEmpty(et_prod_dis.getText().toString())) {
                Toast.makeText(getActivity().getApplicationContext(), "请先输入折扣率", Toast.LENGTH_SHORT).show();
                return;
            }
            modifyPriceTipsDialog.show(getFragmentManager(), "modifyDiscoutTipsDialog");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the event bus helper when the view is torn down.
        EventBusUtil.unregister(this);
    }
}
