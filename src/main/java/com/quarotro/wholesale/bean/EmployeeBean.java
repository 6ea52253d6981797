/*
 * Holds an employee's numeric id, name, type and enable value as plain fields. The int fields
 * default to 0 and the name to null, and no setter checks its input.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class EmployeeBean implements Serializable {

    private int empId;
    private String empName;
    private int empType;
    /**
     * An int, not a boolean, so any value that is set is kept as is.
     */
    private int enable;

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

    public int getEmpType() {
        return empType;
    }

    public void setEmpType(int empType) {
        this.empType = empType;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
