// Stand-in for the gprinter Bluetooth printer SDK: builds the ESC/POS command bytes of a ticket (text in GBK, alignment, sizes, positions, QR code, cut).
package com.gprinter.command;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class EscCommand {

    public enum ENABLE {
        OFF(0), ON(1);
        final byte value;

        ENABLE(int v) {
            value = (byte) v;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);
        final byte value;

        FONT(int v) {
            value = (byte) v;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);
        final byte value;

        JUSTIFICATION(int v) {
            value = (byte) v;
        }
    }

    public enum WIDTH_ZOOM {
        MUL_1(0x00), MUL_2(0x10);
        final byte value;

        WIDTH_ZOOM(int v) {
            value = (byte) v;
        }
    }

    public enum HEIGHT_ZOOM {
        MUL_1(0x00), MUL_2(0x01);
        final byte value;

        HEIGHT_ZOOM(int v) {
            value = (byte) v;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte n) {
        add(0x1B, 0x64, n);
    }

    /** The text in GBK. */
    public void addText(String text) {
        if (text == null) {
            return;
        }
        try {
            add(text.getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            add(text.getBytes());
        }
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.value);
    }

    /** GS ! n */
    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(0x1D, 0x21, width.value | height.value);
    }

    /** ESC M n */
    public void addSelectCharacterFont(FONT font) {
        add(0x1B, 0x4D, font.value);
    }

    /** ESC E n */
    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) {
        add(0x1B, 0x45, enable.value);
    }

    /** ESC G n */
    public void addTurnDoubleStrikeOnOrOff(ENABLE enable) {
        add(0x1B, 0x47, enable.value);
    }

    /** ESC $ nL nH */
    public void addSetAbsolutePrintPosition(short n) {
        add(0x1B, 0x24, n & 0xFF, (n >> 8) & 0xFF);
    }

    /** GS W nL nH */
    public void addSetPrintingAreaWidth(short width) {
        add(0x1D, 0x57, width & 0xFF, (width >> 8) & 0xFF);
    }

    /** GS V 66 n: feed n and cut. */
    public void addCutAndFeedPaper(byte length) {
        add(0x1D, 0x56, 0x42, length);
    }

    /** GS ( k 03 00 31 43 n: QR module size. */
    public void addSelectSizeOfModuleForQRCode(byte n) {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, n);
    }

    /** GS ( k pL pH 31 50 30 data: stores the QR code data. */
    public void addStoreQRCodeData(String content) {
        byte[] data;
        try {
            data = content.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            data = content.getBytes();
        }
        int len = data.length + 3;
        add(0x1D, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
        add(data);
    }

    /** GS ( k 03 00 31 51 30: prints the stored QR code. */
    public void addPrintQRCode() {
        add(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
    }

    /** Raw bytes. */
    public void addUserCommand(byte[] bytes) {
        add(bytes);
    }
}
