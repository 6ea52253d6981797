/*
 * Renders a list of plain strings into the tv_print text of each row and highlights one row: the
 * row whose position equals the base adapter's click location gets the complete colour, and every
 * other row gets the title colour, so a refresh moves the highlight to the last recorded click.
 */
package com.quarotro.wholesale.adapter.mine;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class GlobalSettingsAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {

    public GlobalSettingsAdapter(int resource, List<String> data) {
        super(resource, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        if (getClickLocation() == position) {
            helper.setTextColor(R.id.tv_print, ContextCompat.getColor(getContext(), R.color.text_color_complete));
        } else {
            helper.setTextColor(R.id.tv_print, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
        helper.setText(R.id.tv_print, item);
    }
}
