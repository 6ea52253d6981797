package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 图片按钮上的字：放在 android:labelFor 所指图片的上面或旁边，不接点击（点击落到图片上），
 * 图片隐藏时字也隐藏。给了 android:tag（一张 mipmap 图的名字）的字，只在图片显示那张图时显示，
 * 这样代码换图时换字。
 */
public class ImageWord extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    private Drawable.ConstantState mTagImage;

    public ImageWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * 跟随图片的显示状态
     */
    @Override
    public boolean onPreDraw() {
        View image = ((View) getParent()).findViewById(getLabelFor());
        if (image == null) {
            return true;
        }
        int visibility = image.getVisibility();
        if (getTag() != null && !showsTagImage((ImageView) image)) {
            visibility = GONE;
        }
        if (visibility != getVisibility()) {
            setVisibility(visibility);
            return false;
        }
        return true;
    }

    private boolean showsTagImage(ImageView image) {
        if (mTagImage == null) {
            int id = getResources().getIdentifier(getTag().toString(), "mipmap", getContext().getPackageName());
            mTagImage = ContextCompat.getDrawable(getContext(), id).getConstantState();
        }
        return image.getDrawable() != null && image.getDrawable().getConstantState() == mTagImage;
    }
}
