/*
 * Generic holder that pairs a group header with its option list and the settings that control
 * display and choice. FilterAdapter uses it with FilterDao and OptionDao: minCount, isExpand and
 * enableExpand decide how many option rows show, while maxChooseNum and hasSelectedNum cap how
 * many options can be checked. All state is plain fields with getters and setters and no checks.
 */
package com.quarotro.wholesale.widget.filter.dao;

import java.util.List;

/**
 * 一个筛选组：组头和它的选项，以及展开、可选个数等设置
 *
 * @param <G> 组头
 * @param <S> 选项
 */
public class TreeListDao<G, S> {
    /**
     * Returned by getGroupDao exactly as set; it stays null until setGroupDao runs.
     */
    private G groupDao;
    /**
     * Must be set before the holder reaches FilterAdapter, which calls size and get on it without
     * a null check.
     */
    private List<S> subList;
    /**
     * 是否可以展开显示全部选项
     */
    private boolean enableExpand;
    /**
     * 是否可以输入
     */
    private boolean enableInput;
    /**
     * 是否已展开
     */
    private boolean isExpand;
    /**
     * 最多可选个数
     */
    private String maxChooseNum;
    /**
     * 收起时显示的选项个数(文字)
     */
    private String showNum;
    /**
     * 收起时显示的选项个数
     */
    private int minCount;
    /**
     * 已选中的个数
     */
    private int hasSelectedNum;

    public G getGroupDao() {
        return groupDao;
    }

    public void setGroupDao(G groupDao) {
        this.groupDao = groupDao;
    }

    public List<S> getSubList() {
        return subList;
    }

    public void setSubList(List<S> subList) {
        this.subList = subList;
    }

    public boolean isEnableExpand() {
        return enableExpand;
    }

    public void setEnableExpand(boolean enableExpand) {
        this.enableExpand = enableExpand;
    }

    public void setEnableInput(boolean enableInput) {
        this.enableInput = enableInput;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsed groups show at most minCount options, and expanded groups show all of them.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getMaxChooseNum() {
        return maxChooseNum;
    }

    /**
     * Parsed as an integer by FilterAdapter: 1 forces single choice, while 0, a negative number,
     * null or non-numeric text means no limit.
     */
    public void setMaxChooseNum(String maxChooseNum) {
        this.maxChooseNum = maxChooseNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * Number of options shown while collapsed; 0 or less shows all of them.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getHasSelectedNum() {
        return hasSelectedNum;
    }

    /**
     * FilterAdapter overwrites this with the count of checked options in setData and after each
     * tap.
     */
    public void setHasSelectedNum(int hasSelectedNum) {
        this.hasSelectedNum = hasSelectedNum;
    }
}
