/*
 * Serializable holder for one employee's commission figures: the employee's id, name and type, a
 * basic wage, and rate and amount pairs. Every number is a plain int, and the class does no
 * arithmetic. Each value is stored exactly as set, so any link between a rate, its amount and the
 * total is up to whoever fills the bean.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class EmployeeCommissionBean implements Serializable {

    private int basicWage;
    private int empId;
    private String empName;
    private String empType;
    /**
     * Unlike the sale and whole figures, this amount has no matching rate field in this class.
     */
    private int rechargeRateAmount;
    /**
     * Each rate is paired with a RateAmount field, for example saleRate with saleRateAmount, but
     * neither is computed from the other here, so callers must keep them in step.
     */
    private int saleRate;
    private int saleRateAmount;
    /**
     * Stored as an int code, while empType is a String.
     */
    private int salesType;
    /**
     * Not summed from the wage and rate amounts; it holds whatever value was last set.
     */
    private int totalAmount;
    private int wholeRate;
    private int wholeRateAmount;

    public int getBasicWage() {
        return basicWage;
    }

    public void setBasicWage(int basicWage) {
        this.basicWage = basicWage;
    }

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public int getRechargeRateAmount() {
        return rechargeRateAmount;
    }

    public void setRechargeRateAmount(int rechargeRateAmount) {
        this.rechargeRateAmount = rechargeRateAmount;
    }

    public int getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(int saleRate) {
        this.saleRate = saleRate;
    }

    public int getSaleRateAmount() {
        return saleRateAmount;
    }

    public void setSaleRateAmount(int saleRateAmount) {
        this.saleRateAmount = saleRateAmount;
    }

    public int getSalesType() {
        return salesType;
    }

    public void setSalesType(int salesType) {
        this.salesType = salesType;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getWholeRate() {
        return wholeRate;
    }

    public void setWholeRate(int wholeRate) {
        this.wholeRate = wholeRate;
    }

    public int getWholeRateAmount() {
        return wholeRateAmount;
    }

    public void setWholeRateAmount(int wholeRateAmount) {
        this.wholeRateAmount = wholeRateAmount;
    }
}
