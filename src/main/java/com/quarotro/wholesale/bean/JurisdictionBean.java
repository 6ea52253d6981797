/*
 * Represents one row of a permission list: the item type goes to BaseMultiItemEntity, along with a
 * checked flag and either a Father group or a MenuBean.Perms entry. The row kind follows which
 * constructor filled it, since isFather looks only at whether father is non-null. The checked flag
 * can change later through setChecked without touching the group or entry.
 */
package com.quarotro.wholesale.bean;

public class JurisdictionBean extends BaseMultiItemEntity {
    private boolean checked = false;


    public JurisdictionBean(int itemType, boolean checked, Father father) {
        super(itemType);
        this.checked = checked;
        this.father = father;
    }

    public JurisdictionBean(int itemType, boolean checked, MenuBean.Perms perms) {
        super(itemType);
        this.checked = checked;
        this.perms = perms;
    }

    private Father father;

    private MenuBean.Perms perms;


    /**
     * Ignores the item type. A row built with the perms constructor returns false, and calling
     * setFather(null) turns a group row into false as well.
     */
    public boolean isFather() {
        return father != null;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Father getFather() {
        return father;
    }

    public void setFather(Father father) {
        this.father = father;
    }

    public MenuBean.Perms getPerms() {
        return perms;
    }

    public void setPerms(MenuBean.Perms perms) {
        this.perms = perms;
    }

    /**
     * Holds a group's menu id, employee menu id and name. It defines no equals, so two instances
     * with the same ids are still distinct objects.
     */
    public static class Father {

        private int menuId;
        private int empMenuId;

        private  String name;


        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public int getEmpMenuId() {
            return empMenuId;
        }

        public void setEmpMenuId(int empMenuId) {
            this.empMenuId = empMenuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
