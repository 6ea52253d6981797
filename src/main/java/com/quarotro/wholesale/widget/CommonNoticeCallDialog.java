/*
 * Shows a notice dialog with two buttons and a tappable customer phone line, and sends each tap to
 * a listener supplied by the caller. showDialog inflates the given layout first. windowDeploy then
 * styles the window, looks up the views and fills in the phone text. Click handlers are attached
 * only after that, so the layout must contain views with ids btn_left, btn_right and
 * tv_notice_phone. Touching outside the dialog closes it, and closeDialog dismisses it from code.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;

public class CommonNoticeCallDialog extends Dialog {
    Button btn_left;
    Button btn_right;
    TextView tvCall;
    OnClickListener onClickListener;
    private Window window = null;
    Context mContext;
    public CommonNoticeCallDialog(Context context, OnClickListener clickListener) {
        super(context);
        mContext = context;
        onClickListener = clickListener;
    }

    /**
     * setContentView must run before windowDeploy, because the view lookups there search the
     * inflated layout. Calling showDialog again re-inflates the layout and binds fresh handlers.
     */
    public void showDialog(int layoutId) {
        setContentView(layoutId);
        windowDeploy();
        setCanceledOnTouchOutside(true);
        show();
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, in which case taps do nothing. No handler here
                // dismisses the dialog, so it stays open until the listener calls closeDialog or
                // the user touches outside.
                if (onClickListener != null) {
                    onClickListener.onLeftClick();
                }
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onRightClick();
                }
            }
        });

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCall();
                }
            }
        });
    }

    //设置窗口显示
    public void windowDeploy() {
        window = getWindow(); //得到对话框的窗口
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles); //设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); //设置对话框背景为透明
        btn_left = (Button) window.findViewById(R.id.btn_left);
        btn_right = (Button) window.findViewById(R.id.btn_right);
        tvCall = window.findViewById(R.id.tv_notice_phone);
        String text = "客户电话：0123-4567-8900";
        SpannableString spanString = new SpannableString(text);
        // The colour span starts at index 5, just after the five-character label, and runs to the
        // end of the text, so only the number is drawn in the link colour.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.blue_url)),5,spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCall.setText(spanString);
    }

    public void closeDialog() {
        dismiss();
    }

    public interface OnClickListener {
        void onLeftClick();
        void onRightClick();
        void onCall();
    }
}
