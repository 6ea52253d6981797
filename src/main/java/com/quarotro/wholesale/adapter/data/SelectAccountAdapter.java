/*
 * Shows a plain list of account strings and highlights the entry at getClickLocation() with
 * text_color_complete, leaving every other row in title_text_color.
 */
package com.quarotro.wholesale.adapter.data;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class SelectAccountAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {


    public SelectAccountAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.setText(R.id.tv_name, item);
        // Both branches set a color so a recycled row does not keep the highlight from a previous
        // position.
        if (getClickLocation() == position) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_color_complete));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }

    }

}
