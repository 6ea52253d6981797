/*
 * Shows a bottom sheet for entering a new supplier and hands the entered values to a caller-set
 * callback. Completing checks that a name is present, packs the four text fields into a map keyed
 * by the request names, passes it on and closes. It reuses the supplier details layout with the
 * delete button hidden, so it shares views with the details dialog.
 */
package com.quarotro.wholesale.page.supply.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.databinding.DialogSupplierDetailsBinding;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增供货商：和供货商详情共用一个布局（不显示删除），填好后把 providerName、mobile、address、remark 交给回调
 */
public class AddSupplierDialog extends BaseBottomSheetDialog {

    /**
     * Set in onCreateView and read by the listener when Complete is tapped.
     */
    private DialogSupplierDetailsBinding binding;

    public interface OnAddSupplierCallback {
        void onAddSupplierCallback(Map<String, Object> prodData);
    }

    /**
     * Receives the field map on Complete. When it is null, the input is discarded but the dialog
     * still closes.
     */
    private OnAddSupplierCallback onAddSupplierCallback;

    public void setOnAddSupplierCallback(OnAddSupplierCallback onAddSupplierCallback) {
        this.onAddSupplierCallback = onAddSupplierCallback;
    }

    public static AddSupplierDialog getInstance() {
        return new AddSupplierDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSupplierDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared layout has a delete button, which means nothing before a supplier exists.
        binding.tvDelete.setVisibility(View.GONE);
        binding.tvDialogComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and keeps the dialog open with its input intact.
                String name = binding.etName.getText().toString();
                // Only the name is required.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getActivity().getApplicationContext(), "请输入供货商名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty optional fields are sent as empty strings, not left out. For example, only
                // a name yields four keys, three of them "".
                Map<String, Object> map = new HashMap<>();
                map.put("providerName", name);
                map.put("mobile", binding.etMobile.getText().toString());
                map.put("address", binding.etAddress.getText().toString());
                map.put("remark", binding.etRemark.getText().toString());
                if (onAddSupplierCallback != null) {
                    onAddSupplierCallback.onAddSupplierCallback(map);
                }
                // Dismisses after the callback runs, whether or not one was set.
                dismiss();
            }
        });
    }
}
