/*
 * Wraps two String-to-Object maps, saleData and ptintData, so both can travel as one Serializable
 * value. Each map starts as an empty HashMap. The getters return the live map, and the setters
 * replace the reference without copying. Serializing succeeds only if every stored value is itself
 * Serializable.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<String, Object> saleData = new HashMap<>();
    private Map<String, Object> ptintData = new HashMap<>();

    public Map<String, Object> getSaleData() {
        return saleData;
    }

    public void setSaleData(Map<String, Object> saleData) {
        this.saleData = saleData;
    }

    public Map<String, Object> getPtintData() {
        return ptintData;
    }

    public void setPtintData(Map<String, Object> ptintData) {
        this.ptintData = ptintData;
    }
}
