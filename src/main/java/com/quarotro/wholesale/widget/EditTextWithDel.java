/*
 * Adds no behavior of its own: each constructor forwards to the matching ClearEditText
 * constructor, so layouts can use this name for the same widget.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带删除按钮的输入框，与ClearEditText相同
 */
public class EditTextWithDel extends ClearEditText {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
