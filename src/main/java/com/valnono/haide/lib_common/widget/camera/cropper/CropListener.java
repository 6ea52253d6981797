/*
 * Single-method callback that hands back the finished Bitmap once cropping completes.
 */
package com.valnono.haide.lib_common.widget.camera.cropper;

import android.graphics.Bitmap;

/**
 * 裁剪回调
 */
public interface CropListener {
    void onFinish(Bitmap bitmap);
}
