/*
 * Shows a two-button AlertDialog inside a DialogFragment; the message travels in the fragment
 * arguments, while the two callbacks are plain fields the caller sets after newInstance. Each
 * button forwards the dialog and button code to its listener, if one is set, and AlertDialog then
 * dismisses on its own. Because arguments are restored on recreation but fields are not, a
 * recreated dialog keeps its text but its buttons only close it.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 二选一确认框：显示一句提示，"确定"和"取消"各自回调给调用方，点任一按钮后对话框关闭
 */
public class DoubleChoiceDialog extends DialogFragment {

    private static final String KEY_MESSAGE = "message";

    public interface OnPositiveClickListener {
        void onPositiveClick(DialogInterface dialog, int which);
    }

    public interface OnNegativeClickListener {
        void onNegativeClick(DialogInterface dialog, int which);
    }

    private OnPositiveClickListener onPositiveClickListener;
    private OnNegativeClickListener onNegativeClickListener;

    /**
     * Use this instead of the constructor so the message survives recreation through the arguments
     * bundle.
     */
    public static DoubleChoiceDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        DoubleChoiceDialog dialog = new DoubleChoiceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    public void setOnNegativeClickListener(OnNegativeClickListener onNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no arguments the message is empty; a null message given to newInstance reaches
        // setMessage as null.
        String message = getArguments() != null ? getArguments().getString(KEY_MESSAGE) : "";
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onPositiveClickListener != null) {
                            // which is DialogInterface.BUTTON_POSITIVE here, the code AlertDialog
                            // passes for its positive button.
                            onPositiveClickListener.onPositiveClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onNegativeClickListener != null) {
                            onNegativeClickListener.onNegativeClick(dialog, which);
                        }
                    }
                })
                .create();
    }
}
