/*
 * Lists sizes as rows with an editable quantity box, plus and minus buttons and, when enabled, a
 * stock label. Listeners are attached once per holder in onCreateViewHolder; when one fires it
 * looks up the holder's current adapter position and passes that row's bean to the ItemListener,
 * and the adapter never changes a quantity itself. onBindViewHolder fills the box from the bean's
 * count with the holder's isBinding flag raised so the watcher stays silent. With several colours
 * checked, the stock shown is the smallest among them.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.databinding.PurchaseStockSizeItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 开单/退货选择数量的尺码适配器, 输入框为数量(count), 可显示库存(stock)
 */
public class ProdStockSizeAdapter extends RecyclerView.Adapter<ProdStockSizeAdapter.ItemHolder> {
    private List<AttrItemBean> mListData = new ArrayList<>();
    /**
     * 全部颜色, 多选时库存取所有选中颜色里该尺码的最小库存
     */
    private List<StockAttrBean> colorList = new ArrayList<>();
    private LayoutInflater inflater;
    private ItemListener itemListener;
    /**
     * 是否显示库存
     */
    private boolean isShowStock;
    /**
     * 是否多选颜色
     */
    private boolean checkMul = false;

    public ProdStockSizeAdapter(Context context, List<AttrItemBean> datas, boolean isShowStock, List<StockAttrBean> colorList) {
        this.mListData = datas;
        this.isShowStock = isShowStock;
        // getStock reads each colour's row list by the same index as mListData, so colour rows
        // must line up with sizes by position.
        this.colorList = colorList;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<AttrItemBean> mDatas, List<StockAttrBean> colorList) {
        this.mListData = mDatas;
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    /**
     * 设置是否多选
     * @param isCheckMul 多选为true
     */
    public void setCheck(boolean isCheckMul) {
        this.checkMul = isCheckMul;
        // Redraws every row because the stock label depends on checkMul.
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
        // A digits-only keyboard; the watcher below still checks the text itself.
        itemHolder.binding.tvStock.setInputType(InputType.TYPE_CLASS_NUMBER);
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
                // Resolved when the text changes, not when the holder is created, because the
                // holder is recycled across rows.
                int position = itemHolder.getAdapterPosition();
                // isBinding is true only while onBindViewHolder sets the text, so filling a row is
                // not reported as input; NO_POSITION covers a row that is being removed.
                if (itemHolder.isBinding || position == RecyclerView.NO_POSITION) return;
                // Only whole numbers are reported; an emptied field is not.
                if (!TextUtils.isDigitsOnly(s) || s.length() == 0) return;
                // The text is passed on as a string; turning it into a number is left to the
                // listener.
                if (itemListener != null) itemListener.onItemInputChange(position, mListData.get(position), s.toString());
            }
        });
        itemHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = itemHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The adapter does not change the count itself; the box shows a new value only
                // after the bean is updated and the row is bound again.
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
        // Raised before setText and lowered after it, because the watcher runs synchronously
        // inside setText.
        itemHolder.isBinding = true;
        itemHolder.binding.tvSize.setText(itemBean.getAttrName());
        // The box shows the bean's count; its stock appears only on the label.
        itemHolder.binding.tvStock.setText(itemBean.getCount());
        // Puts the cursor at the end so typing appends to the bound value.
        itemHolder.binding.tvStock.setSelection(itemHolder.binding.tvStock.length());
        itemHolder.isBinding = false;
        // The stock label is shown or hidden on every bind, so a recycled row follows the current
        // isShowStock.
        if (isShowStock) {
            itemHolder.binding.tvCount.setVisibility(View.VISIBLE);
            itemHolder.binding.tvCount.setText("库存:" + getStock(position, itemBean));
        } else {
            itemHolder.binding.tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * 单选时为该尺码的库存, 多选时为选中颜色里该尺码的最小库存
     */
    private String getStock(int position, AttrItemBean itemBean) {
        if (!checkMul) {
            // Single-colour mode shows the size's own stock unchanged.
            return itemBean.getStock();
        }
        // Starts from the row's own stock, then looks for a lower value among the checked colours.
        String minStock = itemBean.getStock();
        for (StockAttrBean colorBean : colorList) {
            // Unchecked colours and colours with fewer than position+1 sizes are skipped; the size
            // is matched by index, not by name.
            if (!colorBean.isCheck() || colorBean.getListRow().size() <= position) continue;
            String stock = colorBean.getListRow().get(position).getStock();
            if (TextUtils.isEmpty(stock)) continue;
            // Empty stocks are skipped, and an empty start is replaced by the first one found; own
            // stock 10 with checked colours at 7 and 12 gives 7. A stock that is not a whole
            // number makes parseLong throw NumberFormatException.
            if (TextUtils.isEmpty(minStock) || Long.parseLong(stock) < Long.parseLong(minStock)) {
                minStock = stock;
            }
        }
        // When no checked colour has a stock for this size, the row's own stock comes back
        // unchanged.
        return minStock;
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
        void onItemAdd(int position, AttrItemBean attrItemBean);

        /**
         * 数量减一
         */
        void onItemReduce(int position, AttrItemBean attrItemBean);

        /**
         * 输入数量
         * @param countStr 输入的整数
         */
        void onItemInputChange(int position, AttrItemBean attrItemBean, String countStr);
    }
}
