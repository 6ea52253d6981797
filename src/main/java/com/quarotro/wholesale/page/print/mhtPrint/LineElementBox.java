/*
 * Holds a horizontal pixel span used to place a line of text, plus half of its length.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

public class LineElementBox {

    private final int start;

    private final int end;

    private final int center;

    public LineElementBox(final int start, final int end) {
        this.start = start;
        this.end = end;
        // Half of end minus start, rounded down, so start 8 and end 393 give 192.
        this.center = Math.floorDiv((end - start), 2);
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public int getCenter() {
        return center;
    }
}
