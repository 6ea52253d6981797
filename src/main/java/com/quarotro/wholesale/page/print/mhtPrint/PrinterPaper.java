/*
 * Lays out a page on an in-memory ARGB bitmap, 8 pixels per unit of the paper Size in each
 * direction, and then exports it for printing. The add methods draw text, rules, bitmaps and
 * barcodes from top to bottom. They share a running baselineY that each call advances and a Paint
 * that the drawing calls reset afterwards. Line spacing goes before each text, rule or bitmap
 * unless baselineY is still at the top margin. getPrintData packs the whole canvas into 1-bit
 * bytes for the TSPL BITMAP command, getPreview returns a grayscale copy, and getPrintBitmap
 * returns the content centered vertically.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrinterPaper {


    private final Context context;

    private final Size size;

    private final Paint paint;

    private final Bitmap data;


    private final Canvas canvas;


    private final float minPixelX;

    private final float minPixelY;

    private final float maxPixelX;

    private final float centerPixelX;

    /**
     * Running y position, in canvas pixels, where the next element begins; it starts at the top
     * margin.
     */
    private float baselineY;

    /**
     * Default spacing used when a Style line spacing is 0 or less.
     */
    private final int lineSpacing;

    private int printNum = 1;

    private float fontSize = 25F;

    public PrinterPaper(final Context context, final Size size, final Margin margin, int lineSpacing) {
        this.context = context;
        this.size = size;
        this.lineSpacing = lineSpacing;
        // Width and height are Size units times 8, so a 50 by 30 Size gives a 400 by 240 canvas,
        // which is then filled white.
        this.data = Bitmap.createBitmap(size.getWidth() * 8, getMaxHeight(), Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(data);
        this.canvas.drawColor(Color.WHITE);
        canvas.setDensity(data.getDensity());
        this.minPixelX = margin.getLeft();
        this.minPixelY = margin.getTop();
        this.maxPixelX = data.getWidth() - margin.getRight();
        // Example: a 400 px canvas with left and right margins of 8 gives minPixelX 8, maxPixelX
        // 392 and centerPixelX 200.
        this.centerPixelX = minPixelX + (maxPixelX - minPixelX) / 2F;
        this.baselineY = minPixelY;
        this.paint = new Paint();
        resetPaint();
    }

    public void addLineText(String text, Style style) {

        final LineElementBox box = new LineElementBox(round(minPixelX, RoundingMode.DOWN), round(maxPixelX, RoundingMode.DOWN));

        drawTextElement(text, style, box);

    }

    public void addHr(float strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
        // Passing -1 selects the default line spacing.
        addLineSpacing(-1);
        // Drawing at baselineY plus half the stroke puts the stroke's top edge on baselineY; the
        // baseline then moves past the full stroke width.
        canvas.drawLine(minPixelX, baselineY + paint.getStrokeWidth() / 2F, maxPixelX,
                baselineY + paint.getStrokeWidth() / 2F, paint);
        baselineY += paint.getStrokeWidth();
        // The reset keeps the stroke width from carrying into later drawing through the shared
        // paint.
        resetPaint();
    }

    public void addBlankLine(float blankHeight) {
        baselineY += blankHeight;
    }

    public void addBitmap(Bitmap printBitmap, Style style) {
        if (Objects.isNull(printBitmap)) {
            return;
        }

        addLineSpacing(style.getLineSpacing());

        float left = 0;
        // CENTER example: centerPixelX 200 and an 84 px bitmap give left 158; RIGHT with maxPixelX
        // 392 gives 308.
        switch (style.getAlign()) {
            case LEFT:
                left = minPixelX;
                break;

            case CENTER:
                left = centerPixelX - Math.floorDiv(printBitmap.getWidth(), 2);
                break;

            case RIGHT:
                left = maxPixelX - printBitmap.getWidth();
                break;

            default:
                break;
        }

        canvas.drawBitmap(printBitmap, left, baselineY, paint);
        resetPaint();
        baselineY += printBitmap.getHeight();
    }

    public void addBarCode(BarCodeElement barcode, Style style) throws WriterException {
        if (barcode.getFormat() != BarcodeFormat.QR_CODE) {
            // Non-QR formats are stretched to the full margin width, rounded up, with a height of
            // one fifth of that, so 384 gives 384 by 76. QR codes keep their own size, 84 by 84
            // unless setSize was called.
            final int scaleWidth = round((maxPixelX - minPixelX), RoundingMode.UP);
            final int scaleHeight = scaleWidth / 5;
            barcode.setSize(scaleWidth, scaleHeight);
        }
        addBitmap(barcode.toBitmap(), style);
    }

    private void drawTextElement(String text, Style style, LineElementBox box) {
        // Null or empty text draws nothing and leaves baselineY unchanged.
        if (Objects.isNull(text) || Objects.equals("", text)) {
            return;
        }

        final Rect rect = new Rect();
        final TextPaint textPaint = new TextPaint(paint);
        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(0.74f);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The font asset is loaded again on every call.
        textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(),"font/simsun.ttc"));
        textPaint.setTextSize(fontSize(style.getFontSize()));
        // Style.Align names match the Paint.Align constants, so valueOf maps them directly, and
        // the x chosen below becomes the left edge, center or right edge of the text.
        textPaint.setTextAlign(Paint.Align.valueOf(style.getAlign().name()));
        textPaint.getTextBounds(text, 0, text.length(), rect);
        float left = 0F;
        final int height = rect.height();
        addLineSpacing(style.getLineSpacing());
        // Moving down by the measured text height before drawing puts the text baseline one text
        // height below the previous content.
        baselineY += height;
        switch (style.getAlign()) {
            case LEFT:
                left = box.getStart();
                break;

            case CENTER:
                left = box.getCenter();
                break;

            case RIGHT:
                left = box.getEnd();
                break;

            default:
                break;
        }
        canvas.drawText(text, left, baselineY, textPaint);
        resetPaint();
    }

    public Size getSize() {
        return size;
    }

    public Bitmap getPreview() {
        // Saturation 0 makes the filter gray; drawing the original through it over the copy
        // replaces every pixel.
        final Bitmap translateBitmap = data.copy(Bitmap.Config.ARGB_8888, true);
        final ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0F);
        final ColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        final Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        final Canvas canvas = new Canvas(translateBitmap);
        canvas.drawBitmap(data, 0, 0, paint);
        return translateBitmap;
    }

    public List<Byte> getPrintData() {
        // The whole canvas is packed, including blank rows below baselineY.
        return bitmapToBytes(Bitmap.createBitmap(data, 0, 0, data.getWidth(), data.getHeight()));
    }

    public Bitmap getPrintBitmap() {
        // Content shorter than the paper: center it vertically
        if (baselineY < getMaxHeight()) {
            // Example: a maximum height of 240 and a baselineY of 160 give padding 40, so content
            // rows 0 to 159 land at rows 40 to 199.
            int padding = (int) ((getMaxHeight() - baselineY) / 2F);
            final Bitmap blankBitmap = createBlankBitmap(padding);
            final Bitmap translateBitmap = Bitmap.createBitmap(data, 0, 0, data.getWidth(), (int) baselineY);

            final Bitmap bitmap = Bitmap.createBitmap(size.getWidth() * 8, getMaxHeight(), Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.setDensity(bitmap.getDensity());

            canvas.drawBitmap(blankBitmap, 0, 0, paint);
            canvas.drawBitmap(translateBitmap, 0, padding, paint);

            return bitmap;
        }
        return Bitmap.createBitmap(data, 0, 0, data.getWidth(), data.getHeight());
    }

    private Bitmap createBlankBitmap(int height) {
        final Bitmap bitmap = Bitmap.createBitmap(size.getWidth() * 8, height, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.setDensity(bitmap.getDensity());
        return bitmap;
    }

    private void addLineSpacing(int customSpacing) {
        if (baselineY != minPixelY) {
            // Skipped while baselineY is still at the top margin, so the first element gets no
            // spacing; a custom spacing of 0 or less uses lineSpacing.
            baselineY += customSpacing <= 0 ? lineSpacing : customSpacing;
        }
    }

    private float fontSize(float fontSize) {
        // Exactly 0 selects the paper default; any other value is used as given.
        return fontSize == 0F ? this.fontSize : fontSize;
    }

    public float getDefaultFontSize() {
        return fontSize;
    }

    public void setDefaultFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    private void resetPaint() {
        paint.reset();
    }

    private int round(float input, RoundingMode mode) {
        // With BigDecimal rounding, DOWN truncates toward zero and UP rounds away from zero, so
        // 391.2 gives 391 and 392 respectively.
        return new BigDecimal(input).setScale(0, mode).intValue();
    }

    /**
     * Packs 8 horizontal pixels into each byte, row by row, first pixel in the most significant
     * bit. The result holds height times width/8 bytes, and any columns past the last full group
     * of 8 are dropped.
     */
    private List<Byte> bitmapToBytes(Bitmap bitmap) {
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();
        final List<Byte> bitList = new ArrayList<>();

        int[] binaryBits = new int[8];

        for (int y = 0; y < bitmapHeight; y++) {
            for (int x = 0; x < bitmapWidth / 8; x++) {
                for (int k = 0; k < 8; k++) {
                    int pixel = bitmap.getPixel(x * 8 + k, y);
                    int red = (pixel & 0x00ff0000) >> 16;
                    int green = (pixel & 0x0000ff00) >> 8;
                    int blue = (pixel & 0x000000ff);

                    // Luma-weighted gray, with alpha ignored; gray of 180 or less counts as dark
                    // and gets bit 0, lighter pixels get bit 1.
                    int gray = (int) (red * 0.299 + green * 0.587 + blue * 0.114);

                    if (gray <= 180) {
                        binaryBits[k] = 0;
                    } else {
                        binaryBits[k] = 1;
                    }
                }

                // Example: bits 0,1,0,0,0,0,0,1 give 64 + 1 = 65.
                final int binaryInt = binaryBits[0] * 128 + binaryBits[1] * 64 + binaryBits[2] * 32
                        + binaryBits[3] * 16 + binaryBits[4] * 8 + binaryBits[5] * 4 + binaryBits[6] * 2 + binaryBits[7] * 1;
                bitList.add((byte) binaryInt);

            }
        }

        return bitList;
    }

    private int getMaxHeight() {
        // Canvas height in pixels is the paper height times 8.
        return size.getHeight() * 8;
    }
}
