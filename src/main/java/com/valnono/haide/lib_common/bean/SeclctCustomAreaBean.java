/*
 * Serializable holder for custom regions offered for selection: a flat list of provinces and a
 * nested list of city lists. Both getters return the stored lists themselves, not copies.
 */
package com.valnono.haide.lib_common.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于选择自行增加的区域
 */

public class SeclctCustomAreaBean implements Serializable {

    private ArrayList<CustomAreaBean.ProvinceListBean> provinceList;
    /**
     * A list of lists: each inner list holds CityListBean entries.
     */
    private ArrayList<ArrayList<CustomAreaBean.CityListBean>> cityList;


    public ArrayList<CustomAreaBean.ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<CustomAreaBean.ProvinceListBean> provinceList) {
        this.provinceList = provinceList;
    }

    public ArrayList<ArrayList<CustomAreaBean.CityListBean>> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<ArrayList<CustomAreaBean.CityListBean>> cityList) {
        this.cityList = cityList;
    }
}
