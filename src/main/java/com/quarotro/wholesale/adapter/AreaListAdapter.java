package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AreaBean;
import com.quarotro.wholesale.databinding.LayoutAreaDataItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 省市区选择列表适配器, 已选中的地区用主题色显示
 */
public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.ItemHolder> {
    private List<AreaBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public AreaListAdapter(Context context, List<AreaBean> datas) {
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<AreaBean> mDatas) {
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
        final AreaBean itemBean = mListData.get(position);
        itemHolder.binding.tvArea.setText(itemBean.getAreaName());
        if (itemBean.isIcChecked()) {
            itemHolder.binding.tvArea.setTextColor(ContextCompat.getColor(mContext, R.color.them_color));
        } else {
            itemHolder.binding.tvArea.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
        }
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
        void onItemClick(AreaBean itemBean);
    }
}
