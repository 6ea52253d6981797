// Replacement for the DialogUI library: a built dialog, shown by show().
package com.dou361.dialogui.bean;

import android.app.Dialog;

public class BuildBean {

    private final Dialog dialog;

    public BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
