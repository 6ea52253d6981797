/*
 * An EditText that shows a trailing clear icon only while it is focused, enabled and non-empty,
 * and empties itself when a touch is released over that icon's horizontal band. The three-argument
 * constructor runs init, which saves any existing length limit, picks the end drawable or a
 * default mipmap as the icon, hides it, registers the view as its own focus and text listener, and
 * installs the space, length and emoji filters. A non-empty programmatic setText raises isSetText
 * while shutDownText is true, and onTextChanged leaves the icon alone until the next focus gain
 * clears the flag. A static helper builds a horizontal shake animation.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.filter.EmojiFilter;

/**
 * 带删除按钮的输入框
 */
public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * Set by setText and cleared only in onFocusChange on a focus gain; while true, text edits of
     * any origin do not toggle the icon.
     */
    private boolean isSetText = false;
    /**
     * Field initializers run after the superclass constructor, so this is still false during any
     * setText made by the superclass.
     */
    private boolean shutDownText = true;
    /* 判断是否开启输入过滤 */
    private boolean isOpenFilters = true;
    /**
     * 最大输入长度
     */
    private int maxLength = -1;

    /**
     * Written in onTextChanged but never read here.
     */
    private boolean isFirst = true;

    public boolean isOpenFilters() {
        return isOpenFilters;
    }

    public void setOpenFilters(boolean isOpenFilters) {
        this.isOpenFilters = isOpenFilters;
    }

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
        // Puts the cursor after any text already given, such as text from XML.
        setSelection(getText().length());
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 获取最大长度
            for (InputFilter filter : getFilters()) {
                if (filter instanceof InputFilter.LengthFilter) {
                    // Saved here because setFilters replaces the whole filter array, and this
                    // value is the only way the limit is carried over.
                    maxLength = ((InputFilter.LengthFilter) filter).getMax();
                    break;
                }
            }
        }
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawablesRelative()[2];

        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.ic_delete_info);
        }

        // setCompoundDrawablesRelative draws with the drawable's own bounds, so without this the
        // icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        setFilters();
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件，当我们按下的位置，在EditText的宽度-图标到控件右边的间距-图标的宽度和EditText的宽度- 图标到控件右边的间距之间，我们就算点击了图标，竖直方向就不需要判断
     *
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A release counts as a tap on the icon when x lies between the width minus right
                // padding minus icon width and the full width; e.g. width 600, padding 20, icon 40
                // gives 540 < x < 600. The vertical position is ignored.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()))
                        && (event.getX() < (getWidth()));

                if (isInnerWidth) {
                    setText("");
                    setClearIconVisible(false);
                }
            }
        }
        // Always passed on, so cursor placement and focus still work after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断删除图标的显示和隐藏
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // 先判断editText时候获得了焦点
        if (hasFocus && isEnabled()) {
            // A focus gain resets the flag, so typing can show and hide the icon again.
            if (isSetText) {
                isSetText = false;
            }
            // 判断内容是否为空,来决定是否显示删除图标
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(final boolean visible) {
        // 找到图标
        Drawable right = mClearDrawable;
        if (right != null) {
            // Only the end slot changes; start, top and bottom drawables are read back and kept.
            right = visible ? mClearDrawable : null;
            // 将图标设置给editText
            setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1], right, getCompoundDrawablesRelative()[3]);
        }
    }

    /**
     * 当输入框里面的内容发生改变的时候，会调用
     */
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        isFirst = false;

        if (!isSetText) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        // Null or empty text leaves the flag alone, so setText("") from the icon tap still lets
        // onTextChanged hide the icon.
        if (text != null && text.length() != 0) {
            if (shutDownText) {
                isSetText = true;
            }
        }
        super.setText(text, type);
    }

    public void setShutDownText(boolean shutDownText) {
        // With false, programmatic text shows or hides the icon the same way typing does.
        this.shutDownText = shutDownText;
    }

    /**
     * 设置混合拦截器
     */
    private void setFilters() {
        // Runs once from init, before any caller can use setOpenFilters, so that setter has no
        // effect on the filters installed here.
        if (isOpenFilters) {
            EmojiFilter emojiFilter = new EmojiFilter();
            SpaceFilter spaceFilter = new SpaceFilter();
            if (maxLength != -1) {
                // Order is space filter, then length limit, then emoji filter; any filters from
                // XML are replaced.
                setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(maxLength), emojiFilter});
            } else {
                setFilters(new InputFilter[]{spaceFilter, emojiFilter});
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public static Animation shakeAnimation(int counts) {
        // Moves up to 10 px along x; CycleInterpolator repeats the motion counts times over the
        // 1000 ms, so 5 gives a 200 ms swing.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
