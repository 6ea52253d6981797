// Stand-in for the gprinter Bluetooth printer SDK: builds the TSPL command bytes of a label (size, gap, density, text, barcode, bitmap, print).
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class LabelCommand {

    public enum DENSITY {
        DNESITY0(0), DNESITY1(1), DNESITY2(2), DNESITY3(3), DNESITY4(4), DNESITY5(5), DNESITY6(6), DNESITY7(7),
        DNESITY8(8), DNESITY9(9), DNESITY10(10), DNESITY11(11), DNESITY12(12), DNESITY13(13), DNESITY14(14), DNESITY15(15);
        final int value;

        DENSITY(int v) {
            value = v;
        }
    }

    public enum SPEED {
        SPEED12("12");
        final String value;

        SPEED(String v) {
            value = v;
        }
    }

    public enum DIRECTION {
        FORWARD(0), BACKWARD(1);
        final int value;

        DIRECTION(int v) {
            value = v;
        }
    }

    public enum MIRROR {
        NORMAL(0), MIRROR(1);
        final int value;

        MIRROR(int v) {
            value = v;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON"), OFF("OFF");
        final String value;

        RESPONSE_MODE(String v) {
            value = v;
        }
    }

    public enum FONTTYPE {
        FONT_1("1"), SIMPLIFIED_24_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String v) {
            value = v;
        }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);
        final int value;

        ROTATION(int v) {
            value = v;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2);
        final int value;

        FONTMUL(int v) {
            value = v;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");
        final String value;

        BARCODETYPE(String v) {
            value = v;
        }
    }

    public enum READABEL {
        DISABLE(0), EANBEL(1);
        final int value;

        READABEL(int v) {
            value = v;
        }
    }

    public enum BITMAP_MODE {
        OVERWRITE(0), OR(1), XOR(2);
        final int value;

        BITMAP_MODE(int v) {
            value = v;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private void addLine(String line) {
        try {
            addBytes((line + "\r\n").getBytes("GB18030"));
        } catch (UnsupportedEncodingException e) {
            addBytes((line + "\r\n").getBytes());
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    public void addSize(int width, int height) {
        addLine("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        addLine("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        addLine("DIRECTION " + direction.value + "," + mirror.value);
    }

    public void addReference(int x, int y) {
        addLine("REFERENCE " + x + "," + y);
    }

    public void addTear(RESPONSE_MODE mode) {
        addLine("SET TEAR " + mode.value);
    }

    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        addLine("SET RESPONSE " + mode.value);
    }

    public void addCls() {
        addLine("CLS");
    }

    public void addDensity(DENSITY density) {
        addLine("DENSITY " + density.value);
    }

    public void addSpeed(SPEED speed) {
        addLine("SPEED " + speed.value);
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        addLine("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + ","
                + xScale.value + "," + yScale.value + ",\"" + text + "\"");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable, ROTATION rotation, String content) {
        addLine("BARCODE " + x + "," + y + ",\"" + type.value + "\"," + height + "," + readable.value + ","
                + rotation.value + ",2,2,\"" + content + "\"");
    }

    public void addBitmap(int x, int y, int nWidth, Bitmap bitmap) {
        addBitmapByMethod(x, y, BITMAP_MODE.OVERWRITE, nWidth, bitmap);
    }

    /** BITMAP x,y,widthBytes,height,mode,data: the bitmap scaled to nWidth dots, one bit a dot, 0 for a dark dot. */
    public void addBitmapByMethod(int x, int y, BITMAP_MODE mode, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = nWidth;
        int height = Math.max(1, bitmap.getHeight() * nWidth / Math.max(1, bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < width) {
                    int c = scaled.getPixel(col, row);
                    int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                    dark = Color.alpha(c) > 127 && gray < 128;
                }
                if (!dark) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        try {
            addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.value + ",").getBytes("GB18030"));
        } catch (UnsupportedEncodingException e) {
            addBytes(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.value + ",").getBytes());
        }
        addBytes(data);
        addBytes(new byte[]{'\r', '\n'});
    }

    public void addPrint(int copies) {
        addLine("PRINT " + copies + ",1");
    }
}
