/*
 * Builds a vertical icon-over-label view in code and swaps the icon resource and label colour
 * whenever selection changes. The owning bar assigns the position through package-private
 * accessors; until then it stays -1.
 */
package com.valnono.haide.lib_common.widget.bottombar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnono.haide.lib_common.R;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * 底部导航的一个标签：上面图标，下面文字。选中时换成选中图标和主题色文字，未选中时深灰文字（白底上都看得清）。
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final int mNormalIcon;
    private final int mSelectIcon;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int normalIcon, int selectIcon, String title) {
        super(context);
        mNormalIcon = normalIcon;
        mSelectIcon = selectIcon;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 5dp of padding top and bottom; the icon is a fixed 24dp square and the label is 11sp
        // with a 2dp gap above it.
        int padding = TransformDpiUtils.dip2px(context, 5);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        int size = TransformDpiUtils.dip2px(context, 24);
        addView(mIcon, new LayoutParams(size, size));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = TransformDpiUtils.dip2px(context, 2);
        addView(mTitle, titleParams);

        // Applies the normal icon and colour straight away, since nothing else sets them before
        // the first selection change.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps View's selected and drawable state in step with the custom icon and
        // colour.
        super.setSelected(selected);
        mIcon.setImageResource(selected ? mSelectIcon : mNormalIcon);
        mTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.them_color : R.color.textColor));
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }
}
