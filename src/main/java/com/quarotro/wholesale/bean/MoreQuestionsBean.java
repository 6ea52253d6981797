/*
 * Holds an int id and a typeDesc string as a serializable pair; id reads 0 and typeDesc null until
 * they are set.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

public class MoreQuestionsBean implements Serializable {

    private int id;
    private String typeDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
