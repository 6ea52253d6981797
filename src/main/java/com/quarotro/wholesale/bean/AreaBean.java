/*
 * One selectable area: its code, its name and a checked state.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {

    private String areaCode;
    private String areaName;
    /**
     * icChecked defaults to false, so every new area starts unchecked until setIcChecked(true) is
     * called.
     */
    private boolean icChecked;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isIcChecked() {
        return icChecked;
    }

    public void setIcChecked(boolean icChecked) {
        this.icChecked = icChecked;
    }
}
