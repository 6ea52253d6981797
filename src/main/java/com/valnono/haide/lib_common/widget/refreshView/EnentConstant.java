/*
 * Process-wide mutable static fields: a position, a click flag and a press Y value.
 */
package com.valnono.haide.lib_common.widget.refreshView;

public class EnentConstant {
    public static int position = 0;
    public static boolean canClick = false;
    public static float downY = 0;// 记录按下时候的Y轴数据
}
