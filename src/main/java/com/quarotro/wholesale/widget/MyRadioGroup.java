/*
 * LinearLayout that keeps RadioButtons at any depth of its children mutually exclusive. Each
 * button found when a child is added gets one shared listener. When a button turns on, the
 * listener unchecks the previous one and reports the new id to the group listener. mCheckedId
 * holds the current choice, and mProtectFromCheckedChange silences the shared listener while the
 * group unchecks a button itself.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可以嵌套布局的RadioGroup：子布局里任意层的RadioButton互斥，选中时回调OnCheckedChangeListener
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * Id of the checked button, or NO_ID while none is checked.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * 取消其它按钮时不再回调
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Shared by every registered button; unchecks are ignored, so only the button being turned on
     * drives a change.
     */
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            int id = buttonView.getId();
            // Nothing to uncheck when this is the first choice or the same button.
            if (mCheckedId != View.NO_ID && mCheckedId != id) {
                setCheckedStateForView(mCheckedId, false);
            }
            setCheckedId(id);
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload of ViewGroup ends here, so each child is scanned once, with its
        // whole subtree as it is at that moment.
        registerRadioButtons(child);
    }

    /**
     * 给子View里的每个RadioButton设置监听，已选中的作为当前选中项
     */
    private void registerRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // A generated id lets mCheckedId and findViewById track buttons that were declared
                // without one.
                button.setId(View.generateViewId());
            }
            if (button.isChecked()) {
                // If several buttons arrive checked, the last one registered wins and the earlier
                // one is unchecked.
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false);
                }
                // Assigned directly, so buttons that start checked don't fire the group listener.
                mCheckedId = button.getId();
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                registerRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so it reaches nested buttons.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            // The flag makes the shared listener return at once during this setChecked, so the
            // group listener isn't called for the uncheck.
            mProtectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
