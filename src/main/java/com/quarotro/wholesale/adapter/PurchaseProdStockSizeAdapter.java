/*
 * Lists sizes as rows with an editable quantity box and plus and minus buttons, with the stock
 * label hidden. The box is bound to, and reports, each size's stock value; listeners are attached
 * once per holder and resolve the row's current position when they fire, handing the bean to the
 * ItemListener. When isSaleOut is set, the keyboard allows a sign so negative whole numbers can be
 * typed.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.databinding.PurchaseStockSizeItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 采购选择数量的尺码适配器, 输入框为采购数量(stock)
 */
public class PurchaseProdStockSizeAdapter extends RecyclerView.Adapter<PurchaseProdStockSizeAdapter.ItemHolder> {
    private List<AttrItemBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private ItemListener itemListener;
    /**
     * 是否允许负数(采购退货)
     */
    private boolean isSaleOut;

    public PurchaseProdStockSizeAdapter(Context context, List<AttrItemBean> datas, boolean isSaleOut) {
        this.mListData = datas;
        // Fixed for the adapter's life and read only in onCreateViewHolder.
        this.isSaleOut = isSaleOut;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<AttrItemBean> mDatas) {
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
        final ItemHolder itemHolder = new ItemHolder(PurchaseStockSizeItemBinding.inflate(inflater, viewGroup, false));
        // Hidden once per holder; this adapter never shows the stock label again.
        itemHolder.binding.tvCount.setVisibility(View.GONE);
        if (isSaleOut) {
            // A signed number keyboard so a minus sign can be typed.
            itemHolder.binding.tvStock.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            itemHolder.binding.tvStock.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // One watcher per row; it reports the row currently bound, and stays quiet while binding.
        itemHolder.binding.tvStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resolved when the text changes, because the holder may since have been bound to
                // another row.
                int position = itemHolder.getAdapterPosition();
                // Skips text set by onBindViewHolder and rows no longer in the adapter.
                if (itemHolder.isBinding || position == RecyclerView.NO_POSITION) return;
                // Only whole numbers are reported; an empty field or a lone "-" is not.
                if (!s.toString().matches("-?\\d+")) return;
                // Example: "12" and "-3" are passed on, while "", "-" and "1.5" are not.
                if (itemListener != null) itemListener.onItemInputChange(position, mListData.get(position), s.toString());
            }
        });
        itemHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The bean is looked up at click time; the adapter leaves the quantity change to
                // the listener.
                if (itemListener != null) itemListener.onItemAdd(position, mListData.get(position));
            }
        });
        itemHolder.binding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (itemListener != null) itemListener.onItemReduce(position, mListData.get(position));
            }
        });
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, int position) {
        AttrItemBean itemBean = mListData.get(position);
        // Raised around setText because the watcher runs synchronously inside it and would
        // otherwise report the bound value.
        itemHolder.isBinding = true;
        itemHolder.binding.tvSize.setText(itemBean.getAttrName());
        // Here the box is filled from the bean's stock, the value this adapter's input reports.
        itemHolder.binding.tvStock.setText(itemBean.getStock());
        // Puts the cursor at the end so typing appends to the bound value.
        itemHolder.binding.tvStock.setSelection(itemHolder.binding.tvStock.length());
        itemHolder.isBinding = false;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final PurchaseStockSizeItemBinding binding;
        /**
         * 绑定数据时设置文字, 不回调输入
         */
        boolean isBinding;

        public ItemHolder(@NonNull PurchaseStockSizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemListener {
        /**
         * 数量加一
         */
        void onItemAdd(int position, AttrItemBean item);

        /**
         * 数量减一
         */
        void onItemReduce(int position, AttrItemBean item);

        /**
         * 输入数量
         * @param num 输入的整数
         */
        void onItemInputChange(int position, AttrItemBean item, String num);
    }
}
