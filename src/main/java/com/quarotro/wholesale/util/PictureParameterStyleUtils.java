package com.quarotro.wholesale.util;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 图片选择器样式、图片地址
 */
public class PictureParameterStyleUtils {

    /**
     * 缩略图：按宽度缩放的图片处理参数
     */
    private static final String THUMBNAIL_STYLE = "?x-oss-process=image/resize,w_200";

    /**
     * 微信风格的选择/预览界面（PictureSelector 自带的新版样式）。
     * The context is not needed by the built-in style.
     */
    public static PictureParameterStyle getWeChatStyle(Context context) {
        return PictureParameterStyle.ofNewStyle();
    }

    /**
     * 图片地址
     *
     * @param type 0 列表缩略图（宽 200px），2 原图（预览大图）
     */
    public static String getThumbnailUrl(String url, int type) {
        if (TextUtils.isEmpty(url) || type == 2) {
            return url;
        }
        return url + THUMBNAIL_STYLE;
    }
}
