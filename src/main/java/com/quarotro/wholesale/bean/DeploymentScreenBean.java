package com.quarotro.wholesale.bean;

/**
 * One row of the transfer-order filter drawer: a group title (name, whole, isShow) or one option
 * of a group (name of its group, id and attrName of the option, position in the group).
 */
public class DeploymentScreenBean extends BaseMultiItemEntity {

    private boolean isShow = false;
    private boolean isChecked = false;
    private boolean isChild = false;
    private String name;
    private int id;
    private String attrName;
    private int position;
    private String whole;

    public DeploymentScreenBean(int type, String name, int id, String attrName, int position) {
        super(type);
        this.isChild = true;
        this.name = name;
        this.id = id;
        this.attrName = attrName;
        this.position = position;
    }

    public DeploymentScreenBean(int type, String name, String whole, boolean isShow) {
        super(type);
        this.isShow = isShow;
        this.name = name;
        this.whole = whole;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChild() {
        return isChild;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getPosition() {
        return position;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }
}
