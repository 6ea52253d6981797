/*
 * Common response base: a string code and a message, with checks that compare the code against
 * fixed values. Each check returns false for a null or empty code, so an unparsed response counts
 * as neither success nor any particular error.
 */
package com.valnono.haide.lib_common.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseBean implements Serializable {

    // 请求结果
    public String code; // 请求标志 0：请求成功 901：用户登录过期异常
    /**
     * Starts as "" so that getErrorInfo falls back to the default text until a message is set.
     */
    public String msg = ""; // 请求失败时的错误信息

    private final static String SUCCEED = "0";
    private final static String EXPIRE = "901"; //用户登录过期异常

    public String getErrorInfo() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        // Fallback text returned when the server sent no message.
        return "网络不给力，请稍后再试。";
    }

    public void setError_msg(String error_msg) {
        this.msg = error_msg;
    }

    public boolean isSucceed() {
        // Success only when the code is exactly the string "0"; a code such as "00" fails.
        return !TextUtils.isEmpty(code) && SUCCEED.equals(code);
    }

    // 处理登录过期
    public boolean isExpire() {
        return !TextUtils.isEmpty(code) && EXPIRE.equals(code);
    }


    // 禁止商品折扣修改
    public boolean isModifyProdDis() {
        return !TextUtils.isEmpty(code) && "30006".equals(code);
    }

    // 禁止商品修改
    public boolean isModifyProd() {
        return !TextUtils.isEmpty(code) && "20007".equals(code);
    }

    // 处理中
    public boolean isDoing() {
        // Both "50001" and "50002" count as in progress.
        return !TextUtils.isEmpty(code) && ("50001".equals(code) || "50002".equals(code));
    }

    // 优惠券过期
    public boolean isOutDueDate() {
        if (!TextUtils.isEmpty(code))
            return "8123".equals(code);
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code='" + code + '\'' +
                ", message='" + msg + '\'' +
                '}';
    }
}
