/*
 * Holds one slice's values, all set through the single four-argument constructor. There is no
 * no-argument constructor, so every instance must be built with all four values.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * One slice of the expenditure pie chart: label, amount text, sweep angle in degrees and colour resource.
 */
public class PieChartBean implements Serializable {

    private float angle;
    private int color;
    private String text;
    private String value;

    /**
     * The argument order is text, value, angle, color, which differs from the field order.
     * Swapping text and value still compiles, since both are strings.
     */
    public PieChartBean(String text, String value, float angle, int color) {
        this.text = text;
        this.value = value;
        this.angle = angle;
        this.color = color;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
