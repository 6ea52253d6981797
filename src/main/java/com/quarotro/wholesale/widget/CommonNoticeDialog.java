/*
 * Shows a two-button notice dialog that does not close when the user touches outside it, and
 * reports each button tap to a listener. showDialog inflates the layout, windowDeploy styles the
 * window and finds btn_left and btn_right, and the handlers are bound after show, so the layout
 * must contain both ids.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.quarotro.wholesale.R;

public class CommonNoticeDialog extends Dialog {
    Button btn_left;
    Button btn_right;
    OnClickListener onClickListener;
    private Window window = null;
    public CommonNoticeDialog(Context context, OnClickListener clickListener) {
        super(context);
        onClickListener = clickListener;
    }

    public void showDialog(int layoutId) {
        setContentView(layoutId);
        windowDeploy();
        setCanceledOnTouchOutside(false);
        show();
        // Neither handler dismisses the dialog; the listener decides whether to call closeDialog.
        // A null listener leaves both buttons inert.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }

    //设置窗口显示
    public void windowDeploy() {
        window = getWindow(); //得到对话框的窗口
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles); //设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); //设置对话框背景为透明
        // findViewById returns null if the layout lacks these ids, and showDialog then fails when
        // it sets the click handlers.
        btn_left = (Button) window.findViewById(R.id.btn_left);
        btn_right = (Button) window.findViewById(R.id.btn_right);
    }

    public void closeDialog() {
        dismiss();
    }

    public interface OnClickListener {
        void onLeftClick();
        void onRightClick();
    }
}
