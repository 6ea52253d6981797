/*
 * Adapts area entries to the shared area list base class, which takes the context and the list;
 * the label of each row is taken from the entry's getName, and ItemListener fixes the base
 * listener to this entry type.
 */
package com.quarotro.wholesale.page.mine.payment.passive;

import android.content.Context;

import com.quarotro.wholesale.adapter.BaseAreaListAdapter;
import com.quarotro.wholesale.bean.AreaBeanV1;

import java.util.List;

/**
 * @desc : 省市区选择列表适配器（按地区编码）
 */
public class AreaListAdapterV1 extends BaseAreaListAdapter<AreaBeanV1> {

    public AreaListAdapterV1(Context context, List<AreaBeanV1> datas) {
        super(context, datas);
    }

    @Override
    protected String name(AreaBeanV1 itemBean) {
        return itemBean.getName();
    }

    public interface ItemListener extends BaseAreaListAdapter.ItemListener<AreaBeanV1> {
    }
}
