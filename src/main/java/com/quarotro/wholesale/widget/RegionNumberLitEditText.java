/*
 * Amount field: the same two-decimal check with a maximum of 99999999.99, so "100000000" is
 * rejected.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只能输入金额的输入框：不小于0，整数最多8位，最多两位小数
 */
public class RegionNumberLitEditText extends RegionNumberEditText {

    public RegionNumberLitEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 99999999.99);
    }
}
