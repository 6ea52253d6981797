package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 *  短信单项设置
 */

public class SmsSettingsBean implements Serializable{
}
