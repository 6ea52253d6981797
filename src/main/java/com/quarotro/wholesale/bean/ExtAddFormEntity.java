/*
 * Serializable form entry with a remark and an id, name and value, all Strings. Its public
 * accessors are named enumCode while the fields are named settings, so a mapper that reads fields
 * sees different names from one that reads getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ExtAddFormEntity implements Serializable {

    private String remark;

    // The enum code accessors below read and write these settings fields
    private String settingsId;
    private String settingsName;
    private String settingsValue;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Reads settingsName. The id and value accessors below likewise read settingsId and
     * settingsValue.
     */
    public String getEnumCodeName() {
        return settingsName;
    }

    public void setEnumCodeName(String enumCodeName) {
        this.settingsName = enumCodeName;
    }

    public String getEnumCodeId() {
        return settingsId;
    }

    public void setEnumCodeId(String enumCodeId) {
        this.settingsId = enumCodeId;
    }

    public String getEnumCodeValue() {
        return settingsValue;
    }

    public void setEnumCodeValue(String enumCodeValue) {
        this.settingsValue = enumCodeValue;
    }
}
