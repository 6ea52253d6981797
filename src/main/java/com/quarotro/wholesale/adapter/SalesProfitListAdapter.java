/*
 * Shows sale order records as list rows, each with a customer name, a count-and-profit line, an
 * amount and the order number, and passes the tapped record to an optional listener. The list
 * given to the constructor or to setDatas is used directly as the backing data, so getItemCount
 * and onBindViewHolder read whatever it holds at that moment. All rows share one view type and one
 * layout, and ItemHolder looks up its views once when it is created.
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
import com.quarotro.wholesale.bean.SaleOrderEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesProfitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls
     * size() on it.
     */
    private List<SaleOrderEntity.RecordsBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;


    public SalesProfitListAdapter(Context context, List<SaleOrderEntity.RecordsBean> datas) {
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Swaps in the new list reference and redraws every row; no per-item change events are raised.
     */
    public void setDatas(List<SaleOrderEntity.RecordsBean> mDatas) {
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
     * Returning a single type 0 means onCreateViewHolder always gets the same viewType and can
     * ignore it.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are resolved against it.
        view = inflater.inflate(R.layout.layout_sale_profit_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            SaleOrderEntity.RecordsBean itemBean = mListData.get(position);
            ItemHolder  holder1 = (ItemHolder) holder;
            // A new click listener is set on every bind, so a recycled holder reports the record
            // at its current position and not one it showed earlier.
            holder1.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemClick(itemBean);
                    }

                }
            });
            // An empty or null customer name shows a fixed fallback label instead.
            holder1.tvPurFactory.setText(TextUtils.isEmpty(itemBean.getCustomerName())?"散客":itemBean.getCustomerName());
            // A null count shows only the count label with zero and leaves out the profit.
            // Otherwise the count and the formatted profit are joined into one line: for a count
            // of 3, the label and 3 come first, followed by the profit text.
            holder1.tvPurNum.setText(itemBean.getCount()==null?"数量0":"数量"+itemBean.getCount()+",毛利￥"+ StringUtil.formatAmountFen2Yuan(""+itemBean.getProfit()));
            holder1.tvPurJine.setText("￥"+StringUtil.formatAmountFen2Yuan(""+itemBean.getActualPrice()));
            holder1.tvSaleOrder.setText(itemBean.getSalesOrderNo() );

        } catch (NumberFormatException e) {
            // A NumberFormatException from any step above is only logged, and the row keeps
            // whatever was set before the failure; other exceptions propagate.
            e.printStackTrace();
        }


    }


    /**
     * Expects the clicked view's tag to hold a record, and does nothing when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null)
            itemListener.onItemClick((SaleOrderEntity.RecordsBean) v.getTag());
    }

    /**
     * Callback that receives the record of the tapped row.
     */
    public interface ItemListener {
        public void onItemClick(SaleOrderEntity.RecordsBean item);
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view and throws if any of the ids
     * is missing.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_custom)
        TextView tvPurFactory;
        @BindView(R.id.tv_sale_num)
        TextView tvPurNum;
        @BindView(R.id.tv_sale_order)
        TextView tvSaleOrder;
        @BindView(R.id.tv_sale_jine)
        TextView tvPurJine;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
