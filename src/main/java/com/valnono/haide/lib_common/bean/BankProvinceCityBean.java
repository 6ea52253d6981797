/*
 * Serializable holder for a bank province (area) with its name, its code and the cities under it.
 * toString returns only the area name, so list or picker views show the province, and the cities
 * come from getCity_list.
 */
package com.valnono.haide.lib_common.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 银行省市信息
 */

public class BankProvinceCityBean implements Serializable {


    /**
     * bank_area : 北京市
     * bank_area_code : 10001
     * city_list : [{"bank_city":"北京市","bank_city_code":"10001"},{"bank_city":"上海市","bank_city_code":"10002"}]
     */

    private String bank_area;
    private String bank_area_code;
    /**
     * The getter and setter hand over this list object itself, so changes made through either are
     * shared.
     */
    private ArrayList<BankCityBean> city_list;

    public String getBank_area() {
        return bank_area;
    }

    public void setBank_area(String bank_area) {
        this.bank_area = bank_area;
    }

    public String getBank_area_code() {
        return bank_area_code;
    }

    public void setBank_area_code(String bank_area_code) {
        this.bank_area_code = bank_area_code;
    }

    public ArrayList<BankCityBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(ArrayList<BankCityBean> city_list) {
        this.city_list = city_list;
    }

    @Override
    public String toString() {
        // Returns null while bank_area is unset.
        return bank_area;
    }
}
