/*
 * Glide-backed ImageEngine for the picture selector, with one shared instance that loads plain
 * images, preview images, folder covers and grid thumbnails. The preview path decodes a Bitmap and
 * reports loading start and end through OnImageCompleteCallback. It then shows a long image in the
 * SubsamplingScaleImageView and any other image in the plain ImageView, hiding the view not used.
 */
package com.quarotro.wholesale.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器（PictureSelector）的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first call to createGlideEngine. The second null check inside the lock stops
     * two threads that both saw null from creating two instances.
     */
    private static GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图：长图交给 longImageView 分块显示，普通图片显示在 imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap makes the target receive a decoded Bitmap, which setResource needs in order to
        // read the width and height.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Calling super keeps ImageViewTarget's default placeholder handling.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The loading indicator is hidden on failure as well, so it does not stay up when
                // the image cannot be fetched.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // ImageViewTarget also calls setResource with null when the target is cleared. The
                // indicator is therefore hidden first, and the null case then returns.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Judged from the decoded pixel size. Afterwards exactly one of the two views is
                // visible.
                boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                if (isLongImg) {
                    // Quick scale and zoom let the user double-tap-drag and pinch inside tall
                    // images.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Downsampled to 180 by 180 pixels and center-cropped, so the cover fills a square without
        // distortion.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * 图片列表缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Thumbnails use a 200 by 200 size. Unlike folder covers there is no asBitmap, so the
        // ImageView gets whatever drawable Glide decodes.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
