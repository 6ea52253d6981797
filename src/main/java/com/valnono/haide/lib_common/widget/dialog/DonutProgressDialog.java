/*
 * Full-width, non-cancelable dialog that shows a DonutProgress ring, a numeric label and a
 * description. The description is fixed in the constructor and applied in onCreate, and
 * setProgress then updates the ring and the label.
 */
package com.valnono.haide.lib_common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valnono.haide.lib_common.R;

public class DonutProgressDialog extends Dialog {
    /**
     * Multiplier from the caller's progress to the ring value; at 1, progress 40 sets the ring to
     * 40.
     */
    private static int STEP_GAP = 1;
    private DonutProgress mDonutProgress;
    private TextView mTextViewDescripe;
    private TextView mTextViewProgress;
    private String mStrDescrp = "";
    private Context mContext;

    public DonutProgressDialog(Context context, String strDes) {
        super(context, R.style.NewCustomProgressDialog);
        mContext = context;
        mStrDescrp = strDes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, since window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_donut_progress);
        // Stretches the window to full screen width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mDonutProgress = (DonutProgress) findViewById(R.id.progress);
        mTextViewProgress = (TextView) findViewById(R.id.tv_progress);
        mTextViewDescripe = (TextView) findViewById(R.id.tv_descripe);
        mTextViewDescripe.setText(mStrDescrp);
    }

    /**
     * Views are looked up in onCreate, so a call before the dialog is first shown hits a null
     * view; the exception is caught and the update is dropped.
     */
    public void setProgress(int progress, int nVal) {
        try {
            mDonutProgress.setProgress(progress * STEP_GAP);
            // The label shows nVal, which is independent of the ring value.
            mTextViewProgress.setText(Integer.toString(nVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
