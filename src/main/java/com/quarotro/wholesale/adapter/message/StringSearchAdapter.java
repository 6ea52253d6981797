/*
 * Shows each string of the list as it is in the tv_name field of the given row layout, with no
 * click handling of its own.
 */
package com.quarotro.wholesale.adapter.message;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class StringSearchAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {

    public StringSearchAdapter(int resId, List<String> datas) {
        super(resId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String str, int position) {
        helper.setText(R.id.tv_name,str);
    }
}
