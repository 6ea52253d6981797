/*
 * Wraps a text value and a ZXing barcode format and encodes them on demand into a black-and-white
 * Android bitmap. The requested size defaults to 84 by 84 and can be changed with setSize before
 * toBitmap is called.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

public class BarCodeElement {

    private final String text;

    private final BarcodeFormat format;

    /**
     * Requested encode size in pixels; PrinterPaper.addBarCode overrides it for every format
     * except QR_CODE.
     */
    private int width = 84;

    private int height = 84;

    public BarCodeElement(final String text, final BarcodeFormat format) {
        this.text = text;
        this.format = format;
    }

    public BarcodeFormat getFormat() {
        return format;
    }

    public String getText() {
        return text;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Bitmap toBitmap() throws WriterException {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Margin 0 drops the quiet zone the writer would otherwise add around the symbol.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix = multiFormatWriter.encode(text, format, width, height, hints);
        // The bitmap is sized from the returned matrix rather than from width and height, so its
        // dimensions follow whatever the writer produced; set bits become black pixels and clear
        // bits white.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.RGB_565);

        for (int i = 0; i < bitMatrix.getWidth(); i++) {
            for (int j = 0; j < bitMatrix.getHeight(); j++) {
                if (bitMatrix.get(i, j)) {
                    bitmap.setPixel(i, j, Color.BLACK);
                } else {
                    bitmap.setPixel(i, j, Color.WHITE);
                }
            }
        }
        return bitmap;
    }

}
