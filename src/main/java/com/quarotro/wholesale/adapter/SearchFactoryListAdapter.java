/*
 * Supplier search results shown through the shared search rows: each row shows the provider name,
 * followed by the mobile number in brackets when that is not empty, and a tap hands the
 * FactoryBean to the listener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;

import com.quarotro.wholesale.bean.FactoryBean;

import java.util.List;

/**
 * @desc : 搜索供应商列表适配器
 */
public class SearchFactoryListAdapter extends SearchListAdapter<FactoryBean> {

    public SearchFactoryListAdapter(Context context, List<FactoryBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(FactoryBean itemBean) {
        return itemBean.getProviderName();
    }

    @Override
    protected String mobile(FactoryBean itemBean) {
        return itemBean.getMobile();
    }

    public interface ItemListener extends SearchListAdapter.ItemListener<FactoryBean> {
    }
}
