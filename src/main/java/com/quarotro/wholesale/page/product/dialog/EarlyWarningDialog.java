/*
 * Bottom sheet for setting stock warning limits on the selected products. The two input fields are
 * bound in onCreateView, and the confirmation dialog is built in onActivityCreated. The complete
 * button checks the limits before showing that dialog. Only the dialog's positive button hands the
 * entered values to the callback registered through setOnBatchPriceCallback, so the callback must
 * be set before the user confirms.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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

public class EarlyWarningDialog extends BaseBottomSheetDialog {

    @BindView(R.id.et_inventory_online)
    ClearEditText etInventoryOnline;
    @BindView(R.id.et_inventory_offline)
    ClearEditText etInventoryOffline;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private DoubleChoiceDialog doubleChoiceDialog;

    /**
     * Receives the limits as a map with keys stockDown and stockUp, both holding the raw field
     * text.
     */
    public interface OnBatchPriceCallback {
        void onBatchPriceCallback(Map<String, Object> map);
    }

    private OnBatchPriceCallback onBatchPriceCallback;

    public void setOnBatchPriceCallback(OnBatchPriceCallback onBatchPriceCallback) {
        this.onBatchPriceCallback = onBatchPriceCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_early_warning, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listeners read the fields when clicked, not now, so they see whatever the user typed
        // last.
        doubleChoiceDialog = DoubleChoiceDialog.newInstance("确认调整所选商品库存预警");
        doubleChoiceDialog.setOnPositiveClickListener(new DoubleChoiceDialog.OnPositiveClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                String inventoryOnline = etInventoryOnline.getText().toString();
                String inventoryOffline = etInventoryOffline.getText().toString();
                Map<String, Object> params = new HashMap<>();
                // The offline field feeds the lower limit and the online field the upper one.
                params.put("stockDown", inventoryOffline);
                params.put("stockUp", inventoryOnline);
                onBatchPriceCallback.onBatchPriceCallback(params);
            }
        });

        doubleChoiceDialog.setOnNegativeClickListener(new DoubleChoiceDialog.OnNegativeClickListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });


    }

    @OnClick(R.id.tv_complete)
    public void onClicks(View v) {
        // The comparison runs only when both fields hold text; with one or both empty, the
        // confirmation opens directly. Equal values pass. For example, offline 50 and online 20
        // give 50 > 20, so the method stops here with a toast.
        if (v.getId() == R.id.tv_complete) {
            String inventoryOnline = etInventoryOnline.getText().toString();
            String inventoryOffline = etInventoryOffline.getText().toString();

            if (!TextUtils.isEmpty(inventoryOffline) && !TextUtils.isEmpty(inventoryOnline)) {
                if (Long.parseLong(inventoryOffline) > Long.parseLong(inventoryOnline)) {
                    Toast.makeText(getActivity().getApplicationContext(), "库存上限必须大于库存下限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            doubleChoiceDialog.show(getFragmentManager(), "earlyWarningTipsDialog");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this sheet from the event bus helper once its view is gone.
        EventBusUtil.unregister(this);
    }
}
