/*
 * Models one row of a customer filter list. itemType goes to BaseMultiItemEntity so the list can
 * pick a row layout. Rows built with a FliterKhBean and a position count as child rows. Rows built
 * with a name and a whole string have no FliterKhBean and count as non-child rows.
 */
package com.quarotro.wholesale.bean;

public class ScreeningCustomersBean extends BaseMultiItemEntity {
    private FliterKhBean fliterKhBean;
    private String name;
    private String whole;
    /**
     * Set only by the four-argument constructor or setPosition; rows from the three-argument
     * constructor read 0.
     */
    private int position;
    /**
     * Each row starts unchecked; setChecked changes only this row's flag.
     */
    private boolean isChecked = false;

    /**
     * Builds a child row: a non-null fliterKhBean makes isChild return true; whole stays null.
     */
    public ScreeningCustomersBean(int itemType,String name,FliterKhBean fliterKhBean,int position) {
        super(itemType);
        this.fliterKhBean = fliterKhBean;
        this.name = name;
        this.position = position;
    }

    /**
     * Builds a row without a FliterKhBean, so isChild returns false until setFliterKhBean stores a
     * non-null one.
     */
    public ScreeningCustomersBean(int itemType,String name,String whole) {
        super(itemType);
        this.name = name;
        this.whole = whole;
    }

    /**
     * Decided only by whether fliterKhBean is non-null, so calling setFliterKhBean(null) turns a
     * child row into a non-child row.
     */
    public boolean isChild(){
        if (fliterKhBean!=null){
            return true;
        }
        return false;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhole() {
        return whole;
    }

    public void setWhole(String whole) {
        this.whole = whole;
    }

    public FliterKhBean getFliterKhBean() {
        return fliterKhBean;
    }

    public void setFliterKhBean(FliterKhBean fliterKhBean) {
        this.fliterKhBean = fliterKhBean;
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
}
