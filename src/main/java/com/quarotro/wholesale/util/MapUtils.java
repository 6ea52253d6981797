/*
 * Copies a map of arbitrary parameter values into a new map of strings, keeping every key.
 */
package com.quarotro.wholesale.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Map 工具
 */
public class MapUtils {

    /**
     * 把参数值都转成字符串，null 值转成 ""。返回新的可修改的 Map。
     */
    public static Map<String, String> toStringMap(Map<String, Object> map) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // String.valueOf alone would turn null into "null", so nulls are mapped to "" instead,
            // e.g. {a=1, b=null} becomes {a="1", b=""}.
            result.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return result;
    }
}
