/*
 * Holds three int totals, each read and written through plain accessors and each 0 until set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class DataHomeBean implements Serializable {

    // 总利润
    private int totalProfit;

    /**
     * A plain int, so it holds values only up to 2,147,483,647, and it can hold negative values.
     */
    public int getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(int totalProfit) {
        this.totalProfit = totalProfit;
    }

    // 总销售额
    private int totalPrice;

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    // 新增顾客欠款
    private int totalDebt;

    public int getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(int totalDebt) {
        this.totalDebt = totalDebt;
    }
}
