/*
 * Entity that passes an int type to BaseMultiItemEntity and comes in two shapes. One constructor
 * builds an entry wrapping a FliterItemBean and its position. The other builds an entry holding a
 * name, a whole string and an isShow flag, and isChild tells the two apart.
 */
package com.quarotro.wholesale.bean;

public class ProdScreenListBean extends BaseMultiItemEntity {
    private boolean isShow = false;
    private boolean isChecked = false;
    private FliterItemBean fliterItemBean;
    private String name;
    private int position;
    private String whole;

    public ProdScreenListBean(int type, String name, FliterItemBean fliterItemBean, int position) {
        super(type);
        this.fliterItemBean = fliterItemBean;
        this.name = name;
        this.position=position;
    }

    public ProdScreenListBean(int type, String name, String whole, boolean isShow) {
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

    /**
     * True exactly when a FliterItemBean is held. Entries from the second constructor report
     * false, and so does an entry from the first constructor built with a null bean;
     * setFliterItemBean can change the result later.
     */
    public boolean isChild() {
        return fliterItemBean != null;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FliterItemBean getFliterItemBean() {
        return fliterItemBean;
    }

    public void setFliterItemBean(FliterItemBean fliterItemBean) {
        this.fliterItemBean = fliterItemBean;
    }
}
