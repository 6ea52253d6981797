/*
 * Carries per-element layout options for PrinterPaper: an alignment, plus font size and line
 * spacing values that fall back to the paper defaults.
 */
package com.quarotro.wholesale.page.print.mhtPrint;

public class Style {

    public enum Align {
        LEFT,

        RIGHT,

        CENTER
    }

    private final Align align;

    /**
     * A value of 0 makes PrinterPaper use its default font size.
     */
    private float fontSize = 0F;

    /**
     * Any value of 0 or below, including this -1, makes PrinterPaper use its own line spacing.
     */
    private int lineSpacing = -1;

    public Style(Align align) {
        this.align = align;
    }

    public Style(Align align, float fontSize, int lineSpacing) {
        this.align = align;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
    }

    public Style(Align align, int lineSpacing) {
        this.align = align;
        this.lineSpacing = lineSpacing;
    }

    public Align getAlign() {
        return align;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }
}
