/*
 * Immutable width and height pair set once; values are stored unchecked, so zero or negative sizes
 * are accepted.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

/**
 * Label paper size in mm.
 */
public class Size {

    private final int width;

    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
