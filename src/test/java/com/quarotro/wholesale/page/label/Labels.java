/*
 * Rebuilds each label bitmap from the raw bytes sent to a TSC printer and decodes the barcode on
 * it with ZXing. barcodes scans the text for BITMAP commands, reads each header's byte width and
 * height, turns the bits that follow into an ARGB pixel array and hands it to decode, which tries
 * Code 128 only.
 */
package com.quarotro.wholesale.page.label;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Reads the labels a TSC printer was sent: the barcode printed on each label's bitmap. */
public final class Labels {
    private Labels() {
    }

    /** The barcodes of the BITMAP commands in the bytes, in order ("" for a bitmap without a readable one). */
    public static List<String> barcodes(byte[] sent) {
        // ISO-8859-1 maps every byte to one char, so positions in text match positions in sent.
        String text = new String(sent, StandardCharsets.ISO_8859_1);
        List<String> codes = new ArrayList<>();
        for (int at = text.indexOf("BITMAP "); at >= 0; at = text.indexOf("BITMAP ", at + 1)) {
            // BITMAP x,y,widthBytes,height,mode,<data: one bit a dot, 0 for a dark dot>
            int dataAt = at;
            // Stops one past the fifth comma, where the bitmap data begins.
            for (int commas = 0; commas < 5; dataAt++) {
                if (text.charAt(dataAt) == ',') {
                    commas++;
                }
            }
            // The header skips "BITMAP " (7 chars) and the last comma; fields 2 and 3 are the byte
            // width and the height.
            String[] header = text.substring(at + 7, dataAt - 1).split(",");
            int widthBytes = Integer.parseInt(header[2].trim());
            int height = Integer.parseInt(header[3].trim());
            // Each byte holds 8 dots across, e.g. 40 bytes by 240 rows gives 320 by 240 pixels
            // from 9600 bytes.
            int width = widthBytes * 8;
            int[] pixels = new int[width * height];
            // Bits go most significant first, and a set bit is a light dot drawn white; if the
            // data is cut short, the remaining pixels stay 0.
            for (int i = 0; i < pixels.length && dataAt + i / 8 < sent.length; i++) {
                boolean light = (sent[dataAt + i / 8] & (0x80 >> (i % 8))) != 0;
                pixels[i] = light ? 0xFFFFFFFF : 0xFF000000;
            }
            codes.add(decode(width, height, pixels));
            // Moves past the data so the next search starts after it and bytes inside the bitmap
            // are not read as a command.
            at = dataAt + widthBytes * height - 1;
        }
        return codes;
    }

    private static String decode(int width, int height, int[] pixels) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Only Code 128 is tried, with the harder search turned on.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.CODE_128));
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
