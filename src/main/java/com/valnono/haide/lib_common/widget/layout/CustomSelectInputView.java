/*
 * Builds a row with a title, a single-line, vertically centered input and a right image by
 * inflating a layout into itself and applying CustomSelectInputView XML attributes. Only a
 * non-empty hint attribute shows and enables the input, and only a nonzero resource id shows the
 * right image. The inner layoutRoot acts as a clickable area whose listener and enabled state
 * callers set afterwards, while getters expose the child views for direct changes. A static helper
 * cuts a string and adds an ellipsis once its measured width reaches a given size.
 */
package com.valnono.haide.lib_common.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnono.haide.lib_common.R;

public class CustomSelectInputView extends RelativeLayout {

    private EditText mEditTextContent;
    private ImageView mImageViewLeft;
    private ImageView mImageViewRight;
    private TextView mTextViewTitle;
    private RelativeLayout mLayoutRoot;

    /**
     * Delegates with null attributes, so the layout is still inflated and configured but no
     * attributes are read.
     */
    public CustomSelectInputView(Context context) {
        this(context, null);
    }

    public CustomSelectInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflate.inflate(R.layout.layout_common_select_input, this);
        mTextViewTitle = rootView.findViewById(R.id.tvTitle);
        mEditTextContent = rootView.findViewById(R.id.etContent);
        mImageViewRight = rootView.findViewById(R.id.ivRight);
        mLayoutRoot = rootView.findViewById(R.id.layoutRoot);
        mEditTextContent.setSingleLine();
        //输入文字垂直居中
        mEditTextContent.setGravity(Gravity.CENTER_VERTICAL);
        // Each attribute is applied only when present; otherwise the child keeps the state given
        // in the layout file.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectInputView);
            if (!TextUtils.isEmpty(typedArray.getString(R.styleable.CustomSelectInputView_csi_text_title))) {
                setTitleText(typedArray.getString(R.styleable.CustomSelectInputView_csi_text_title));
            }
            if (!TextUtils.isEmpty(typedArray.getString(R.styleable.CustomSelectInputView_csi_text_hint_et))) {
                mEditTextContent.setHint(typedArray.getString(R.styleable.CustomSelectInputView_csi_text_hint_et));
                mEditTextContent.setVisibility(VISIBLE);
                mEditTextContent.setEnabled(true);
            }

            int rId = typedArray.getResourceId(R.styleable.CustomSelectInputView_csi_iv_right, 0);
            if (0 != rId) {
                mImageViewRight.setImageResource(rId);
                mImageViewRight.setVisibility(VISIBLE);
            }
            // mImageViewLeft is still null at this point, since no lookup assigns it and
            // setImageViewLeft cannot run before the constructor returns, so this branch is
            // skipped.
            int lId = typedArray.getResourceId(R.styleable.CustomSelectInputView_csi_iv_left, 0);
            // 左侧图片控件未从布局中获取，可能为空
            if (0 != lId && mImageViewLeft != null) {
                mImageViewLeft.setImageResource(lId);
                mImageViewLeft.setVisibility(VISIBLE);
            }
            typedArray.recycle();
        }


        initEvent();
    }

    private void initEvent() {
        if (null != mEditTextContent) {
            mEditTextContent.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    public void setTitleText(String title) {
        if (null == mTextViewTitle || TextUtils.isEmpty(title)) {
            return;
        }
        mTextViewTitle.setText(title);
    }

    public RelativeLayout getLayoutRoot() {
        return mLayoutRoot;
    }

    /**
     * Only replaces the reference that getEditTextContent returns; the inflated input stays in the
     * layout with the attributes and watcher set in the constructor.
     */
    public void setEditTextContent(EditText mEditTextContent) {
        this.mEditTextContent = mEditTextContent;
    }

    public ImageView getImageViewLeft() {
        return mImageViewLeft;
    }

    public void setImageViewLeft(ImageView mImageViewLeft) {
        this.mImageViewLeft = mImageViewLeft;
    }

    public ImageView getImageViewRight() {
        return mImageViewRight;
    }

    public void setImageViewRight(ImageView mImageViewRight) {
        this.mImageViewRight = mImageViewRight;
    }

    public EditText getEditTextContent() {
        return this.mEditTextContent;
    }

    /**
     * Always makes the root visible; a null listener disables the root but leaves any earlier
     * listener attached, so a later setLayoutEnable(true) brings that listener back.
     */
    public void setLayoutClickListener(OnClickListener listener) {
        mLayoutRoot.setVisibility(VISIBLE);
        mLayoutRoot.setEnabled(listener != null);
        if (listener != null)
            mLayoutRoot.setOnClickListener(listener);
    }

    public void setLayoutEnable(boolean b) {
        mLayoutRoot.setEnabled(b);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the Enter key so the superclass never handles it; every other key goes to
        // RelativeLayout as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断 EditText的文本的长度
     *
     * @param str  要计算的文字的内容
     * @param size EditText的宽度
     * @return 超出宽度时截断并加省略号的文字，否则原文字
     */
    public static String get12Sub(String str, int size) {
        System.out.println("edittext width = " + size);
        // Builds the prefix one character at a time and measures each prefix with a new default
        // Paint, so the width comes from Paint's default text size, not from the EditText's.
        StringBuilder builder = new StringBuilder();

        // Stops at the first prefix whose bounds width reaches size, keeps that last character and
        // appends an ellipsis; with size 0, for example, the first one-character prefix already
        // qualifies, giving its first character plus "…".
        for (int i = 0; i < str.length(); i++) {

            builder.append(str.substring(i, i + 1));
            Paint paint = new Paint();
            Rect rect = new Rect();
            paint.getTextBounds(builder.toString(), 0, builder.toString().length(), rect);
            if (rect.width() >= size) {
                builder.append("…");
                return builder.toString();
            }
        }

        // Reached only when no prefix reaches size, including when str is empty, and returns the
        // input unchanged.
        return str;
    }
}
