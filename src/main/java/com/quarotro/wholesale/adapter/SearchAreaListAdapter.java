/*
 * Area search results shown through the shared area rows, with each AreaBeans name as the row
 * text; taps reach listeners typed to AreaBeans.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;

import com.quarotro.wholesale.bean.AreaBeans;

import java.util.List;

/**
 * @desc : 注册时省市区搜索列表适配器
 */
public class SearchAreaListAdapter extends BaseAreaListAdapter<AreaBeans> {

    public SearchAreaListAdapter(Context context, List<AreaBeans> datas) {
        super(context, datas);
    }

    @Override
    protected String name(AreaBeans itemBean) {
        return itemBean.getName();
    }

    public interface ItemListener extends BaseAreaListAdapter.ItemListener<AreaBeans> {
    }
}
