/*
 * A named group of conditions: a name plus a list of Condition entries, each made of an int id and
 * a name.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

public class DeploymentConditionBean implements Serializable {

    private String name;
    /**
     * conditionVOS is null until set, not an empty list.
     */
    private List<Condition> conditionVOS;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Condition> getConditionVOS() {
        return conditionVOS;
    }

    public void setConditionVOS(List<Condition> conditionVOS) {
        this.conditionVOS = conditionVOS;
    }

    public static class Condition implements Serializable {

        /**
         * id is an int and reads 0 when unset.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
