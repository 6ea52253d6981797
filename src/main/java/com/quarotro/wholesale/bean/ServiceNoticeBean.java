/*
 * Holds a notice's registration and due dates as plain strings, an integer needBuy, a name, a
 * hotline, a wx string and a term type, all read and written through plain accessors with no
 * parsing or checks.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * 服务续费通知
 */
public class ServiceNoticeBean implements Serializable {

    /**
     * Kept as a raw string; nothing here parses or checks its format, so callers that compare it
     * with dueDate must parse both themselves.
     */
    private String registDate;
    /**
     * An int that reads 0 until set; this class gives the values no meaning and does not check
     * them.
     */
    private int needBuy;
    private String name;
    private String dueDate;
    private String hotline;
    private String wx;
    private String termType;

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public int getNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(int needBuy) {
        this.needBuy = needBuy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getTermType() {
        return termType;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
