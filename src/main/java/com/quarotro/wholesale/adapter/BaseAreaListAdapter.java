/*
 * Shows a list of area beans as rows of names, leaving each subclass to say which name to show,
 * and reports a tap on a row to one optional listener. The list is held by reference and replaced
 * wholesale by setDatas, which rebinds every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.databinding.LayoutAreaDataItemBinding;

import java.util.List;

/**
 * @desc : 省市区列表适配器: one row per area name; a tap hands the area to the listener.
 */
public abstract class BaseAreaListAdapter<T> extends RecyclerView.Adapter<BaseAreaListAdapter.ItemHolder> {
    /**
     * Held by reference, not copied; the caller's list is what the rows read.
     */
    private List<T> mListData;
    private LayoutInflater inflater;
    private ItemListener<T> itemListener;

    protected BaseAreaListAdapter(Context context, List<T> datas) {
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<T> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    /** The row's area name. */
    protected abstract String name(T itemBean);

    /**
     * Lets subclasses read a row's bean while binding; a position outside the list makes the list
     * throw.
     */
    protected T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout; the holder keeps the binding so binds reach the
        // views directly.
        return new ItemHolder(LayoutAreaDataItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        // itemBean is captured by the click listener below, so a tap reports the bean bound at
        // that time; each bind replaces the listener.
        final T itemBean = mListData.get(position);
        itemHolder.binding.tvArea.setText(name(itemBean));
        itemHolder.binding.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (itemListener != null) itemListener.onItemClick(itemBean);
            }
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final LayoutAreaDataItemBinding binding;

        public ItemHolder(@NonNull LayoutAreaDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemListener<T> {
        /**
         * 点击地区
         * @param itemBean 地区bean
         */
        void onItemClick(T itemBean);
    }
}
