/*
 * Combines the plain staff fields with a picked flag, an enable code and the list of MenuBean
 * entries tied to the member; every field is set on its own through a setter.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A staff member as picked for an order or shown with permissions; is_check marks the picked one.
 */
public class StaffItemBean implements Serializable {

    private int empId;
    /**
     * Defaults to false, so a fresh instance is unpicked; it is read and written only through
     * is_check() and set_check(), which do not follow the getX/isX accessor names the other fields
     * use.
     */
    private boolean is_check;
    private String empName;
    private String mobile;
    private int empType;
    /**
     * enable is an int code, not a boolean.
     */
    private int enable;
    private List<MenuBean> menuList;

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public boolean is_check() {
        return is_check;
    }

    public void set_check(boolean is_check) {
        this.is_check = is_check;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getEmpType() {
        return empType;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<MenuBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuBean> menuList) {
        this.menuList = menuList;
    }
}
