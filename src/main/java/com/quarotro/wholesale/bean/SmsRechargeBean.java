package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Answer to ordering an SMS package.
 */
public class SmsRechargeBean implements Serializable {
}
