/*
 * Shows a list of FlactBean records in a RecyclerView, one row per bean with its account number,
 * creation time, two formatted amounts and a check box. Every row is inflated from one layout into
 * an ItemHolder whose views ButterKnife binds. Ticking a box writes the state back into the bean
 * in the adapter's list, so the caller can later read the selection from that same list. Taps on a
 * row go to the registered ItemListener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FlactBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FlactListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context mContext;
    private List<FlactBean> mListData = new ArrayList<>();
    private ItemListener itemListener;

    /**
     * Keeps the caller's list itself, not a copy, and it must not be null because getItemCount
     * calls size on it.
     */
    public FlactListNewAdapter(Context mContext, List<FlactBean> datas) {
        this.mContext = mContext;
        this.mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list and redraws every row; beans in the old list keep whatever checked flags
     * they had.
     */
    public void setDatas(List<FlactBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Passes the clicked view's tag, cast to FlactBean, to the listener, and does nothing while no
     * listener is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((FlactBean) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_flact_item_new, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final FlactBean itemBean = mListData.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;

        String storeName = "";
        if (itemBean.getStoreName() != null){
            storeName = itemBean.getStoreName();
        }
        itemHolder.tvFlactOrder.setText(itemBean.getFlatAccountNo());
        // The creation time is shown after a fixed label in the same text view.
        itemHolder.tvFlactTime.setText("操作：" + itemBean.getCreateTime());

        // Both amounts are read from the bean and turned into text by
        // StringUtil.formatAmountFen2Yuan.
        itemHolder.tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getCount()));
        itemHolder.tvTotalNoprice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getNoSettlement()));

        // Detach the listener of a recycled holder so it does not update the previous item
        itemHolder.checkBoxBcp.setOnCheckedChangeListener(null);
        // The box reflects isIcChecked, so a recycled row never keeps the tick of the item it
        // showed before.
        itemHolder.checkBoxBcp.setChecked(itemBean.isIcChecked());

        // The whole row area reports the bean bound here, not a view tag.
        itemHolder.linFlactItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(itemBean);
            }
        });

        itemHolder.checkBoxBcp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the bean at the position captured when this row was bound.
                mListData.get(position).setIcChecked(isChecked);
            }
        });
    }

    /**
     * All rows share one view type, so onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box_bcp)
        CheckBox checkBoxBcp;
        @BindView(R.id.tv_flact_order)
        TextView tvFlactOrder;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_total_noprice)
        TextView tvTotalNoprice;
        @BindView(R.id.tv_flact_time)
        TextView tvFlactTime;
        @BindView(R.id.lin_flact_item)
        LinearLayout linFlactItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the FlactBean of the row that was tapped.
     */
    public interface ItemListener {
        void onItemClick(FlactBean model);

    }
}
