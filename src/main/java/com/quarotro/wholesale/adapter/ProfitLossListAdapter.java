/*
 * Shows stock-count records as RecyclerView rows with an order number, a date and before, after
 * and difference stock values. The list is held by reference; setDatas swaps it and redraws every
 * row. Each row is inflated from one layout and gets its views through ItemHolder's ButterKnife
 * binding. Tapping a row's container passes that row's record to the ItemListener, if one has been
 * set.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockYkTableEntity;

import java.util.ArrayList;
import java.util.List;

public class ProfitLossListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<StockYkTableEntity.RecordsBean> mListData = new ArrayList<>();
    private ItemListener itemListener;
    private Context mContext;
    private LayoutInflater inflater;

    public ProfitLossListAdapter(Context context, List<StockYkTableEntity.RecordsBean> datas){
        mContext = context;
        // The caller's list is stored, not copied; it must be non-null, since getItemCount calls
        // size() on it.
        mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<StockYkTableEntity.RecordsBean> mDatas) {
        mListData = mDatas;
        // notifyDataSetChanged rebinds all visible rows instead of animating single changes.
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener){
        this.itemListener = itemListener;
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_profit_loss_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final StockYkTableEntity.RecordsBean itemBean = mListData.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            // A new click listener is set on each bind because holders are recycled across
            // positions. The listener captures this bind's record and checks itemListener only at
            // click time, so a listener set later still receives clicks.
            itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onItemClick(itemBean);
                    }
                }
            });

            // A null or empty order number leaves the text blank, and an empty date shows "--".
            // Otherwise the number gets a label prefix and the date a leading space.
            itemHolder.tvOrderNo.setText(TextUtils.isEmpty(itemBean.getCheckOrderNo())?"":"盘点单："+itemBean.getCheckOrderNo());
            itemHolder.tvOrderDate.setText(TextUtils.isEmpty(itemBean.getCheckOrderTime())?"--":" "+itemBean.getCheckOrderTime());
            itemHolder.tvPdAfter.setText("盘后："+itemBean.getAfterStock());
            itemHolder.tvPdBefore.setText("盘前："+itemBean.getBeforeStock());
            itemHolder.tvPdYk.setText("盈亏："+itemBean.getDiffStock());

        } catch (NumberFormatException e) {
            // Only a NumberFormatException raised while binding is caught and printed. Views set
            // before the throw keep their new text, and the rest keep the text from the row's
            // previous binding.
            e.printStackTrace();
        }
    }


    /**
     * Casts the clicked view's tag to a record, so a view without a tag hands null to the
     * listener.
     */
    @Override
    public void onClick(View v) {
        if(itemListener!=null) {
            itemListener.onItemClick((StockYkTableEntity.RecordsBean)v.getTag());
        }
    }

    /**
     * Every row uses view type 0, so all holders share one recycling pool.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_pd_before)
        TextView tvPdBefore;
        @BindView(R.id.tv_pd_after)
        TextView tvPdAfter;
        @BindView(R.id.tv_pd_yk)
        TextView tvPdYk;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing view id fails here, at holder
            // creation.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemListener {
        void onItemClick(StockYkTableEntity.RecordsBean item);
    }

}
