/*
 * Maps the stored recent-price setting codes "0", "1" and "2" to the labels shown to the user, one
 * constant for each display mode.
 */
package com.quarotro.wholesale.page.setting;

public enum RectPriceConfig {
    /**
     * 不显示最近价
     */
    NO_RECT_PRICE("0", "不显示最近价"),

    /**
     * 只显示最近价
     */
    JUST_RECT_PRICE("1", "只显示最近价"),

    /**
     * 取最近价开单
     */
    GET_RECT_PRICE("2", "取最近价开单");

    String value;

    String valueName;

    RectPriceConfig(String value, String name) {
        this.value = value;
        this.valueName = name;
    }

    /**
     * Any code other than "1" or "2" falls back to the "0" label, so "5" yields NO_RECT_PRICE's
     * name; a null argument makes the String switch throw NullPointerException.
     */
    public static String getValueName(String value) {
        String valueName;
        switch (value) {
            case "0":
                valueName = NO_RECT_PRICE.getValueName();
                break;
            case "1":
                valueName = JUST_RECT_PRICE.getValueName();
                break;
            case "2":
                valueName = GET_RECT_PRICE.getValueName();
                break;
            default:
                valueName = NO_RECT_PRICE.getValueName();
        }
        return valueName;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so changing a value or name through these
     * setters affects every place that uses that constant.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
