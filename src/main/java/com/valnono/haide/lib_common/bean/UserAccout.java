/*
 * Serializable saved-account record; SharedPreferencesUtil stores lists of it as JSON through
 * Gson, which fills the private fields by name.
 */
package com.valnono.haide.lib_common.bean;

import java.io.Serializable;

/**
 * 本地保存的登录账号（账号选择列表用）
 */
public class UserAccout implements Serializable {

    private String userName; // 登录账号
    private int userType; // 账号类型

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
