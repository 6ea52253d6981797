/*
 * Shows one supplier in an editable bottom sheet and reports edits or a delete through a
 * caller-set callback. setData supplies the supplier before the view is built, and onViewCreated
 * fills the four fields from it. Complete requires a name, then sends a map with providerId and
 * the current field values. Delete sends only the id. Both actions close the sheet.
 */
package com.quarotro.wholesale.page.supply.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.databinding.DialogSupplierDetailsBinding;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 供货商详情：显示并可修改一个供货商，完成时把修改交给回调，删除时把 providerId 交给回调
 */
public class SupplierDetailsDialog extends BaseBottomSheetDialog {

    private DialogSupplierDetailsBinding binding;
    /**
     * The supplier shown. Its providerId tags both the update map and the delete call.
     */
    private FactoryBean factoryBean;

    /**
     * One callback carries both outcomes: a full field map on update and only the supplier id on
     * delete.
     */
    public interface OnUpdateSupplierCallback {
        void onUpdateSupplierCallback(Map<String, Object> prodData);

        void onDeleteSupplierCallBack(int supplierID);
    }

    private OnUpdateSupplierCallback onUpdateSupplierCallback;

    public void setOnUpdateSupplierCallback(OnUpdateSupplierCallback onUpdateSupplierCallback) {
        this.onUpdateSupplierCallback = onUpdateSupplierCallback;
    }

    public static SupplierDetailsDialog getInstance() {
        return new SupplierDetailsDialog();
    }

    /**
     * Must be called before the view is created, because the fields are filled only once, in
     * onViewCreated.
     */
    public void setData(FactoryBean factoryBean) {
        this.factoryBean = factoryBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSupplierDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no supplier set, the fields start empty.
        if (factoryBean != null) {
            binding.etName.setText(factoryBean.getProviderName());
            binding.etMobile.setText(factoryBean.getMobile());
            binding.etAddress.setText(factoryBean.getAddress());
            binding.etRemark.setText(factoryBean.getRemark());
        }
        binding.tvDialogComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                // An empty name shows a toast and keeps the sheet open.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getActivity().getApplicationContext(), "请输入供货商名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no supplier, there is no id to update, so Complete only closes the sheet.
                if (factoryBean == null) {
                    dismiss();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The id comes from the stored supplier, and the other values from the fields as
                // edited. Cleared fields are sent as empty strings.
                map.put("providerId", factoryBean.getProviderId());
                map.put("providerName", name);
                map.put("mobile", binding.etMobile.getText().toString());
                map.put("address", binding.etAddress.getText().toString());
                map.put("remark", binding.etRemark.getText().toString());
                if (onUpdateSupplierCallback != null) {
                    onUpdateSupplierCallback.onUpdateSupplierCallback(map);
                }
                // Closes after the callback, or immediately when no callback is set.
                dismiss();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no confirmation step: the id is passed on and the sheet closes in the
                // same tap.
                if (onUpdateSupplierCallback != null) {
                    onUpdateSupplierCallback.onDeleteSupplierCallBack(factoryBean.getProviderId());
                }
                dismiss();
            }
        });
    }
}
