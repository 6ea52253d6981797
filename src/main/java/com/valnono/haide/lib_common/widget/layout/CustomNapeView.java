/*
 * Builds a one-row form item by inflating a shared layout into itself, then showing or hiding its
 * left, center and right labels, currency-sign label, value input, two images and top and bottom
 * dividers according to UniversalLayout XML attributes. Only the attribute-set constructor
 * inflates; with the context-only constructor every child field stays null, and each setter that
 * touches a child checks for null and does nothing. After setup, callers change text, hints,
 * colors, input rules and the left image through public setters that act on the same child views.
 * Whether the children receive touches depends on the shared uEditEnable flag, which is set from
 * XML and by setEditEnable.
 */
package com.valnono.haide.lib_common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnono.haide.lib_common.R;

public class CustomNapeView extends RelativeLayout {
    /**
     * 中间文本
     */
    private TextView mTextViewCenter;
    /**
     * 右边文本
     */
    private TextView mTextViewRight;
    /**
     * 左边文本
     */
    private TextView mTextViewLeft;
    /**
     * 中间输入框值
     */
    private EditText mEditViewCenter;
    /**
     * 人名币符号
     */
    private TextView mTextViewRen;
    /**
     * 右边图片
     */
    private ImageView mImgViewR;

    /**
     * 最左边
     */
    private ImageView mImgViewSrc;
    private View mDividerT;
    private View mDividerB;
    /**
     * Read in onInterceptTouchEvent to decide whether touches reach the children; it starts false,
     * so unless the XML shows the input with uEditEnable left true, or setEditEnable(true) is
     * called, this layout takes every touch.
     */
    boolean uEditEnable;

    public CustomNapeView(Context context) {
        super(context);
    }

