/*
 * Serializable record of one consultation message: its text, whether the merchant sent it as a
 * reply, and the time as a string. Every field is package-private and reached through plain
 * getters and setters.
 */
package com.valnono.haide.lib_common.bean;

import java.io.Serializable;

/**
 * 回复
 */
public class ConsulationBean implements Serializable{
    //询问内容
    String consulation;
    //是否是商家回复
    boolean isReply;
    //回复时间
    String time;

    public String getConsulation() {
        return consulation;
    }

    public void setConsulation(String consulation) {
        this.consulation = consulation;
    }

    /**
     * Uses getIsReply/setIsReply rather than the usual isReply/setReply naming for a boolean
     * property.
     */
    public boolean getIsReply() {
        return isReply;
    }

    public void setIsReply(boolean reply) {
        isReply = reply;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
