package com.welnero.library.provide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.welnero.library.bean.param.BaseParam;
import com.welnero.library.bean.param.GraphicsParam;
import com.welnero.library.bean.param.TextParam;
import com.welnero.library.draw.BitmapOption;
import com.welnero.library.util.BitmapUtils;

import java.util.List;

/**
 * 把绘制参数从上到下依次画进一张位图。
 * <p>
 * Each param starts on a new line below the previous one, followed by its perLineSpace. Text
 * (TextParam) is left aligned for textAlign 0 and centred for 1, and wraps at the effective
 * width when autoWrap is set. A picture (GraphicsParam) is drawn at its own size, left aligned
 * for gravity 0 and centred for 1. The bitmap is white, BitmapOption.maxWidth wide and at least
 * BitmapOption.maxHeight high.
 */
public class BaseProvide {

    private final BitmapOption mBitmapOption;

    public BaseProvide(BitmapOption bitmapOption) {
        mBitmapOption = bitmapOption;
    }

    /**
     * 绘制所有参数，返回位图的 PNG 字节
     */
    protected byte[] startDraw(List<BaseParam> params) {
        int contentHeight = layout(null, params);
        int height = Math.max(mBitmapOption.getMaxHeight(), contentHeight);
        Bitmap bitmap = Bitmap.createBitmap(mBitmapOption.getMaxWidth(), height, mBitmapOption.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout(canvas, params);
        if (mBitmapOption.isDrawBorder()) {
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(textColor());
            canvas.drawRect(0, 0, bitmap.getWidth() - 1, height - 1, border);
        }
        byte[] data = BitmapUtils.getInstance().compressBitmapToByteArray(bitmap);
        bitmap.recycle();
        return data;
    }

    /**
     * 排版；canvas 为 null 时只计算高度
     *
     * @return 内容底部的 Y 坐标
     */
    private int layout(Canvas canvas, List<BaseParam> params) {
        float left = mBitmapOption.getStartX();
        float maxWidth = mBitmapOption.getEffectiveWidth();
        float y = mBitmapOption.getStartY();
        for (BaseParam param : params) {
            if (param instanceof TextParam) {
                y = drawText(canvas, (TextParam) param, left, maxWidth, y);
            } else if (param instanceof GraphicsParam) {
                GraphicsParam graphics = (GraphicsParam) param;
                if (canvas != null) {
                    Bitmap picture = BitmapFactory.decodeByteArray(graphics.getBitmapData(), 0, graphics.getBitmapData().length);
                    float x = param.getGravity() == 1 ? left + (maxWidth - graphics.getWidth()) / 2 : left;
                    canvas.drawBitmap(picture, x, y, createPaint(param));
                    picture.recycle();
                }
                y += graphics.getHeight();
            }
            y += param.getPerLineSpace();
        }
        return (int) Math.ceil(y);
    }

    private float drawText(Canvas canvas, TextParam param, float left, float maxWidth, float y) {
        Paint paint = createPaint(param);
        paint.setTextSize(param.getSize());
        paint.setTypeface(param.getTypeface());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        String text = param.getText();
        int start = 0;
        do {
            int count = text.length() - start;
            if (param.getAutoWrap()) {
                // At least one character per line, so a too-narrow width cannot loop forever.
                count = Math.min(text.length() - start, Math.max(1, paint.breakText(text, start, text.length(), true, maxWidth, null)));
            }
            if (canvas != null) {
                float lineWidth = paint.measureText(text, start, start + count);
                float x = param.getTextAlign() == 1 ? left + (maxWidth - lineWidth) / 2 : left;
                canvas.drawText(text, start, start + count, x, y - metrics.ascent, paint);
            }
            y += lineHeight;
            start += count;
        } while (start < text.length());
        return y;
    }

    private Paint createPaint(BaseParam param) {
        Paint paint = new Paint();
        paint.setFlags(param.getFlags());
        paint.setStyle(param.getStyle());
        paint.setStrokeWidth(param.getStrokeWidth());
        paint.setColor(textColor());
        return paint;
    }

    /**
     * 文本颜色；0 表示黑色
     */
    private int textColor() {
        return mBitmapOption.getTextColor() == 0 ? Color.BLACK : mBitmapOption.getTextColor();
    }
}
