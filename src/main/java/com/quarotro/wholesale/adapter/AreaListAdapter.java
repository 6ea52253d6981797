/*
 * Area list rows that use each AreaBean's area name as the row text and colour it with the theme
 * colour when the bean reports itself checked, the normal text colour otherwise.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AreaBean;

import java.util.List;

/**
 * @desc : 省市区选择列表适配器, 已选中的地区用主题色显示
 */
public class AreaListAdapter extends BaseAreaListAdapter<AreaBean> {
    private Context mContext;

    public AreaListAdapter(Context context, List<AreaBean> datas) {
        super(context, datas);
        this.mContext = context;
    }

    @Override
    protected String name(AreaBean itemBean) {
        return itemBean.getAreaName();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        // The base binding sets the text and the click listener first; the colour is then set on
        // every bind, in both branches, so a recycled row never keeps a previous row's colour.
        super.onBindViewHolder(itemHolder, position);
        if (getItem(position).isIcChecked()) {
            itemHolder.binding.tvArea.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
        } else {
            itemHolder.binding.tvArea.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
        }
    }

    public interface ItemListener extends BaseAreaListAdapter.ItemListener<AreaBean> {
    }
}
