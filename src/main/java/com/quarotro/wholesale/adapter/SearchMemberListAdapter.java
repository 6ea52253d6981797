/*
 * Member search results shown through the shared search rows, with the member name as the row text
 * and the mobile number in brackets after it when present; a tap hands the MemberDataBean to the
 * listener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;

import com.quarotro.wholesale.bean.MemberDataBean;

import java.util.List;

/**
 * @desc : 搜索会员列表适配器
 */
public class SearchMemberListAdapter extends SearchListAdapter<MemberDataBean> {

    public SearchMemberListAdapter(Context context, List<MemberDataBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(MemberDataBean itemBean) {
        return itemBean.getMemberName();
    }

    @Override
    protected String mobile(MemberDataBean itemBean) {
        return itemBean.getMobile();
    }

    public interface ItemListener extends SearchListAdapter.ItemListener<MemberDataBean> {
    }
}
