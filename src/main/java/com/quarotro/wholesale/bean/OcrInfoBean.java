/*
 * Holds a boolean pass result and a msg string; pass reads false and msg null until they are set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class OcrInfoBean implements Serializable {

    private boolean pass;
    private String msg;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
