/*
 * Describes one commission configuration: its id, a list of commission form entries, calculation
 * rules, the commission type, the employee types it covers, a remark and an update time. Each type
 * code and its display text are kept in separate fields. Setting one never updates the other, so
 * both must be set together to stay consistent.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class CommissionSettingBean implements Serializable{

    /**
     * The setter stores the given list reference and the getter returns that same reference.
     * Changes made to the returned list therefore show up in this object.
     */
    private List<CommissionForm> commissionForm;

    private String confId;

    private String calculationRules;

    private int commissionType;

    private String commissionTypeStr;

    /**
     * Elements are boxed Integer values, so entries may be null, unlike the primitive
     * commissionType.
     */
    private List<Integer> empType;

    private String empTypeStr;

    private String remake;

    private String updateTime;

    public List<CommissionForm> getCommissionForm() {
        return commissionForm;
    }

    public void setCommissionForm(List<CommissionForm> commissionForm) {
        this.commissionForm = commissionForm;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getCalculationRules() {
        return calculationRules;
    }

    public void setCalculationRules(String calculationRules) {
        this.calculationRules = calculationRules;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getCommissionTypeStr() {
        return commissionTypeStr;
    }

    public void setCommissionTypeStr(String commissionTypeStr) {
        this.commissionTypeStr = commissionTypeStr;
    }

    public List<Integer> getEmpType() {
        return empType;
    }

    public void setEmpType(List<Integer> empType) {
        this.empType = empType;
    }

    public String getEmpTypeStr() {
        return empTypeStr;
    }

    public void setEmpTypeStr(String empTypeStr) {
        this.empTypeStr = empTypeStr;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
