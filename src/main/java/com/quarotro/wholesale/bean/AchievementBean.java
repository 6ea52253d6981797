/*
 * Holds one employee's achievement row: a name, two whole-number amounts and two values kept as
 * text, read and written through plain getters and setters.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AchievementBean implements Serializable {

    private String empName;
    /**
     * price and prepareWorkAmount are longs and read 0 when unset, while proportion and
     * achievementRate are Strings that stay null, so display code must check them for null.
     */
    private long price;
    private String proportion;
    private long prepareWorkAmount;
    private String achievementRate;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public long getPrepareWorkAmount() {
        return prepareWorkAmount;
    }

    public void setPrepareWorkAmount(long prepareWorkAmount) {
        this.prepareWorkAmount = prepareWorkAmount;
    }

    public String getAchievementRate() {
        return achievementRate;
    }

    public void setAchievementRate(String achievementRate) {
        this.achievementRate = achievementRate;
    }
}
