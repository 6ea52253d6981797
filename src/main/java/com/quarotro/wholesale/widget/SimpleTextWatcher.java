/*
 * TextWatcher base whose before and during callbacks do nothing; afterTextChanged hands subclasses
 * the finished text as a String, so they implement only that one method.
 */
package com.quarotro.wholesale.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心输入完成后内容的TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterTextChanged(s.toString());
    }

    /**
     * @param s 输入框当前的内容
     */
    public abstract void afterTextChanged(String s);
}
