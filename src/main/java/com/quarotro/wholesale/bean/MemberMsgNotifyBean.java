/*
 * Holds only a settings id string, which is null until setSettingsId is called.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MemberMsgNotifyBean implements Serializable {

    private String settingsId;

    public String getSettingsId() {
        return settingsId;
    }

    public void setSettingsId(String settingsId) {
        this.settingsId = settingsId;
    }
}
