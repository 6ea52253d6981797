/*
 * Groups the six private string values of a signed payment request, with the timestamp kept as
 * text rather than a number.
 */
package com.quarotro.wholesale.bean;

public class WxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
    private String noncestr;
}
