/*
 * Lists transfer records as rows showing a count, two store names labelled according to the
 * transfer mode, a status icon, and either the total price or a mask. The productViewCostPrice
 * flag given to the constructor decides for every row whether the price is shown. The data is the
 * list handed to the constructor or to setDatas, and taps on a row's container go to the optional
 * listener with that row's record.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.DeploymentDocumentsBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TransferOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<DeploymentDocumentsBean.RecordsBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Zero shows the formatted total price and any other value shows asterisks. It is fixed at
     * construction, and setDatas leaves it unchanged.
     */
    int productViewCostPrice = 0;
    private ItemListener itemListener;


    /**
     * Keeps the context, the price flag and the list; the context is also used later to load the
     * state icons.
     */
    public TransferOrderListAdapter(Context context,int productViewCostPrice, List<DeploymentDocumentsBean.RecordsBean> datas) {
        mContext = context;
        mListData = datas;
        this.productViewCostPrice=productViewCostPrice;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Swaps in the new list reference and redraws every row without per-item change events.
     */
    public void setDatas(List<DeploymentDocumentsBean.RecordsBean> mDatas) {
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


    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.layout_transfer_get_order_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            DeploymentDocumentsBean.RecordsBean itemBean = mListData.get(position);
            ItemHolder holder1 = (ItemHolder) holder;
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
            // Concatenating with an empty string passes a CharSequence to setText; an int count on
            // its own would instead be treated as a resource id.
            holder1.tvPurNum.setText("" + itemBean.getDispatchCount());
            int dispatchMode = itemBean.getDispatchType();
            // Modes 1 and 2 use different label pairs for the same two store fields. Any other
            // mode leaves both texts untouched, so a recycled holder keeps its previous store
            // names.
            if (dispatchMode == 1) {
                holder1.tvTransGetStore.setText("配出店:" + itemBean.getStoreName());
                holder1.tvTransToStore.setText("接收店:" + itemBean.getTargetStoreName());

            } else if (dispatchMode == 2) {
                holder1.tvTransGetStore.setText("申请店:" + itemBean.getStoreName());
                holder1.tvTransToStore.setText("调出店:" + itemBean.getTargetStoreName());
            }
            int tradeStatus = itemBean.getTradeStatus();
            // States 0 and 1 choose their icon by mode, so state 1 in mode 2 uses
            // ic_transfer_state_1, while states 2 and 3 use one icon whatever the mode. Any other
            // state, or state 0 or 1 with an unknown mode, leaves the previous image in place.
            switch (tradeStatus) {
                case 0:
                    if (dispatchMode == 1) {
                        holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_dis_state_0));
                    } else if (dispatchMode == 2) {
                        holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_transfer_state_0));

                    }
                    break;
                case 1:
                    if (dispatchMode == 1) {
                        holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_dis_state_1));
                    } else if (dispatchMode == 2) {
                        holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_transfer_state_1));
                    }
                    break;
                case 2:
                    holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_transfer_state_2));
                    break;
                case 3:
                    holder1.ivTransState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_transfer_state_3));
                    break;
                default:
                    break;
            }
            // Only a flag of exactly 0 reveals the price; for example, a flag of 1 shows the six
            // asterisks on every row.
            if (productViewCostPrice == 0) {
                holder1.tvPurJine.setText("￥" + StringUtil.formatAmountFen2Yuan("" + itemBean.getDispatchTotalPrice()));
            } else {
                holder1.tvPurJine.setText("******");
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
            itemListener.onItemClick((DeploymentDocumentsBean.RecordsBean) v.getTag());
    }

    /**
     * Callback that receives the record of the tapped row.
     */
    public interface ItemListener {
        public void onItemClick(DeploymentDocumentsBean.RecordsBean item);
    }

    /**
     * ButterKnife.bind fills these fields from the item view, and linProductItem must be a
     * RelativeLayout to match its lookup.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_trans_state)
        ImageView ivTransState;
        @BindView(R.id.tv_trans_get_store)
        TextView tvTransGetStore;
        @BindView(R.id.tv_trans_to_store)
        TextView tvTransToStore;
        @BindView(R.id.tv_pur_num)
        TextView tvPurNum;
        @BindView(R.id.tv_pur_jine)
        TextView tvPurJine;
        @BindView(R.id.lin_product_item)
        RelativeLayout linProductItem;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
