/*
 * Entity passing an int type to BaseMultiItemEntity. It is built either from a size and a name, or
 * around an AttrItemBean, and isChild returns true only when an AttrItemBean is held.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class ProductAttrBean extends BaseMultiItemEntity implements Serializable {
    private int size;
    private String name;
    private AttrItemBean attrItemBean;

    public ProductAttrBean(int type, int size, String name) {
        super(type);
        // Stores one more than the passed size, so 3 becomes 4. setSize stores its argument
        // unchanged, so setSize(3) followed by getSize gives 3.
        this.size = size+1;
        this.name = name;
    }

    public ProductAttrBean(int type, AttrItemBean attrItemBean) {
        super(type);
        this.attrItemBean = attrItemBean;
    }

    public boolean isChild() {
        return attrItemBean != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AttrItemBean getAttrItemBean() {
        return attrItemBean;
    }

    public void setAttrItemBean(AttrItemBean attrItemBean) {
        this.attrItemBean = attrItemBean;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
