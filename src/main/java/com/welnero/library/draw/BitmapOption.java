package com.welnero.library.draw;

import android.graphics.Bitmap;

/**
 * 绘制位图的参数：宽高（px）、起绘坐标、颜色、边框、位图配置。
 * The text size and vertical-layout arguments are taken for the constructor's shape only: text
 * sizes come from each TextParam, and text is always laid out horizontally.
 */
public class BitmapOption {

    private final int maxWidth;
    private final int startX;
    private final int startY;
    private final int textColor;
    private final boolean drawBorder;
    private final int maxHeight;
    private final int drawWidth;
    private final Bitmap.Config config;

    /**
     * @param maxWidth   位图宽度
     * @param startX     起绘 X 坐标（左右留白）
     * @param startY     起绘 Y 坐标（顶部留白）
     * @param textSize   文本字体大小（不使用，见类说明）
     * @param textColor  文本字体颜色，0 表示黑色
     * @param drawBorder 是否绘制边框
     * @param maxHeight  位图最小高度，内容更高时位图随内容加高
     * @param drawWidth  绘制范围宽度，0 表示整个位图宽度
     * @param vertical   是否竖排（不使用，见类说明）
     * @param config     位图配置
     */
    public BitmapOption(int maxWidth, int startX, int startY, int textSize, int textColor, boolean drawBorder,
                        int maxHeight, int drawWidth, boolean vertical, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.startX = startX;
        this.startY = startY;
        this.textColor = textColor;
        this.drawBorder = drawBorder;
        this.maxHeight = maxHeight;
        this.drawWidth = drawWidth;
        this.config = config;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    /**
     * 有效绘制宽度：绘制范围（未设置时为位图宽度）减去左右两边的 startX
     */
    public float getEffectiveWidth() {
        return (drawWidth > 0 ? drawWidth : maxWidth) - 2f * startX;
    }
}
