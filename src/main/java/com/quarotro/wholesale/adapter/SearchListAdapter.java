/*
 * Shows search results as one text row each, built from the name and mobile number that the
 * subclass pulls from a bean, and reports a tap to one optional listener. The list is kept by
 * reference and swapped by setDatas, which rebinds every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.databinding.LayoutSearchProductItemBinding;

import java.util.List;

/**
 * @desc : 搜索列表适配器 (供应商, 会员, 导购员): one row per name, the phone number after it when
 * there is one; a tap hands the row's bean to the listener.
 */
public abstract class SearchListAdapter<T> extends RecyclerView.Adapter<SearchListAdapter.ItemHolder> {
    /**
     * Held by reference, not copied; setDatas replaces it and refreshes the whole list.
     */
    private List<T> mListData;
    private LayoutInflater inflater;
    private ItemListener<T> itemListener;

    protected SearchListAdapter(Context context, List<T> datas) {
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

    /** The row's name. */
    protected abstract String name(T itemBean);

    /**
     * An empty or null result leaves the row showing the name alone.
     */
    protected abstract String mobile(T itemBean);

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout; the holder keeps the binding so binds reach the
        // views directly.
        return new ItemHolder(LayoutSearchProductItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        // Captured by the click listener below, so a tap reports the bean bound at that time.
        final T itemBean = mListData.get(position);
        // 名字后带手机号, 没有手机号只显示名字
        if (!TextUtils.isEmpty(mobile(itemBean))) {
            // mobile is called twice per bind, once for the check and once for the text; name "A"
            // with mobile "123" reads "A(123)".
            itemHolder.binding.tvProductName.setText(name(itemBean) + "(" + mobile(itemBean) + ")");
        } else {
            itemHolder.binding.tvProductName.setText(name(itemBean));
        }
        itemHolder.binding.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing.
                if (itemListener != null) itemListener.onItemClick(itemBean);
            }
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final LayoutSearchProductItemBinding binding;

        public ItemHolder(@NonNull LayoutSearchProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemListener<T> {
        /**
         * 点击一行
         * @param itemBean 该行的bean
         */
        void onItemClick(T itemBean);
    }
}
