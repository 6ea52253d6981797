/*
 * Immutable holder for four margin values fixed at construction; nothing is validated, so negative
 * or oversized margins pass through unchanged.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

/**
 * Label margins in pixels: left, top, right, bottom.
 */
public class Margin {

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;

    public Margin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
