package com.valnono.haide.lib_common.bean;

/**
 * 通用接口返回：code、msg 之外带上 data。
 * Gson fills data with the type the caller's TypeToken names; a raw CommonRespBean.class leaves
 * it as Gson's own maps and lists.
 */
public class CommonRespBean<T> extends BaseBean {

    public T data; // 返回数据

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonRespBean{" +
                "code='" + code + '\'' +
                ", message='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
