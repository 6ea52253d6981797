/*
 * Binds sort option labels to a list and colours the selected position pink and every other row
 * with the normal title colour. The selected position defaults to 0, the first option.
 */
package com.quarotro.wholesale.adapter.stock;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;
import com.quarotro.wholesale.recyclerView.BaseViewHolder;

import java.util.List;

public class StockSortAdapter extends BaseRecyclerViewAdapter<String, BaseViewHolder> {
    private int stockSortPosition = 0;

    public StockSortAdapter(int item, List<String> data) {
        super(item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String recordsBean, int position) {
        baseViewHolder.setText(R.id.tv_sort_item, recordsBean);
        // Comparison uses the adapter position passed to convert, so the highlight follows the row
        // index, not the label text.
        if (position == stockSortPosition) {
            baseViewHolder.setTextColor(R.id.tv_sort_item, ContextCompat.getColor(getContext(), R.color.prod_pink));
        } else {
            baseViewHolder.setTextColor(R.id.tv_sort_item, ContextCompat.getColor(getContext(), R.color.title_text_color));
        }
    }

    /**
     * Stores the index only. The caller must refresh at least the old and new rows so the
     * highlight moves.
     */
    public void setStockSortPosition(int stockSortPosition) {
        this.stockSortPosition = stockSortPosition;
    }
}
