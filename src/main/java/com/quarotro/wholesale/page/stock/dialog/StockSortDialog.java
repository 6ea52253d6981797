/*
 * A bottom sheet that lists seven fixed stock sort options, marks the one at stockSortPosition,
 * and reports the tapped index through OnDataCallback before closing. Callers must set the
 * callback and the current position before the dialog is shown, because both are read when its
 * activity is created.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.StockSortAdapter;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;
import com.quarotro.wholesale.recyclerView.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class StockSortDialog extends BaseBottomSheetDialog {

    private View view;
    private OnDataCallback onDataCallback;
    private List<String> stockSortData = new ArrayList<>();
    /**
     * The index of the currently applied option in stockSortData, where 0 is the first entry.
     */
    private int stockSortPosition = 0;

    public void setOnDataCallback(OnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public static StockSortDialog getInstance() {
        return new StockSortDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_stock_sort, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHalfTopOffset(3);

        RecyclerView stockSortRv = (RecyclerView) view.findViewById(R.id.rv_stock_sort);
        stockSortRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list is rebuilt here. Clearing it first keeps it at seven entries if
        // onActivityCreated runs again.
        setStockSortData();

        StockSortAdapter adapter = new StockSortAdapter(R.layout.stock_sort_item, stockSortData);
        adapter.setStockSortPosition(stockSortPosition);
        stockSortRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The returned index follows the order in setStockSortData, for example 2 for the
                // third option. A callback must be set before any tap, or this call throws a
                // NullPointerException.
                onDataCallback.onDataCallback(position);
                dismiss();
            }
        });
    }

    public void setStockSortPosition(int stockSortPosition) {
        this.stockSortPosition = stockSortPosition;
    }

    private void setStockSortData() {
        stockSortData.clear();
        stockSortData.add("默认");
        stockSortData.add("库存多");
        stockSortData.add("库存少");
        stockSortData.add("新款");
        stockSortData.add("旧款");
        stockSortData.add("爆款");
        stockSortData.add("滞销款");
    }

    /**
     * The callback receives only the chosen position. The caller maps it back to a sort order.
     */
    public interface OnDataCallback {
        void onDataCallback(int position);
    }
}
