/*
 * Holds a unit's id and name plus a check flag that marks selection on the bean itself. Nothing
 * here clears the flag on other units, so keeping only one unit selected is up to the caller.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * A product unit; check marks the selected one in the unit dialog.
 */
public class UnitBean implements Serializable {

    private boolean check;
    private int unitId;
    private String unitName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
