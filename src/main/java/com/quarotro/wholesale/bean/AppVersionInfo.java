/*
 * Version-check data: two int version numbers, an int forceUpdate flag, the update path and a
 * description text.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {

    private int versionNum;
    /**
     * versionNum and minVersionNum are ints and read 0 when they were never set.
     */
    private int minVersionNum;
    /**
     * forceUpdate is an int, not a boolean, so callers compare it against a number; it reads 0
     * when unset.
     */
    private int forceUpdate;
    private String updatePath;
    private String versionDesc;

    public int getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public int getMinVersionNum() {
        return minVersionNum;
    }

    public void setMinVersionNum(int minVersionNum) {
        this.minVersionNum = minVersionNum;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
