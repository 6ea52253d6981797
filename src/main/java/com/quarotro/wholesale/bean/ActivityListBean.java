/*
 * Wraps a single activity code, read and written through one getter and setter pair.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ActivityListBean implements Serializable {

    private String activityCode;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }
}
