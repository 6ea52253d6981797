/*
 * Lists held sales orders for the user to pick one: operation date, customer, count, amount,
 * operator, and a checkbox that mirrors the bean's checked flag. Tapping a row that is not checked
 * clears the flag on every bean in the list, sets it on the tapped one and redraws, so the
 * selection lives in the beans and the caller reads it back from its own list. Data is supplied by
 * reference through the constructor or setDatas.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesPutOrderBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：选择挂单
 */
public class SalePendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * This is the same list object the caller holds, so the checked flags set on tap are visible
     * to the caller.
     */
    private List<SalesPutOrderBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    private ItemListener itemListener;


    public SalePendListAdapter(Context mContext, List<SalesPutOrderBean> listData) {
        this.mContext = mContext;
        this.mListData = listData;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * A new list brings its own checked flags. Nothing here resets them.
     */
    public void setDatas(List<SalesPutOrderBean> mDatas) {
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        if (itemListener != null)
            itemListener.onItemClick((SalesPutOrderBean) v.getTag());
    }

    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_pend_item, parent, false);

        return new ItemHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SalesPutOrderBean itemBean = mListData.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;
        //操作时间
        itemHolder.tvPendTime.setText(itemBean.getUpdateTime().substring(0, 10));
        //客户
        itemHolder.tvPendFactory.setText(itemBean.getCustomerName());
        //数量
        itemHolder.tvPendNum.setText(itemBean.getCount());
        //金额
        itemHolder.tvPendPrice.setText(StringUtil.formatAmountFen2Yuan(itemBean.getPrice()));

        // The checkbox only displays the state. It is set from the bean on every bind, so a
        // recycled holder never keeps the check of an earlier row.
        itemHolder.checkBoxBcp.setChecked(itemBean.isChesked());
        //操作人
        itemHolder.tvPendMaker.setText(itemBean.getEmpName());
        itemHolder.linPendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already checked does nothing, so a selection can be
                // moved but not cleared by tapping.
                if (!itemBean.isChesked()) {
                    // Clears every bean rather than only the previous choice, because this code
                    // does not track which row was checked.
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setChesked(false);
                    }
                    // Uses the position captured at bind time; it refers to the same bean as
                    // itemBean.
                    mListData.get(position).setChesked(true);
                    // A full redraw is needed because the row that lost its check can be anywhere
                    // in the list.
                    notifyDataSetChanged();
                }
            }
        });
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box_bcp)
        CheckBox checkBoxBcp;
        @BindView(R.id.tv_pend_time)
        TextView tvPendTime;
        @BindView(R.id.tv_pend_factory)
        TextView tvPendFactory;
        @BindView(R.id.tv_pend_num)
        TextView tvPendNum;
        @BindView(R.id.tv_pend_price)
        TextView tvPendPrice;
        @BindView(R.id.tv_pend_maker)
        TextView tvPendMaker;
        @BindView(R.id.lin_pend_item)
        LinearLayout linPendItem;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bean of a row.
     */
    public interface ItemListener {
        void onItemClick(SalesPutOrderBean itemBean);

    }
}
