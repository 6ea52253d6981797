/*
 * Holds one named group of attribute items, exposed through accessors named name and childList
 * even though the fields are groupName and attrVOS.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class AttrBean implements Serializable {

    String groupName;
    List<AttrItemBean> attrVOS;

    public String getName() {
        return groupName;
    }

    public void setName(String name) {
        this.groupName = name;
    }

    public List<AttrItemBean> getChildList() {
        return attrVOS;
    }

    public void setChildList(List<AttrItemBean> childList) {
        this.attrVOS = childList;
    }
}
