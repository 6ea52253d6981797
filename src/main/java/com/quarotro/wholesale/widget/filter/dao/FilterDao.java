/*
 * Header data for one filter group, held in public fields that FilterAdapter reads and rewrites
 * directly: it replaces mCheckOption and sets mSelect after each option tap.
 */
package com.quarotro.wholesale.widget.filter.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选组的组头：标题、已选中的选项和显示的已选文字
 */
public class FilterDao {
    public int _ID;
    public String mTitle;
    public String mKey;
    /**
     * 已选中的选项
     */
    public List<OptionDao> mCheckOption;
    /**
     * 是否单选
     */
    public boolean isSingle;
    /**
     * 组头显示的已选文字
     */
    public String mSelect;

    /**
     * @param checkOption 已选中的选项，null为没有
     */
    public FilterDao(int id, String title, String key, List<OptionDao> checkOption, boolean isSingle) {
        this._ID = id;
        this.mTitle = title;
        this.mKey = key;
        // A null argument becomes an empty list so mCheckOption can be iterated without a null
        // check; a non-null list is kept as passed.
        this.mCheckOption = checkOption == null ? new ArrayList<OptionDao>() : checkOption;
        this.isSingle = isSingle;
    }

    public void setmSelect(String mSelect) {
        this.mSelect = mSelect;
    }
}
