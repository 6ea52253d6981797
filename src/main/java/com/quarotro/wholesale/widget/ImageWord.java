/*
 * Text view that labels an image button found through its labelFor id under the same parent.
 * Clicks on the text run the image's performClick, and touches are consumed only while the image
 * is clickable. Before every draw it copies the image's visibility, forcing GONE when a tag names
 * a mipmap the image isn't showing, and cancels that frame after any change.
 */
package com.quarotro.wholesale.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 图片按钮上的字：放在 android:labelFor 所指图片的上面或旁边，点字如点图（图片不接点击时，点击穿过字），
 * 图片隐藏时字也隐藏。给了 android:tag（一张 mipmap 图的名字）的字，只在图片显示那张图时显示，
 * 这样代码换图时换字。
 */
public class ImageWord extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Constant state of the tag's mipmap, loaded on the first check and reused; it is compared by
     * identity with the image drawable's state.
     */
    private Drawable.ConstantState mTagImage;

    public ImageWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        // Setting a click listener also makes the text clickable; the click is handed to the
        // image's own listener.
        setOnClickListener(v -> image().performClick());
    }

    private View image() {
        // Searches the parent's subtree for the labelFor id; the result is null when no view has
        // that id.
        return ((View) getParent()).findViewById(getLabelFor());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View image = image();
        // Returning false while the image can't take clicks lets the touch pass through to views
        // behind the text.
        return image != null && image.isClickable() && super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on attach and removed on detach, so it exists only while the view
        // has a window.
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
        View image = image();
        if (image == null) {
            return true;
        }
        int visibility = image.getVisibility();
        if (getTag() != null && !showsTagImage((ImageView) image)) {
            visibility = GONE;
        }
        if (visibility != getVisibility()) {
            setVisibility(visibility);
            // Returning false cancels the current frame, so the next pass draws with the new
            // visibility already applied.
            return false;
        }
        return true;
    }

    private boolean showsTagImage(ImageView image) {
        if (mTagImage == null) {
            int id = getResources().getIdentifier(getTag().toString(), "mipmap", getContext().getPackageName());
            // Resolves the tag as a mipmap name in the app package; drawables loaded from the same
            // resource share one constant state, which the identity check below relies on.
            mTagImage = ContextCompat.getDrawable(getContext(), id).getConstantState();
        }
        return image.getDrawable() != null && image.getDrawable().getConstantState() == mTagImage;
    }
}
