/*
 * Eagerly created single instance of a FilterKhUtils subclass; the private constructor leaves
 * getInstance as the only way to reach it.
 */
package com.quarotro.wholesale.widget.filter;

/**
 * 右侧筛选抽屉，与FilterKhUtils相同，另有一个单独的实例，
 * 所以这里的已选条件与FilterKhUtils的互不影响
 */
public class FilterUtils extends FilterKhUtils {
    private static final FilterUtils ourInstance = new FilterUtils();

    public static FilterUtils getInstance() {
        return ourInstance;
    }

    private FilterUtils() {
    }
}
