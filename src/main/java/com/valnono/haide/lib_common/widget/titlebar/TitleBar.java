/*
 * Builds a fixed title bar in code: a theme-coloured FrameLayout at least 48dp high, holding three
 * white TextViews placed at the start, the centre and the end. The constructor reads the title and
 * the right-hand text from the layout's TitleBar attributes. The bar itself is the click listener
 * for all three views and routes each click to the matching callback of the OnTitleBarListener set
 * later.
 */
package com.valnono.haide.lib_common.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 标题栏：主题色背景，左边返回箭头和“返回”，中间标题，右边图标或文字，均为白色。
 * The three parts are built in code; a click on each goes to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Minimum height in dp, converted to pixels in the constructor.
     */
    private static final int BAR_HEIGHT_DP = 48;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    /**
     * Null until setOnTitleBarListener is called; clicks are ignored while it is null.
     */
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding of the left and right parts, which widens their touch area beyond the
        // text.
        int padding = TransformDpiUtils.dip2px(context, 15);
        int textColor = ContextCompat.getColor(context, R.color.white);
        setMinimumHeight(TransformDpiUtils.dip2px(context, BAR_HEIGHT_DP));
        setBackgroundColor(ContextCompat.getColor(context, R.color.them_color));

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setPadding(padding, 0, padding, 0);
        // setCompoundDrawables draws a drawable at its own bounds, which createBackArrow sets; the
        // arrow would not show without them.
        mLeftView.setCompoundDrawables(createBackArrow(context, textColor), null, null, null);
        mLeftView.setCompoundDrawablePadding(TransformDpiUtils.dip2px(context, 4));
        mLeftView.setText("返回");
        mLeftView.setTextColor(textColor);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The MATCH_PARENT height makes the full height of the bar clickable.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTextColor(textColor);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Side margins keep a long title clear of the left and right parts.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // At 80dp on each side, a 360dp-wide bar leaves the title at most 200dp before it is cut
        // with an ellipsis.
        titleParams.leftMargin = titleParams.rightMargin = TransformDpiUtils.dip2px(context, 80);
        addView(mTitleView, titleParams);

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setPadding(padding, 0, padding, 0);
        mRightView.setTextColor(textColor);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Stays empty until setRightIcon or the rightTitle attribute gives it content.
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        // The title and the right-hand text can be given in the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // getText returns null for an attribute that is not given, which leaves the view empty.
        mTitleView.setText(a.getText(R.styleable.TitleBar_title));
        mRightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        // A TypedArray must be recycled once it has been read.
        a.recycle();

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    /**
     * 返回箭头：一个 10dp x 18dp 的 "<" 折线
     */
    private static ShapeDrawable createBackArrow(Context context, int color) {
        Path path = new Path();
        // Path units sit in a 12 by 18 box: the point is at x=2 halfway down, and the ends are at
        // x=10 near the top and the bottom.
        path.moveTo(10, 1);
        path.lineTo(2, 9);
        path.lineTo(10, 17);
        // PathShape scales the 12 by 18 box to the drawable's bounds, set below to 12dp by 18dp,
        // so one unit equals one dp.
        ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 12, 18));
        arrow.getPaint().setColor(color);
        arrow.getPaint().setStyle(Paint.Style.STROKE);
        // The stroke width is in path units and is scaled along with the path, so 2 here draws
        // about 2dp.
        arrow.getPaint().setStrokeWidth(2);
        arrow.getPaint().setAntiAlias(true);
        arrow.setBounds(0, 0, TransformDpiUtils.dip2px(context, 12), TransformDpiUtils.dip2px(context, 18));
        return arrow;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * 右边图标
     */
    public void setRightIcon(int resId) {
        // Places the icon before any right-hand text, at its intrinsic size; a resId of 0 removes
        // it.
        mRightView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // Matches the clicked view by identity; only these three views are given this listener.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }
}
