/*
 * Lists stock-check order records as rows showing flow number, order number, check time, checked
 * count, checker, handler, handling time and a status badge, and passes the tapped record to an
 * optional listener. The data is the list given to the constructor or to setDatas, read directly
 * on each count and bind. Every row uses one layout and one view type. ItemHolder finds its views
 * once, and onBindViewHolder rewrites each of them on every bind so that recycled rows carry
 * nothing over.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockPdOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class StockOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls
     * size() on it.
     */
    private List<StockPdOrderListEntity.RecordsBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;


    /**
     * Keeps the context and the list, and prepares the inflater that onCreateViewHolder uses.
     */
    public StockOrderListAdapter(Context context, List<StockPdOrderListEntity.RecordsBean> datas) {
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Swaps in the new list reference and redraws every row; no per-item change events are raised.
     */
    public void setDatas(List<StockPdOrderListEntity.RecordsBean> mDatas) {
        mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }


    /**
     * A single type 0 means all rows come from the one layout inflated below.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.layout_stock_order_item_new, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            StockPdOrderListEntity.RecordsBean itemBean = mListData.get(position);
            ItemHolder  holder1 = (ItemHolder) holder;
            // A new listener is set on every bind, so a recycled holder reports the record now at
            // its position.
            holder1.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(itemBean);
                    }

                }
            });
            // The flow number gets its label unconditionally; the fields below check for empty
            // values first.
            holder1.tvFlowNo.setText("流水号："+itemBean.getCheckFlowNo() );
            // An empty order number leaves this view blank, while the empty time, checker, handler
            // and handling-time fields below show -- instead.
            holder1.tvOrderNo.setText(TextUtils.isEmpty(itemBean.getCheckOrderNo())?"":"盘点单："+itemBean.getCheckOrderNo());
            holder1.tvOrderDate.setText(TextUtils.isEmpty(itemBean.getStockCheckTime())?"--":"盘点时间："+itemBean.getStockCheckTime());
            holder1.tvPdAfter.setText("盘点数："+itemBean.getAfterStock());
            holder1.tvPdStore.setText(TextUtils.isEmpty(itemBean.getStockCheckEmpName())?"--":"盘点人："+itemBean.getStockCheckEmpName());
            holder1.tvMakeStore.setText(TextUtils.isEmpty(itemBean.getConfirmEmpName())?"--":"处理人："+itemBean.getConfirmEmpName());
            holder1.tvMakeDate.setText(TextUtils.isEmpty(itemBean.getCheckOrderTime())?"--":"处理时间："+itemBean.getCheckOrderTime());
            // Status codes are compared as strings: "0", "1" and "2" each show their own badge
            // image, and any other code hides the badge.
            switch (itemBean.getCheckStatus()){
                case "0":
                    // Visibility is set back to VISIBLE in each known case because the default
                    // branch may have hidden this badge during an earlier bind of the same
                    // recycled holder.
                    holder1.tvOrderStatus.setVisibility(View.VISIBLE);
                    holder1.tvOrderStatus.setImageResource(R.mipmap.ic_wei_chuli);
                     break;
                case "1":
                    holder1.tvOrderStatus.setVisibility(View.VISIBLE);
                    holder1.tvOrderStatus.setImageResource(R.mipmap.ic_order_yichuli);
                    break;
                case "2":
                    holder1.tvOrderStatus.setVisibility(View.VISIBLE);
                    holder1.tvOrderStatus.setImageResource(R.mipmap.ic_yiremove);
                    break;
                // An unknown status removes the badge from layout entirely rather than leaving an
                // old image in place.
                default: holder1.tvOrderStatus.setVisibility(View.GONE);
                     break;
            }
        } catch (NumberFormatException e) {
            // A NumberFormatException is only logged, and the row keeps whatever was set before
            // it; other exceptions propagate.
            e.printStackTrace();
        }


    }


    /**
     * Expects the clicked view's tag to hold a record, and does nothing when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null)
            itemListener.onItemClick((StockPdOrderListEntity.RecordsBean) v.getTag());
    }

    /**
     * Callback that receives the record of the tapped row.
     */
    public interface ItemListener {
        public void onItemClick(StockPdOrderListEntity.RecordsBean item);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view and throws if any of the ids
     * is missing.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pd_store)
        TextView tvPdStore;
        @BindView(R.id.tv_pd_after)
        TextView tvPdAfter;
        @BindView(R.id.tv_make_store)
        TextView tvMakeStore;
        @BindView(R.id.tv_make_date)
        TextView tvMakeDate;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_flow_no)
        TextView tvFlowNo;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;
        @BindView(R.id.iv_order_state)
        ImageView tvOrderStatus;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
