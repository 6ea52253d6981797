package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.AreaBeans;
import com.quarotro.wholesale.databinding.LayoutAreaDataItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 注册时省市区搜索列表适配器
 */
public class SearchAreaListAdapter extends RecyclerView.Adapter<SearchAreaListAdapter.ItemHolder> {
    private List<AreaBeans> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public SearchAreaListAdapter(Context context, List<AreaBeans> datas) {
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<AreaBeans> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutAreaDataItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        final AreaBeans itemBean = mListData.get(position);
        itemHolder.binding.tvArea.setText(itemBean.getName());
        itemHolder.binding.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public interface ItemListener {
        /**
         * 点击地区
         * @param itemBean 地区bean
         */
        void onItemClick(AreaBeans itemBean);
    }
}
