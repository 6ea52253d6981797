/*
 * Staff search results shown through the shared search rows, with the employee name as the row
 * text and the mobile number in brackets after it when present; a tap hands the StaffItemBean to
 * the listener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;

import com.quarotro.wholesale.bean.StaffItemBean;

import java.util.List;

/**
 * @desc : 搜索导购员列表适配器
 */
public class SearchStaffListAdapter extends SearchListAdapter<StaffItemBean> {

    public SearchStaffListAdapter(Context context, List<StaffItemBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(StaffItemBean itemBean) {
        return itemBean.getEmpName();
    }

    @Override
    protected String mobile(StaffItemBean itemBean) {
        return itemBean.getMobile();
    }

    public interface ItemListener extends SearchListAdapter.ItemListener<StaffItemBean> {
    }
}
