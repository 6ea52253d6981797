/*
 * A dialog for entering an image verification code. showDialog inflates the given layout, binds
 * the image, input and two buttons by id in windowDeploy, blocks dismissal by touching outside,
 * shows the dialog, then wires the clicks to the OnClickListener. A tap on the image passes the
 * ImageView to the listener, and getImageView also exposes it, so the caller can load the code
 * image into it. Confirm checks that input is present, and the dialog never dismisses itself.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarotro.wholesale.R;

/**
 * 图形校验码弹框
 */
public class CommonImageDialog extends Dialog {
    private Window window = null;
    OnClickListener onClickListener;

    ImageView iv_code;
    Button btn_sure, btn_cancle;
    /**
     * Input field of this dialog instance, set in windowDeploy.
     */
    EditText edt_code;


    public CommonImageDialog(Context context,OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    /**
     * 自定义弹出框
     */
    public void showDialog(int str) {
        // There is no try/catch here, so a layout missing any of the four ids throws from
        // windowDeploy or from the listener setup.
        setContentView(str);
        windowDeploy();
        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // cancel the dialog.
        setCanceledOnTouchOutside(false);
        show();
        iv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                onClickListener.onImageClick(iv_code);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input sends a prompt through onShowText and returns without calling
                // onSureClick.
                if (TextUtils.isEmpty(edt_code.getText())) {
                    if (onClickListener != null)
                    onClickListener.onShowText("请输入图形校验码");
                    return;
                }
                // Passes the code as entered; the dialog stays open until a caller uses
                // closeDialog.
                if (onClickListener != null)
                onClickListener.onSureClick(edt_code.getText().toString());


            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null)
                onClickListener.onCancleClick();
            }
        });
    }

    /**
     * Returns null before showDialog has run windowDeploy.
     */
    public ImageView getImageView() {
        return iv_code;
    }

    /**
     * 设置窗口显示
     */
    public void windowDeploy() {
        window = getWindow(); // 得到对话框窗口．
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        iv_code = window.findViewById(R.id.im_code);
        btn_sure = window.findViewById(R.id.btn_sure);
        btn_cancle = window.findViewById(R.id.btn_cancle);
        edt_code = window.findViewById(R.id.edt_img_code);

    }

    /**
     * 关闭弹框
     */
    public void closeDialog() {
        this.dismiss();
    }

    /**
     * onShowText carries messages that the caller decides how to show.
     */
    public interface OnClickListener {
        void onShowText(String text);

        void onSureClick(String code);

        void onImageClick(ImageView im_code);

        void onCancleClick();
    }
}
