/*
 * Shows stock attributes as selectable tags, each with a total stock summed from its rows, in
 * either single or multiple selection mode. onBindViewHolder draws each tag from its bean's check
 * flag. The tag's click handler flips that flag, applies the mode's rules, then calls
 * notifyDataSetChanged so every row is redrawn from the flags. In single mode the click also
 * records the position in singlePosition and notifies the ItemListener; in multiple mode a click
 * never calls the listener.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 库存颜色选择适配器
 */

@SuppressWarnings("all")
public class ProdStockColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<StockAttrBean> mListData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    private ItemListener itemListener;
    /**
     * False means single selection; setCheck sets it and every click reads it, so the mode can
     * change between clicks.
     */
    boolean checkMul = false;
    /**
     * Position of the last tap in single mode; in multiple mode a checked tag at this position
     * cannot be unchecked.
     */
    private int singlePosition = 0;

    public ProdStockColorAdapter(Context context, List<StockAttrBean> datas){
        this.mContext = context;
        this.mListData = datas;
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<StockAttrBean> mDatas){
        this.mListData = mDatas;
        notifyDataSetChanged();
    }

    /**
     * 设置是否多选
     * @param isCheckMul 多选为true
     */
    public void setCheck(boolean isCheckMul) {
        this.checkMul = isCheckMul;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.purchase_stock_color_item, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        final StockAttrBean itemBean = mListData.get(position);
        // Sums every attribute row's count as a long, and a count that is not a number throws from
        // Long.parseLong. For counts "3", "0" and "5" the badge shows 8, while all zeros hide it.
        long stockCount = 0;
        for (AttrItemBean attrItemBean : itemBean.getListRow()){
            stockCount += Long.parseLong(attrItemBean.getCount());
        }
        //如果颜色库存数量不为0, 则可见, 否则不可见
        if (stockCount != 0){
            itemHolder.tvColorStock.setText(stockCount + "");
            itemHolder.tvColorStock.setVisibility(View.VISIBLE);
        }else{
            itemHolder.tvColorStock.setText("0");
            itemHolder.tvColorStock.setVisibility(View.GONE);
        }
        itemHolder.tvItemAttrs.setText(itemBean.getAttrName());
        // Checked tags draw red text on ic_selected_color and unchecked ones the normal text
        // colour on ic_not_selected; because each click ends in notifyDataSetChanged, these are
        // the styles left on screen after any click.
        if (itemBean.isCheck()){
            itemHolder.tvItemAttrs.setTextColor( ContextCompat.getColor(mContext, R.color.red) );
            itemHolder.tvItemAttrs.setBackgroundResource( R.mipmap.ic_selected_color );
            mListData.get(position).setCheck(true);
        }else{
            itemHolder.tvItemAttrs.setTextColor( ContextCompat.getColor(mContext, R.color.textColor) );
            itemHolder.tvItemAttrs.setBackgroundResource( R.mipmap.ic_not_selected );
            mListData.get(position).setCheck(false);
        }
        itemHolder.tvItemAttrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemBean.isCheck()){
                    // In multiple mode a checked tag stays checked if it is the only one checked
                    // or if it sits at singlePosition. For example, with tags 1 and 3 checked and
                    // singlePosition 0, tapping 3 unchecks it, but a later tap on 1 is refused.
                    if (checkMul) {
                        int count = 0;
                        for (int i=0; i<mListData.size(); i++){
                            if (mListData.get(i).isCheck()) count++;
                        }
                        if (count <= 1) return;
                        if (position == singlePosition) return;
                    }
                    itemHolder.tvItemAttrs.setTextColor( ContextCompat.getColor(mContext, R.color.textColor) );
                    itemHolder.tvItemAttrs.setBackgroundResource( R.mipmap.ic_not_selected );
                    mListData.get(position).setCheck(false);
                }else{
                    itemHolder.tvItemAttrs.setTextColor( ContextCompat.getColor(mContext, R.color.white) );
                    itemHolder.tvItemAttrs.setBackgroundResource( R.mipmap.ic_selected );
                    mListData.get(position).setCheck(true);
                }
                // Single mode clears every other tag and keeps the tapped one's new state, so at
                // most one tag is checked. A tap on the checked tag therefore leaves none checked,
                // while singlePosition still points at it.
                if (!checkMul) {
                    for (int i=0; i<mListData.size(); i++){
                        if (i == position) {
                            singlePosition = position;
                            mListData.get(position).setCheck(itemBean.isCheck());
                        } else {
                            mListData.get(i).setCheck(false);
                        }
                    }
                }

                if (!checkMul){
                    // The listener receives the bean and its position even when the tap has just
                    // unchecked it.
                    if (itemListener != null) itemListener.onItemClick(itemBean, position);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (itemListener != null) itemListener.onItemClick( (StockAttrBean)view.getTag(), 0);
    }

    /**
     * Lets the caller read or preset singlePosition, which protects that tag in multiple mode.
     */
    public int getSinglePosition() {
        return singlePosition;
    }

    public void setSinglePosition(int singlePosition) {
        this.singlePosition = singlePosition;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never moves a
     * holder from one position to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_attrs)
        TextView tvItemAttrs;
        @BindView(R.id.tv_color_stock)
        TextView tvColorStock;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface ItemListener{
        /**
         * 点击颜色
         * @param itemBean 颜色bean
         * @param position 选中位置
         */
        void onItemClick(StockAttrBean itemBean, int position);
    }

}
