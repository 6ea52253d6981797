/*
 * Lists sales orders, one row per SaleOrderEntity.RecordsBean, with customer name, count and
 * amount. Tapping a row hands that row's bean to an optional ItemListener. The list is taken by
 * reference through the constructor or setDatas, and setDatas redraws every row. Binding is
 * wrapped so that a NumberFormatException is only logged and the remaining rows still render.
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

/**
 * 文件描述：销售订单
 */
public class SalesOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * Replaced by the constructor argument. The list is not copied.
     */
    private List<SaleOrderEntity.RecordsBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    private SalesOrderListAdapter.ItemListener itemListener;


    public SalesOrderListAdapter(Context mContext, List<SaleOrderEntity.RecordsBean> listData) {
        this.mContext = mContext;
        this.mListData = listData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in the new list and rebinds every visible row.
     */
    public void setDatas(List<SaleOrderEntity.RecordsBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(SalesOrderListAdapter.ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null)
            itemListener.onItemClick((SaleOrderEntity.RecordsBean) v.getTag());
    }

    @Override
    public int getItemViewType(int position) {

        // One view type, so the ItemHolder cast in onBindViewHolder always matches.
        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.layout_sale_order_item, parent, false);

        return new SalesOrderListAdapter.ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only NumberFormatException is caught and logged. Any other exception during binding
        // still propagates.
        try {
            final SaleOrderEntity.RecordsBean itemBean = mListData.get(position);

            SalesOrderListAdapter.ItemHolder itemHolder = (SalesOrderListAdapter.ItemHolder) holder;

            // The click listener is set before the text, so a number-format failure below still
            // leaves the row clickable.
            itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null)
                        itemListener.onItemClick(itemBean);
                }
            });

            //客户
            itemHolder.tvPurFactory.setText(TextUtils.isEmpty(itemBean.getCustomerName())?"散客":itemBean.getCustomerName());

            //数量
            itemHolder.tvPurNum.setText(""+itemBean.getCount());

            //金额
            itemHolder.tvPurJine.setText("￥"+ StringUtil.formatAmountFen2Yuan("" + itemBean.getActualPrice()));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * The four fields are assigned by the generated binding when the holder is constructed.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_custom)
        TextView tvPurFactory;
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

    /**
     * Receives the bean of the tapped row.
     */
    public interface ItemListener {
        void onItemClick(SaleOrderEntity.RecordsBean itemBean);

    }
}
