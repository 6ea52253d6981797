/*
 * A modal consent dialog for the user agreement and privacy policy. It shows fixed text, two blue
 * clickable link spans and agree and cancel buttons, and hands every click to the OnClickListener.
 * showDialog inflates the given layout, lets windowDeploy find the views and build the text,
 * blocks back and outside-touch dismissal, shows the dialog, then wires the buttons. Any exception
 * inside showDialog is caught and printed.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarotro.wholesale.R;

/**
 * 用户协议与隐私政策弹框
 */
public class CommonAgentDialog extends Dialog {
    private Window window = null;
    OnClickListener onClickListener;

    /**
     * Null until windowDeploy finds them in the inflated layout.
     */
    TextView tv_content,tv_sure,tv_cancle;


    public CommonAgentDialog(Context context ,OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    /**
     * 自定义弹出框
     */
    public void showDialog(int str) {
        try {
            // The argument is a layout resource id; it must contain tv_content, tv_sure and
            // tv_cancle.
            setContentView(str);
            // Must follow setContentView, since the views are found in the content it inflates.
            windowDeploy();
            setCanceledOnTouchOutside(false);
            // With both off, the dialog closes only when a caller uses closeDialog; neither button
            // dismisses it here.
            setCancelable(false);
            show();

            // A null listener turns both buttons into no-ops.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                    onClickListener.onSureClick();
                }
            });
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                    onClickListener.onCloseClick();
                }
            });

        } catch (Exception e) {
            // A missing view fails here as a NullPointerException, possibly after show has already
            // run.
            e.printStackTrace();
        }
    }

    /**
     * 设置窗口显示
     */
    public void windowDeploy() {
        window = getWindow(); // 得到对话框窗口．
        window.setWindowAnimations(R.style.AlertDialogStyles); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        tv_content = window.findViewById(R.id.tv_content);
        tv_sure = window.findViewById(R.id.tv_sure);
        tv_cancle = window.findViewById(R.id.tv_cancle);
        tv_content.setText("请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯，内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在”设置“中查看、变更、删除个人信息并管理你的授权。你可阅读");
        SpannableString userSpan = new SpannableString("《用户服务协议》");
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //按钮点击事件
                if (onClickListener != null)
                onClickListener.onAgentUserClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super keeps the default link styling, such as the underline, before the color is
                // set to blue.
                super.updateDrawState(ds);
                //设置颜色
                ds.setColor(Color.BLUE);
            }
        };
        // The link covers the whole bracketed title.
        userSpan.setSpan(userClickableSpan,0,userSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append(userSpan);

        SpannableString secretSpan = new SpannableString("和《隐私协议》");
        ClickableSpan secretClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //按钮点击事件
                if (onClickListener != null)
                onClickListener.onAgentSecretClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置颜色
                ds.setColor(Color.BLUE);
            }
        };
        // Starting at 1 leaves the leading connector character out of the link.
        secretSpan.setSpan(secretClickableSpan,1,secretSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append(secretSpan);
        SpannableString moreSpan = new SpannableString("了解详细信息。如你同意，请点击”同意“开始接受我们的服务。");
        tv_content.append(moreSpan);
        //设置setMovementMethod，否则点击事件无效
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 关闭弹框
     */
    public void closeDialog() {
        // Callers must use this to close the dialog, because the button handlers never dismiss it.
        this.dismiss();
    }

    /**
     * The four callbacks are agree, the user agreement link, the privacy link and cancel.
     */
    public interface OnClickListener {
        void onSureClick();

        void onAgentUserClick();

        void onAgentSecretClick();

        void onCloseClick();
    }
}
