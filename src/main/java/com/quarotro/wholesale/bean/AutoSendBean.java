/*
 * One auto-send entry: a name, content text, a time kept as a String and an int enabled flag.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class AutoSendBean implements Serializable {

    private String name;
    private String content;
    private String time;
    /**
     * enabled is an int rather than a boolean, and it reads 0 when unset.
     */
    private int enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
