/*
 * Shows a bottom sheet with one phone number. Tapping the number row opens the dialer with it, and
 * Cancel just closes. setPhone must be called before the view is created, because onViewCreated
 * reads the number once for both the label and the dial link.
 */
package com.quarotro.wholesale.page.supply.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quarotro.wholesale.databinding.DialogCallBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 拨打电话：底部弹出显示号码，点号码一栏打开拨号界面，点取消关闭
 */
public class CallDialog extends BottomSheetDialogFragment {

    private DialogCallBinding binding;
    /**
     * Read when the view is built and again when the row is tapped, so a change after showing
     * updates the dial link but not the label.
     */
    private String phone;

    public static CallDialog getInstance() {
        return new CallDialog();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the number as it was set, with no formatting.
        binding.tvPhone.setText(phone);
        binding.rlCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // The number goes in unchanged after "tel:", so any spaces or dashes in it reach
                // the dialer too.
                startActivity(intent);
                // The sheet closes as soon as the dialer is started.
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
