/*
 * Holds one menu entry: an int id, a name, a code, an icon string and an int selection value, each
 * with a plain getter and setter.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class HomeMenuBean implements Serializable {

    private int menuId;
    private String menuName;
    private String menuCode;
    /**
     * Just a string; nothing here loads or checks it.
     */
    private String icon;
    /**
     * An int rather than a boolean, so any number can be stored. It defaults to 0 until set.
     */
    private int isSelect;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
