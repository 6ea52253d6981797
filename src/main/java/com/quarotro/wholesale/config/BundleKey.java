/*
 * Shared string keys for passing data into a screen, returning results and saving state. SOURCE
 * retention keeps the annotation out of class files, so only its constant fields are used.
 */
package com.quarotro.wholesale.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>bundle的key 类似 常量一样
 * <p/>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BundleKey {
    /** 存放数据 各个界面根据业务需求，对字段进行中文说明 */
    String DATA = "data";
    /**
     * Numbered keys let one screen pass several values at once; each suffix makes a distinct
     * string, so data1 never overwrites data.
     */
    String DATA_1 = "data1";
    String DATA_2 = "data2";
    String DATA_3 = "data3";
    String DATA_4 = "data4";
    String DATA_5 = "data5";
    String DATA_6 = "data6";
    String DATA_7 = "data7";

    /** 返回的值 */
    String RESULT_DATA = "resultData";
    /**
     * Result keys use their own prefix, so a returned value cannot replace an incoming DATA value
     * held in the same bundle.
     */
    String RESULT_DATA_1 = "resultData1";
    String RESULT_DATA_2 = "resultData2";
    String RESULT_DATA_3 = "resultData3";
    String RESULT_DATA_4 = "resultData4";
    String RESULT_DATA_5 = "resultData5";
    String RESULT_DATA_6 = "resultData6";
    String RESULT_DATA_7 = "resultData7";
    /** 保存的数据 */
    String SAVE_DATA = "save_data";
    /**
     * Saved-state keys use an underscore form that stays distinct from both the DATA and
     * RESULT_DATA strings.
     */
    String SAVE_DATA_1 = "save_data1";
    String SAVE_DATA_2 = "save_data2";
}