    public CustomNapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Inflates the layout into this view, looks up every child, then styles each from one
     * TypedArray; the currency-sign label must be found before setTextViewStyle runs, since the
     * center-text branch sets its visibility. Any exception is printed and swallowed, and fields
     * not yet assigned stay null, so the setters' null checks skip them.
     */
    private void initView(AttributeSet attributeSet) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_common_item, this);
            mImgViewR = view.findViewById(R.id.iv_common_right);
            mTextViewCenter = view.findViewById(R.id.tv_common_center);
            mTextViewRight = view.findViewById(R.id.tv_common_right);
            mTextViewLeft = view.findViewById(R.id.tv_common_left);
            mTextViewRen = view.findViewById(R.id.tv_common_renminbi);
            mEditViewCenter = view.findViewById(R.id.edit_common_center);
            mDividerT = view.findViewById(R.id.view_driver_top);
            mDividerB = view.findViewById(R.id.view_driver_bottom);
            mImgViewSrc = view.findViewById(R.id.iv_common_src);
            TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.UniversalLayout);
            setTextViewStyle(mTextViewLeft, ta);
            setTextViewStyle(mTextViewCenter, ta);
            setTextViewStyle(mTextViewRight, ta);
            setEditTextStyle(mEditViewCenter, ta);
            setImageViewStyle(mImgViewR, ta);
            setImageViewStyle(mImgViewSrc, ta);
            setDriverViewStyle(mDividerT, ta);
            setDriverViewStyle(mDividerB, ta);
            // Recycled only on the success path; the TypedArray must not be read after this.
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the attribute by the view's id, so one method serves all three labels; a view with any
     * other id keeps an empty string and is hidden.
     */
    private void setTextViewStyle(TextView textView, TypedArray ta) {
        String text = "";
        int id = textView.getId();
        if (id == R.id.tv_common_left) {
            text = ta.getString(R.styleable.UniversalLayout_uTextL);
        } else if (id == R.id.tv_common_center) {
            text = ta.getString(R.styleable.UniversalLayout_uTextC);
            // An empty center text hides the currency sign and returns early, so the center label
            // keeps whatever visibility the layout gave it; a non-empty one shows the sign and
            // falls through to show the text.
            if (TextUtils.isEmpty(text)) {
                mTextViewRen.setVisibility(View.GONE);
                return;
            } else {
                mTextViewRen.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_common_right) {
            text = ta.getString(R.styleable.UniversalLayout_uTextR);
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * The hint attribute alone decides whether the input shows: with no hint it is hidden and
     * uEditEnable stays unchanged, otherwise the enable attribute, defaulting to true, sets both
     * the field and the input's enabled state.
     */
    private void setEditTextStyle(EditText editText, TypedArray ta) {
        String editHint = ta.getString(R.styleable.UniversalLayout_uEditHint);
        if (TextUtils.isEmpty(editHint)) {
            editText.setVisibility(GONE);
        } else {
            editText.setVisibility(VISIBLE);
            editText.setHint(editHint);
            uEditEnable = ta.getBoolean(R.styleable.UniversalLayout_uEditEnable, true);
            editText.setEnabled(uEditEnable);
        }
    }

    /**
     * Picks the drawable attribute by id; a missing attribute or an unmatched id leaves drawable
     * null, and the image is hidden with GONE.
     */
    private void setImageViewStyle(ImageView imageView, TypedArray ta) {
        Drawable drawable = null;
        int id = imageView.getId();
        if (id == R.id.iv_common_src) {
            drawable = ta.getDrawable(R.styleable.UniversalLayout_uImgSrc);
        } else if (id == R.id.iv_common_right) {
            drawable = ta.getDrawable(R.styleable.UniversalLayout_uImgRSrc);
        }
        if (drawable != null) {
            imageView.setVisibility(VISIBLE);
            imageView.setImageDrawable(drawable);
        } else
            imageView.setVisibility(GONE);
    }

    private void setDriverViewStyle(View view, TypedArray ta) {
        boolean isVisual = false;
        int id = view.getId();
        if (id == R.id.view_driver_top) {
            isVisual = ta.getBoolean(R.styleable.UniversalLayout_uDividerTVisible, false);
        } else if (id == R.id.view_driver_bottom) {
            isVisual = ta.getBoolean(R.styleable.UniversalLayout_uDividerBVisible, false);
        }
        // INVISIBLE keeps the divider's space in the row; both attributes default to false, so
        // dividers are hidden unless the XML asks for them.
        view.setVisibility(isVisual ? VISIBLE : INVISIBLE);
    }


    /**
     * Returns the input text with surrounding whitespace trimmed, for example "  12.5 " gives
     * "12.5", or an empty string when the input was never inflated.
     */
    public String getEditText() {
        if (mEditViewCenter != null) {
            return mEditViewCenter.getText().toString().trim();
        }
        return "";
    }

    public ImageView getImageViewSrc() {
        return mImgViewSrc;
    }

    public void setLeftText(CharSequence keyText) {
        if (mTextViewLeft != null) {
            mTextViewLeft.setText(keyText);
        }
    }

    /**
     * Sets the text through the one-argument overload and then the color, both on the left label;
     * each step checks for a null label on its own.
     */
    public void setLeftText(CharSequence keyText, int color) {
        setLeftText(keyText);
        if (mTextViewLeft != null) {
            mTextViewLeft.setTextColor(color);
        }
    }

    public void setCenterText(CharSequence keyText) {
        if (mTextViewCenter != null) {
            mTextViewCenter.setText(keyText);
        }
    }

    public void setCenterText(CharSequence keyText, int color) {
        setCenterText(keyText);
        if (mTextViewCenter != null) {
            mTextViewCenter.setTextColor(color);
        }
    }

    public void setRightText(CharSequence keyText) {
        if (mTextViewRight != null) {
            mTextViewRight.setText(keyText);
        }
    }

    public void setRightText(CharSequence keyText, int color) {
        setRightText(keyText);
        if (mTextViewRight != null) {
            mTextViewRight.setTextColor(color);
        }
    }

    public void setValueText(CharSequence valueText) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setText(valueText);
        }
    }

    public void setValueHint(CharSequence valueText) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setHint(valueText);
        }
    }

    /**
     * Unlike the label setters, this applies the color before the text; both calls touch only the
     * value input.
     */
    public void setValueText(CharSequence valueText, int color) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setTextColor(color);
        }
        setValueText(valueText);
    }

    public void setValueHint(CharSequence valueHint, int color) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setHintTextColor(color);
        }
        setValueHint(valueHint);
    }

    public void setInputType(int type) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setInputType(type);
        }
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        if (mEditViewCenter != null) {
            mEditViewCenter.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Besides enabling the input, this updates uEditEnable, which also decides in
     * onInterceptTouchEvent whether any child, not just the input, receives touches.
     */
    public void setEditEnable(boolean enable) {
        uEditEnable = enable;
        if (mEditViewCenter != null) {
            mEditViewCenter.setEnabled(enable);
        }
        invalidate();
    }

    /**
     * 设置输入框字体
     */
    public void setEditTypeface(Typeface typeface) {
        // A null typeface is ignored, leaving the current one in place.
        if (typeface == null) {
            return;
        }
        if (mEditViewCenter != null) {
            mEditViewCenter.setTypeface(typeface);
        }
    }

    /**
     * Restricts typing to the characters in input through DigitsKeyListener, so "0123456789."
     * allows digits and a dot; any exception from building or setting the listener is printed and
     * ignored.
     */
    public void setKeyListener(String input) {
        try {
            if (mEditViewCenter != null) {
                mEditViewCenter.setKeyListener(DigitsKeyListener.getInstance(input));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFilters(InputFilter[] filters) {
        if (mEditViewCenter != null) {
            mEditViewCenter.setFilters(filters);
        }
    }

    public void setSelection(int index) {
        if (mEditViewCenter != null) {
            // The index must lie within the current text length; EditText.setSelection throws
            // IndexOutOfBoundsException otherwise.
            mEditViewCenter.setSelection(index);
        }
    }

    /**
     * Does at runtime what setImageViewStyle does for the left image: a drawable shows it, null
     * hides it with GONE.
     */
    public void setImgSrc(Drawable drawable) {
        if (mImgViewSrc == null) {
            return;
        }
        if (drawable != null) {
            mImgViewSrc.setVisibility(VISIBLE);
            mImgViewSrc.setImageDrawable(drawable);
        } else {
            mImgViewSrc.setVisibility(GONE);
        }
    }

    /**
     * While uEditEnable is false this returns true, so every touch goes to this layout's own
     * handling and none of its children, including the input, react; when true, normal
     * RelativeLayout interception applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (uEditEnable) {
            return super.onInterceptTouchEvent(ev);
        } else
            return true;
    }
}
