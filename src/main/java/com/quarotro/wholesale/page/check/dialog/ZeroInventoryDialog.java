/*
 * A confirmation dialog built on R.layout.dialog_zero_inventory with two buttons: cancel only
 * closes it, while confirm first hands the click to the listener registered through
 * setOnClickListener, if there is one, and then closes it.
 */
package com.quarotro.wholesale.page.check.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseDialogFragment;

public class ZeroInventoryDialog extends BaseDialogFragment {

    /**
     * Read when confirm is tapped, so it may be set at any time before that; if it stays null,
     * confirm behaves like cancel.
     */
    private OnClickListener onClickListener;

    public static ZeroInventoryDialog getInstance() {
        return new ZeroInventoryDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_zero_inventory;
    }

    @Override
    public void onCreateView(View contentView) {

    }

    @Override
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        // The buttons are wired here because onCreateView is left empty.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View v);
    }
}
