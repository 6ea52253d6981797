/*
 * Shows a service-expiry notice built from a ServiceNoticeBean: the due date in coloured HTML
 * text, the support WeChat and phone, and three tappable views whose taps go to a listener.
 * showDialog inflates the layout, and windowDeploy styles the window and finds all six views. Only
 * then are the texts filled in, the dialog shown and the handlers bound. The bean's term type
 * decides whether the back key and outside touches can close the dialog.
 */
package com.quarotro.wholesale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ServiceNoticeBean;

public class CommonServiceNoticeDialog extends Dialog {
    TextView btn_cancle;
    TextView tv_expire_date;

    TextView tv_phone;
    TextView tv_wechart;

    TextView tv_call_phone;
    TextView tv_wechart_copy;
    OnClickListener onClickListener;
    private Window window = null;
    public CommonServiceNoticeDialog(Context context, OnClickListener clickListener) {
        super(context);
        onClickListener = clickListener;
    }

    public void showDialog(int layoutId, ServiceNoticeBean serviceNoticeBean) {
        // The term type must be non-null. When it equals "2", isCancellable is false and the two
        // calls below pass true, so the back key and outside touches close the dialog. For any
        // other value both calls pass false, and only closeDialog can end it.
        boolean isCancellable = !serviceNoticeBean.getTermType().equals("2");
        setContentView(layoutId);
        windowDeploy();
        setCanceledOnTouchOutside(!isCancellable);
        setCancelable(!isCancellable);

        String htmlText =  "<font color=\"#333333\">您的账户于</font><font color=\"#FF74B0\">"+serviceNoticeBean.getDueDate()+"</font>" +
                "<font color=\"#333333\">到期，为了不影响使用,请及时联系客服续费</font>";
        String.format("您的账户于<font color=\"#333333\">");
        String.format(serviceNoticeBean.getDueDate()+"<font color=\"#FF74B0\">");
        String.format("到期，为了不影响使用,请及时联系客服续费。<font color=\"#333333\">");
        // Html.fromHtml turns the font tags into colour spans, so the due date appears in pink
        // between two grey phrases.
        tv_expire_date.setText(Html.fromHtml(htmlText));

        tv_wechart.setText("客服微信:" + serviceNoticeBean.getWx());
        tv_phone.setText("客服手机:" + serviceNoticeBean.getHotline());
        show();
        // Handlers are attached only after show. A null listener leaves the three views inert, and
        // none of them dismisses the dialog itself.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancleClick();
                }
            }
        });

        tv_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCallPhoneClick();
                }
            }
        });

        tv_wechart_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCopyWechartClick();
                }
            }
        });
    }

    //设置窗口显示
    public void windowDeploy() {
        window = getWindow(); //得到对话框的窗口
        window.setWindowAnimations(R.style.AlertDialogReceivePos_Styles); //设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); //设置对话框背景为透明
        btn_cancle = (TextView) window.findViewById(R.id.btn_cancle);
        tv_expire_date = (TextView) window.findViewById(R.id.tv_expire_date);

        tv_phone = (TextView) window.findViewById(R.id.tv_phone);
        tv_call_phone = (TextView) window.findViewById(R.id.tv_call_phone);

        tv_wechart = (TextView) window.findViewById(R.id.tv_wechart);
        tv_wechart_copy = (TextView) window.findViewById(R.id.tv_wechart_copy);
    }

    public void closeDialog() {
        dismiss();
    }

    public interface OnClickListener {
        void onCancleClick();
        void onCallPhoneClick();
        void onCopyWechartClick();
    }
}
