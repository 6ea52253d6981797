/*
 * onActivityCreated finds both entry fields and wires the complete button to a handler that checks
 * them and passes them to onDataCallback. Nothing is saved in this class, so the caller has to
 * register with setOnDataCallback before the button is pressed; otherwise valid input only closes
 * the dialog.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseDialogFragment;
import com.quarotro.wholesale.widget.ClearEditText;

/**
 * Takes a new password for a staff member, entered twice. Matching entries go to the caller's
 * callback (the caller saves them) and close the dialog.
 */
public class ChangeStaffPasswordDialog extends BaseDialogFragment {

    private OnDataCallback onDataCallback;

    public static ChangeStaffPasswordDialog getInstance() {
        return new ChangeStaffPasswordDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_change_staff_password;
    }

    @Override
    public void onCreateView(View contentView) {

    }

    @Override
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        // Held as final locals because the click handler reads them; the dialog keeps no fields
        // for the entries.
        final ClearEditText etNewPassword = view.findViewById(R.id.et_new_password);
        final ClearEditText etConfirmNewPassword = view.findViewById(R.id.et_confirm_new_password);
        TextView tvComplete = view.findViewById(R.id.tv_dialog_complete);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etNewPassword.getText().toString().trim();
                String confirmPassword = etConfirmNewPassword.getText().toString().trim();
                // The checks run in order: an empty new password, then an empty confirmation, then
                // a mismatch. The first check that fails shows its message and keeps the dialog
                // open; "abc" and "abd" pass both emptiness checks and stop at the mismatch.
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showToast("请输入确认密码");
                    return;
                }
                // The comparison is exact and case-sensitive after trimming, so " abc" and "abc"
                // match but "ABC" and "abc" do not.
                if (!password.equals(confirmPassword)) {
                    showToast("两次新密码不一致");
                    return;
                }
                if (onDataCallback != null) {
                    // Both strings are equal by this point, so the callback's two arguments always
                    // carry the same text.
                    onDataCallback.onDataCallback(password, confirmPassword);
                }
                dismiss();
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    /**
     * The parameter named newPassword receives the confirmation entry.
     */
    public interface OnDataCallback {
        void onDataCallback(String password, String newPassword);
    }
}
