/*
 * Serializable holder for one bank city's name and code; toString returns just the name, so
 * anything that renders items through toString shows the city.
 */
package com.valnono.haide.lib_common.bean;

import java.io.Serializable;

/**
 * 银行城市信息
 */
public class BankCityBean implements Serializable {


    /**
     * bank_city : 北京市
     * bank_city_code : 10001
     */

    private String bank_city;
    private String bank_city_code;

    public String getBank_city() {
        return bank_city;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public String getBank_city_code() {
        return bank_city_code;
    }

    public void setBank_city_code(String bank_city_code) {
        this.bank_city_code = bank_city_code;
    }

    @Override
    public String toString() {
        // Returns null while the name is unset.
        return bank_city;
    }
}
