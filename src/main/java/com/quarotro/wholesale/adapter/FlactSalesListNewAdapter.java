/*
 * Shows a list of SalesFlactBean records in a RecyclerView, one row per bean with its sales
 * number, update time, total price, unsettled amount and a check box. Rows are inflated from one
 * layout into ButterKnife-bound ItemHolders. Check box changes are written into the beans of the
 * adapter's list, so the caller reads the selection back from the list it supplied. Row taps are
 * passed to the registered ItemListener.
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
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FlactSalesListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context mContext;
    private List<SalesFlactBean> mListData = new ArrayList<>();
    private ItemListener itemListener;

    /**
     * Holds the caller's list object directly, which must be non-null since getItemCount calls
     * size on it.
     */
    public FlactSalesListNewAdapter(Context mContext, List<SalesFlactBean> datas) {
        this.mContext = mContext;
        this.mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Points the adapter at a new list and rebinds all rows; checked flags set on beans of the
     * previous list stay there.
     */
    public void setDatas(List<SalesFlactBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Casts the clicked view's tag to SalesFlactBean and hands it to the listener, if one is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((SalesFlactBean) v.getTag());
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

        final SalesFlactBean itemBean = mListData.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;


        itemHolder.tvFlactOrder.setText(itemBean.getSalesNo());
        // The update time, not a creation time, is shown after the fixed label.
        itemHolder.tvFlactTime.setText("操作：" + itemBean.getUpdateTime());

        // The total price and the unsettled amount are each formatted by
        // StringUtil.formatAmountFen2Yuan before display.
        itemHolder.tvTotalPrice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getTotalPrice()));
        itemHolder.tvTotalNoprice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getNoSettlement()));

        // Detach the listener of a recycled holder so it does not update the previous item
        itemHolder.checkBoxBcp.setOnCheckedChangeListener(null);
        // The box follows the bean's isChecked flag, so a recycled row shows this item's state,
        // not the old one.
        itemHolder.checkBoxBcp.setChecked(itemBean.isChecked());

        // Tapping the row reports the bean bound to it, whatever the check box shows.
        itemHolder.linFlactItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(itemBean);
            }
        });

        itemHolder.checkBoxBcp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the new state in the bean at the position this row held at bind time.
                mListData.get(position).setChecked(isChecked);
            }
        });
    }

    /**
     * A single view type is used, so viewType is never consulted when creating holders.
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

    public interface ItemListener {
        void onItemClick(SalesFlactBean model);

    }
}
