/*
 * Decimal input field whose filter rejects any edit that would leave text other than an unsigned
 * number with at most two decimals and no greater than a maximum. The public constructor uses 100,
 * and subclasses pass their own maximum through the protected constructor.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 只能输入区间内数字的输入框：0到100(比例)，最多两位小数
 */
public class RegionNumberEditText extends AppCompatEditText {

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 100);
    }

    /**
     * @param max 可输入的最大值
     */
    protected RegionNumberEditText(Context context, AttributeSet attrs, double max) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces the whole filter array, including any set from XML attributes such
        // as maxLength.
        setFilters(new InputFilter[]{new RegionFilter(max)});
    }

    /**
     * 输入后的内容不是0到max之间、最多两位小数的数字时，拒绝这次输入
     */
    private static class RegionFilter implements InputFilter {
        private final double max;

        RegionFilter(double max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would read after the edit, so the check sees the whole value,
            // not only the typed part.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.isEmpty()) {
                // Empty text is accepted so the field can be cleared.
                return null;
            }
            // Accepts "12", "12." and "12.34", rejects ".5", "-1" and "1.234"; returning "" drops
            // the inserted characters.
            if (!result.matches("\\d+(\\.\\d{0,2})?")) {
                return "";
            }
            // The regex guarantees parseDouble succeeds; with max 100, "100.00" passes and "100.5"
            // is rejected.
            if (Double.parseDouble(result) > max) {
                return "";
            }
            return null;
        }
    }
}
