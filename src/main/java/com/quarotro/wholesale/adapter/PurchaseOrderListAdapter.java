/*
 * Lists purchase orders as RecyclerView rows showing supplier, quantity and amount. The quantity
 * turns red when its text contains a minus sign. The amount is formatted through StringUtil only
 * while productViewCostPrice is 0 and is masked otherwise. Data arrives by reference through the
 * constructor or setDatas, and a tap on a row hands its record to the optional ItemListener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.PurchaseOrderEntity;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<PurchaseOrderEntity.RecordsBean> mListData = new ArrayList<>();
    private ItemListener itemListener;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Defaults to 0, which shows amounts; any other value masks them. The setter does not redraw,
     * so rows that are already bound keep their old amount text until they are rebound.
     */
    private int productViewCostPrice;

    public PurchaseOrderListAdapter(Context context, List<PurchaseOrderEntity.RecordsBean> datas){
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<PurchaseOrderEntity.RecordsBean> mDatas) {
        mListData = mDatas;
        notifyDataSetChanged();
    }
//    0 可查看  1 不可以查看
    public void setProductViewCostPrice(int productViewCostPrice) {
        this.productViewCostPrice = productViewCostPrice;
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
        View view = inflater.inflate(R.layout.layout_purchase_order_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final PurchaseOrderEntity.RecordsBean itemBean = mListData.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.linProductItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemListener!=null){
                        itemListener.onItemClick(itemBean);
                    }
                }
            });

            // A null supplier name shows a fixed fallback label instead.
            itemHolder.tvPurFactory.setText(itemBean.getProviderName()==null?"零散供货商":itemBean.getProviderName());
            // A null count shows "0"; otherwise the count text is shown as it is.
            itemHolder.tvPurNum.setText(itemBean.getCount()==null?"0":""+itemBean.getCount());

            // A count such as "-3" turns red. Both branches set a color because a recycled holder
            // would otherwise keep the red color from an earlier row.
            if(!TextUtils.isEmpty(itemBean.getCount()) && itemBean.getCount().contains("-")){
                itemHolder.tvPurNum.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            }else{
                itemHolder.tvPurNum.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
            }

            // The price is turned into a string and passed to formatAmountFen2Yuan, with a
            // currency sign in front; with a non-zero productViewCostPrice a fixed mask is shown.
            if(productViewCostPrice==0){
                itemHolder.tvPurJine.setText("￥"+ StringUtil.formatAmountFen2Yuan(itemBean.getPrice()+""));
            }else{
                itemHolder.tvPurJine.setText("￥******");
            }

        } catch (NumberFormatException e) {
            // Only a NumberFormatException is caught and printed; views set before the failure
            // keep their new values.
            e.printStackTrace();
        }
    }


    /**
     * Uses the clicked view's tag as the record; an untagged view passes null.
     */
    @Override
    public void onClick(View v) {
        if(itemListener!=null) {
            itemListener.onItemClick((PurchaseOrderEntity.RecordsBean)v.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, so all rows share a holder pool.
        return 0;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pur_factory)
        TextView tvPurFactory;
        @BindView(R.id.tv_pur_num)
        TextView tvPurNum;
        @BindView(R.id.tv_pur_jine)
        TextView tvPurJine;
        @BindView(R.id.lin_product_item)
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemListener {
        void onItemClick(PurchaseOrderEntity.RecordsBean item);
    }

}
