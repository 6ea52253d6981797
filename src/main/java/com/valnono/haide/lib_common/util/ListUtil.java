/*
 * Single helper that treats a null list the same as an empty one.
 */
package com.valnono.haide.lib_common.util;

import java.util.List;

public class ListUtil {

    /**
     * null 或没有元素都算空
     */
    public static <T> boolean isListNull(List<T> list) {
        return list == null || list.isEmpty();
    }
}
