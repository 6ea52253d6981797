/*
 * Binds a permission list where each JurisdictionBean becomes a parent row or a child row
 * depending on the holder's view type. Both kinds show a checked or unchecked icon from
 * isChecked() and a name: parent rows take it from the father's name, child rows from the
 * permission's menu name.
 */
package com.quarotro.wholesale.adapter.setting;

import android.widget.ImageView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.JurisdictionBean;
import com.quarotro.wholesale.recyclerView.BaseMultiItemAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class ModifyJurisdictionAdapter extends BaseMultiItemAdapter<JurisdictionBean, BaseViewHolder> {

    public ModifyJurisdictionAdapter(List<JurisdictionBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JurisdictionBean item, int position) {
        // The view type is compared with layout resource ids, so a row only binds when its
        // reported type equals one of these two layouts; any other type leaves the row untouched.
        int type = helper.getItemViewType();
        if (type == R.layout.item_father_jurisdiction) {
            ImageView view = (ImageView) helper.getView(R.id.iv_permission_selection);
            if (item.isChecked()){
                view.setImageResource(R.mipmap.ic_jurisdiction2);
            } else {
                view.setImageResource(R.mipmap.ic_jurisdiction);
            }
            helper.setText(R.id.tv_name,item.getFather().getName());
        } else if (type == R.layout.item_son_jurisdiction) {
            ImageView view = (ImageView) helper.getView(R.id.iv_permission_selection);
            if (item.isChecked()){
                view.setImageResource(R.mipmap.ic_jurisdiction2);
            } else {
                view.setImageResource(R.mipmap.ic_jurisdiction);
            }
            // Child rows read their label through getPerms() rather than getFather(), so each
            // child item needs its perms object set.
            helper.setText(R.id.tv_name,item.getPerms().getMenuName());
        }
    }
}
