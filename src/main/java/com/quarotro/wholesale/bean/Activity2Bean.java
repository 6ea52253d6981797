/*
 * Holds one activity entry as plain properties: its code, a cover image URL, an int dstViewType
 * and an androidDstViewUri string.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class Activity2Bean implements Serializable {

    private String activityCode;
    private String coverUrl;
    /**
     * dstViewType reads 0 when unset, while the three String fields stay null.
     */
    private int dstViewType;
    private String androidDstViewUri;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getDstViewType() {
        return dstViewType;
    }

    public void setDstViewType(int dstViewType) {
        this.dstViewType = dstViewType;
    }

    public String getAndroidDstViewUri() {
        return androidDstViewUri;
    }

    public void setAndroidDstViewUri(String androidDstViewUri) {
        this.androidDstViewUri = androidDstViewUri;
    }
}
