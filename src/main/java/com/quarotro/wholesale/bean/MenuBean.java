/*
 * Holds a menu entry with its ids, name, an int isDelete value and a list of nested Perms entries,
 * each carrying its own empMenuId, parentId, name and isDelete. The outer bean and each Perms both
 * have empMenuId and isDelete fields. These are separate values, and setting one never changes the
 * other.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {

    private int menuId;
    private String menuName;
    private int empMenuId;
    private int isDelete;
    /**
     * perms stays null until setPerms is called. The list passed in is stored by reference, so
     * later changes to it show through getPerms.
     */
    private List<Perms> perms;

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

    public int getEmpMenuId() {
        return empMenuId;
    }

    public void setEmpMenuId(int empMenuId) {
        this.empMenuId = empMenuId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public List<Perms> getPerms() {
        return perms;
    }

    public void setPerms(List<Perms> perms) {
        this.perms = perms;
    }

    public static class Perms implements Serializable {

        private int empMenuId;
        /**
         * parentId is a plain int; nothing here checks it against any other entry's id.
         */
        private int parentId;
        private String menuName;
        private int isDelete;

        public int getEmpMenuId() {
            return empMenuId;
        }

        public void setEmpMenuId(int empMenuId) {
            this.empMenuId = empMenuId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }
}
