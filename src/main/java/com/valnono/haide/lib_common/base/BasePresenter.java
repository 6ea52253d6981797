package com.valnono.haide.lib_common.base;

/**
 * 数据处理基类
 */
public interface BasePresenter {

}
