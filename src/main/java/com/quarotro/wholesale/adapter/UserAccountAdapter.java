/*
 * Binds a list of UserAccout items to rows of the given layout, showing each user's name in
 * tv_name through the base adapter's convert hook.
 */
package com.quarotro.wholesale.adapter;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;
import com.valnono.haide.lib_common.bean.UserAccout;

import java.util.List;

public class UserAccountAdapter extends BaseRecyclerViewAdapter<UserAccout,BaseViewHolder> {
    public UserAccountAdapter(int layoutResId, List<UserAccout> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAccout item, int position) {
        helper.setText(R.id.tv_name,item.getUserName());
    }
}
