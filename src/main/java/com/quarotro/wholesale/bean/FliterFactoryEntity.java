/*
 * Pairs a group name with a list of FliterFactoryBean entries. voList stays null until it is set,
 * and the getter returns the stored list itself.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class FliterFactoryEntity implements Serializable {

    private String name;
    private List<FliterFactoryBean> voList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FliterFactoryBean> getVoList() {
        return voList;
    }

    public void setVoList(List<FliterFactoryBean> voList) {
        this.voList = voList;
    }
}
