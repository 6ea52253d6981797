/*
 * Builds barcode and QR code bitmaps with ZXing. Each public method picks a format, a size and
 * encoding hints, then calls encode, which turns the resulting bit matrix into a black-and-white
 * ARGB_8888 bitmap. encode returns null when ZXing rejects the content.
 */
package com.valnono.haide.lib_common.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 条形码、二维码生成
 */
public class CodeUtils {

    /**
     * 二维码默认边长（px）
     */
    private static final int QRCODE_SIZE = 400;

    /**
     * 生成 CODE_128 条形码，带 zxing 默认的左右留白。
     * Returns null when the content cannot be encoded (for example Chinese text).
     */
    public static Bitmap createBarcode(String content, int width, int height) {
        // null hints leave ZXing's defaults in place, including its margin.
        return encode(content, BarcodeFormat.CODE_128, width, height, null);
    }

    /**
     * 生成无留白的 CODE_128 条形码，条码铺满整个宽度（标签打印用）。
     */
    public static Bitmap createBarcodeV2(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // A margin of 0 removes the quiet zone, so the bars span the full width.
        hints.put(EncodeHintType.MARGIN, 0);
        return encode(content, BarcodeFormat.CODE_128, width, height, hints);
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQrcode(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets the QR code carry Chinese text, which CODE_128 cannot.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Keeps a border one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        return encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, Object> hints) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            // The writer may return a matrix of a different size than the one requested, so the
            // bitmap takes its size from the matrix.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            // Pixels are stored row by row: with w = 400, the point x = 3, y = 2 lands at index 2
            // * 400 + 3 = 803.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
