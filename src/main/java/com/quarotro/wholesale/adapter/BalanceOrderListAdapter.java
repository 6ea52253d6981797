/*
 * Shows balance order records in a RecyclerView, one row each with a settlement date and an amount
 * in yuan. The list is held by reference and swapped whole through setDatas, which redraws every
 * row. A row tap passes that row's record to the ItemListener given to setItemListener. Only one
 * view type and one layout are used.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.BalanceOrderEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor and setDatas replace this reference, and it must not be null because
     * getItemCount calls size on it.
     */
    private List<BalanceOrderEntity.RecordsBean> mListData = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private ItemListener itemListener;

    public BalanceOrderListAdapter(Context context, List<BalanceOrderEntity.RecordsBean> datas) {
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<BalanceOrderEntity.RecordsBean> mDatas) {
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

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_balance_order_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            BalanceOrderEntity.RecordsBean itemBean = mListData.get(i);
            ItemHolder itemHolder = (ItemHolder) holder;
            // A fresh click listener is set on each bind, so a recycled holder reports the record
            // at its current position, not the one it showed before.
            itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(itemBean);
                    }
                }
            });
            itemHolder.tvPurNum.setText("" + itemBean.getSettlementDate());
            // A NumberFormatException in this block is only printed, which leaves the amount text
            // as it was from any earlier bind of the holder.
            itemHolder.tvPurJine.setText("￥" + StringUtil.formatAmountFen2Yuan(itemBean.getAmount() + ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_num)
        TextView tvPurNum;
        @BindView(R.id.tv_sale_jine)
        TextView tvPurJine;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemListener {
        void onItemClick(BalanceOrderEntity.RecordsBean itemBean);
    }

    /**
     * Casts the clicked view's tag to a record, so a tag of another type makes the cast throw and
     * a null tag reaches the listener as null.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((BalanceOrderEntity.RecordsBean) v.getTag());
        }
    }
}
