/*
 * A single shared instance converts between bitmaps and byte arrays. Encoding always writes PNG
 * into an in-memory stream, and decoding reads any format BitmapFactory supports.
 */
package com.welnero.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 位图与字节数组互转（PNG，无损）
 */
public class BitmapUtils {

    private static final BitmapUtils sInstance = new BitmapUtils();

    private BitmapUtils() {
    }

    public static BitmapUtils getInstance() {
        return sInstance;
    }

    public byte[] compressBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public Bitmap byteDataToBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
