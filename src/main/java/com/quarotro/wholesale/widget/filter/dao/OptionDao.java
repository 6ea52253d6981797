/*
 * One option of a filter group; FilterAdapter flips isCheck in place on taps and shows mTitle as
 * the option's text.
 */
package com.quarotro.wholesale.widget.filter.dao;

/**
 * 筛选组中的一个选项
 */
public class OptionDao {
    public int _ID;
    /**
     * 显示的名称
     */
    public String mTitle;
    /**
     * 选项的值
     */
    public String mValue;
    public boolean isCheck;

    public OptionDao(int id, String title, String value, boolean isCheck) {
        this._ID = id;
        this.mTitle = title;
        this.mValue = value;
        this.isCheck = isCheck;
    }
}
