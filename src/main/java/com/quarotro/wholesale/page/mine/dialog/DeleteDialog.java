/*
 * getInstance puts the title into the fragment's arguments under KEY_TITLE, and onActivityCreated
 * reads it back into tv_title. The cancel and confirm buttons both end in dismiss; only confirm
 * first calls the callback registered through setOnCallback.
 */
package com.quarotro.wholesale.page.mine.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseDialogFragment;

/**
 * Asks to confirm a delete. The question is the title given to getInstance; only confirm reaches
 * the caller's callback, and either button closes the dialog.
 */
public class DeleteDialog extends BaseDialogFragment {

    private static final String KEY_TITLE = "title";

    private OnCallback onCallback;

    /**
     * A null title is stored as it is, and tv_title then shows empty text.
     */
    public static DeleteDialog getInstance(String title) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        DeleteDialog dialog = new DeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_tips_0;
    }

    @Override
    public void onCreateView(View contentView) {

    }

    @Override
    public void onActivityCreated(View view, Bundle savedInstanceState) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.beta_cancel_button);
        TextView tvConfirm = view.findViewById(R.id.beta_confirm_button);
        // Arguments are missing only when the dialog is built without getInstance; in that case
        // the layout's own title text stays.
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString(KEY_TITLE));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // attached.
                if (onCallback != null) {
                    onCallback.onCallback();
                }
                dismiss();
            }
        });
    }

    /**
     * Set this before the dialog is shown.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onCallback();
    }
}
