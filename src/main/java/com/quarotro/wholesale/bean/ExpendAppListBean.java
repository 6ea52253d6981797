/*
 * Serializable expense summary: a long total plus two maps from String keys to Long values. Each
 * getter returns the stored map itself, so changes made through it change the bean, and a map
 * stays null until it is set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.Map;

public class ExpendAppListBean implements Serializable {

    private long totalAmount;
    private Map<String,Long> expendDetailEntity;
    private Map<String,Long> chartMap;

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Map<String,Long> getExpendDetailEntity() {
        return expendDetailEntity;
    }

    public void setExpendDetailEntity(Map<String,Long> expendDetailEntity) {
        this.expendDetailEntity = expendDetailEntity;
    }

    public Map<String,Long> getChartMap() {
        return chartMap;
    }

    public void setChartMap(Map<String,Long> chartMap) {
        this.chartMap = chartMap;
    }
}
