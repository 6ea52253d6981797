/*
 * Shows each permission of a menu as a row with its menu name and a switch icon chosen from its
 * delete flag.
 */
package com.quarotro.wholesale.adapter.setting;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.MenuBean;
import com.quarotro.wholesale.recycler.BaseRecyclerAdapter;
import com.quarotro.wholesale.recycler.BaseViewHolder;

import java.util.List;

public class PermissionsDetailsAdapter extends BaseRecyclerAdapter<MenuBean.Perms,BaseViewHolder> {

    public PermissionsDetailsAdapter(int layoutResId, List<MenuBean.Perms> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuBean.Perms item, int position) {
        holder.setText(R.id.tv_name,item.getMenuName());
        // Only an isDelete of exactly 0 gets ic_green_choice2; every other value gets
        // ic_green_choice.
        if (item.getIsDelete() == 0){
            holder.setImageResource(R.id.iv_switch,R.mipmap.ic_green_choice2);
        }else {
            holder.setImageResource(R.id.iv_switch,R.mipmap.ic_green_choice);
        }
    }
}
