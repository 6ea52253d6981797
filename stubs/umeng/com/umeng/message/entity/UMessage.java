// Stand-in for the Umeng push SDK: a push message (title, text and extra key/values).
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra;
}
