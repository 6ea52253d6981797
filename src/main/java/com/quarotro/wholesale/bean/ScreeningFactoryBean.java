/*
 * Models one row of a factory filter list and follows the same pattern as the customer rows,
 * holding a FliterFactoryBean instead. itemType is handed to BaseMultiItemEntity to pick the row
 * type. A row is a child exactly when its FliterFactoryBean is non-null.
 */
package com.quarotro.wholesale.bean;

public class ScreeningFactoryBean extends BaseMultiItemEntity {
    private FliterFactoryBean fliterFactoryBean;
    private String name;
    private String whole;
    /**
     * Reads 0 for rows made by the three-argument constructor, because only the other constructor
     * and setPosition assign it.
     */
    private int position;
    /**
     * Starts false for every new row and changes only through setChecked.
     */
    private boolean isChecked = false;

    /**
     * Child-row constructor: storing fliterFactoryBean makes isChild true, and whole is left null.
     */
    public ScreeningFactoryBean(int itemType, String name, FliterFactoryBean fliterFactoryBean, int position) {
        super(itemType);
        this.fliterFactoryBean = fliterFactoryBean;
        this.name = name;
        this.position = position;
    }

    /**
     * Constructor for rows with no FliterFactoryBean; isChild stays false unless a non-null bean
     * is set later.
     */
    public ScreeningFactoryBean(int itemType, String name, String whole) {
        super(itemType);
        this.name = name;
        this.whole = whole;
    }

    /**
     * Tests only whether fliterFactoryBean is non-null, so clearing it through the setter makes
     * the row a non-child.
     */
    public boolean isChild() {
        if (fliterFactoryBean != null) {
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

    public FliterFactoryBean getFliterFactoryBean() {
        return fliterFactoryBean;
    }

    public void setFliterFactoryBean(FliterFactoryBean fliterFactoryBean) {
        this.fliterFactoryBean = fliterFactoryBean;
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
