/*
 * Plain bean for one filter group, made up of its title, key, single-choice flag, collapsed option
 * count, expand type, maximum choice and option list. Every field is private and reached only
 * through its getter and setter, and nothing is checked or converted on the way in or out.
 */
package com.quarotro.wholesale.widget.filter;

import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.List;

/**
 * 筛选抽屉中的一组条件：标题和可选项
 */
public class SecondBean {
    /**
     * 组标题
     */
    private String text;
    /**
     * Returned unchanged by getKey; no rule on its content is applied here.
     */
    private String key;
    /**
     * 是否单选
     */
    private boolean is_single;
    /**
     * 收起时显示的选项个数
     */
    private int num;
    /**
     * 0 不可展开，1 可展开，2 可展开并可输入
     */
    private int type;
    /**
     * 最多可选个数
     */
    private String choose;
    /**
     * 可选项
     */
    private List<FliterItemBean> value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isIs_single() {
        return is_single;
    }

    public void setIs_single(boolean is_single) {
        this.is_single = is_single;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The maximum is kept as text, so a missing or non-numeric value has to be handled wherever it
     * gets parsed.
     */
    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    /**
     * Returns null when setValue has never been called.
     */
    public List<FliterItemBean> getValue() {
        return value;
    }

    public void setValue(List<FliterItemBean> value) {
        this.value = value;
    }
}
