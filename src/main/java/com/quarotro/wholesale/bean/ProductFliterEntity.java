package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One filter group of a list screen: its name and its options.
 */
public class ProductFliterEntity implements Serializable {

    private String name;
    private List<FliterItemBean> voList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FliterItemBean> getVoList() {
        return voList;
    }

    public void setVoList(List<FliterItemBean> voList) {
        this.voList = voList;
    }
}
