/*
 * Picasso transformation that redraws a bitmap into a new ARGB_8888 bitmap of the same size, with
 * rounded corners. The corner radius is converted to pixels once, when the transform is built.
 */
package com.valnono.haide.lib_common.util.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;
import com.valnono.haide.lib_common.util.TransformDpiUtils;

/**
 * Picasso 圆角图片：四个角按 5dp 圆角裁剪
 */
public class PicassoRoundTransform implements Transformation {

    private static final float RADIUS_DP = 5f;

    /**
     * Radius in pixels; 5dp at density 3 gives 15 (5*3+0.5, truncated).
     */
    private final int mRadius;

    public PicassoRoundTransform(Context context) {
        mRadius = TransformDpiUtils.dip2px(context, RADIUS_DP);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints source pixels wherever the rounded rect covers. The corners it
        // leaves out stay transparent in the ARGB_8888 result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        // Picasso requires the input to be recycled when a new bitmap is returned.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso caches transformed images under this key, so equal pixel radii share cached
        // results and different radii do not.
        return "round(" + mRadius + ")";
    }
}
