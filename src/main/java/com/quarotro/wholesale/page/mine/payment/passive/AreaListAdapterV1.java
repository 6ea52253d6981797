package com.quarotro.wholesale.page.mine.payment.passive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.AreaBeanV1;
import com.quarotro.wholesale.databinding.LayoutAreaDataItemBinding;

import java.util.List;

/**
 * @desc : 省市区选择列表适配器（按地区编码）: one row per area name; a tap hands the area to the
 * listener.
 */
public class AreaListAdapterV1 extends RecyclerView.Adapter<AreaListAdapterV1.ItemHolder> {
    private List<AreaBeanV1> mListData;
    private LayoutInflater inflater;
    private ItemListener itemListener;

    public AreaListAdapterV1(Context context, List<AreaBeanV1> datas) {
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<AreaBeanV1> mDatas) {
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
        final AreaBeanV1 itemBean = mListData.get(position);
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
        void onItemClick(AreaBeanV1 data);
    }
}
