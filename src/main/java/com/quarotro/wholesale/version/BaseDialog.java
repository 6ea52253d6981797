/*
 * Dialog styled by a theme resource whose content is inflated from a layout resource inside the
 * constructor.
 */
package com.quarotro.wholesale.version;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新弹窗：用给定的主题和布局创建的对话框
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
