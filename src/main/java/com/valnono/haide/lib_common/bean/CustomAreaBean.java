package com.valnono.haide.lib_common.bean;

import java.io.Serializable;

/**
 * 自行增加的区域：省和市两级。
 * Only the two level types are used so far (by SeclctCustomAreaBean); they carry no fields yet.
 */
public class CustomAreaBean implements Serializable {

    /**
     * 省
     */
    public static class ProvinceListBean implements Serializable {
    }

    /**
     * 市
     */
    public static class CityListBean implements Serializable {
    }
}
