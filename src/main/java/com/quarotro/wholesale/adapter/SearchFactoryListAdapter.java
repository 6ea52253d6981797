package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.FactoryBean;
import com.quarotro.wholesale.databinding.LayoutSearchProductItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 搜索供应商列表适配器
 */
public class SearchFactoryListAdapter extends RecyclerView.Adapter<SearchFactoryListAdapter.ItemHolder> {
    private List<FactoryBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public SearchFactoryListAdapter(Context context, List<FactoryBean> datas) {
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<FactoryBean> mDatas) {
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
        return new ItemHolder(LayoutSearchProductItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        final FactoryBean itemBean = mListData.get(position);
        // 名字后带手机号, 没有手机号只显示名字
        if (!TextUtils.isEmpty(itemBean.getMobile())) {
            itemHolder.binding.tvProductName.setText(itemBean.getProviderName() + "(" + itemBean.getMobile() + ")");
        } else {
            itemHolder.binding.tvProductName.setText(itemBean.getProviderName());
        }
        itemHolder.binding.linProductItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public interface ItemListener {
        /**
         * 点击供应商
         * @param itemBean 供应商bean
         */
        void onItemClick(FactoryBean itemBean);
    }
}
