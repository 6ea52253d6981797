// Stand-in for the gprinter Bluetooth printer SDK: byte helpers.
package com.gprinter.utils;

public class SDKUtils {
    /** length bytes of src from begin. */
    public static byte[] subBytes(byte[] src, int begin, int length) {
        byte[] out = new byte[length];
        System.arraycopy(src, begin, out, 0, length);
        return out;
    }
}
