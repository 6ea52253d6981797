/*
 * Shows attribute entries with their summed stock and tracks selection through each
 * StockAttrBean's check flag. In single mode (checkMul false), a tap toggles the tapped entry,
 * clears all others, records singlePosition and calls the ItemListener. In multi mode, taps toggle
 * entries without calling the listener, but the entry at singlePosition and the last selected
 * entry refuse to be deselected. Each tap that gets past those checks ends with
 * notifyDataSetChanged, which restyles every row from the flags.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.StockAttrBean;

import java.util.ArrayList;
import java.util.List;

public class PurchaseProdStockColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<StockAttrBean> mListData = new ArrayList<>();
    private ItemListener itemListener;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Read only by the click handler; setCheck does not redraw.
     */
    boolean checkMul=false;
    /**
     * Index last tapped in single mode, which multi mode keeps locked as selected. It starts at 0
     * and is left unchanged by setDatas.
     */
    private int singlePosition = 0;

    public PurchaseProdStockColorAdapter(Context context, List<StockAttrBean> datas){
        mContext = context;
        mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<StockAttrBean> mDatas) {
        mListData = mDatas;
        notifyDataSetChanged();
    }

    public void setCheck(boolean checkMul) {
        this.checkMul = checkMul;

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
        View view = inflater.inflate(R.layout.purchase_stock_color_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        final StockAttrBean itemBean = mListData.get(position);


        // Sums the entry's stock strings and skips null or empty ones. For example, "3", "" and
        // "5" give 8. Non-numeric text makes Long.parseLong throw, and nothing here catches it.
        long totalStock = 0;

        for(AttrItemBean attrItemBean:itemBean.getListRow()){
            if(TextUtils.isEmpty(attrItemBean.getStock())){
                continue;
            }
            totalStock += Long.parseLong(attrItemBean.getStock());
        }

        // A total of 0 hides the stock view, including a case like "2" and "-2"; any other total,
        // negative too, is shown.
        if(totalStock!=0){
            itemHolder.tvColorStock.setText(""+totalStock);
            itemHolder.tvColorStock.setVisibility(View.VISIBLE);
        }else{
            itemHolder.tvColorStock.setText("0");
            itemHolder.tvColorStock.setVisibility(View.GONE);
        }

        itemHolder.tvItemAttrs.setText(itemBean.getAttrName());

        // Styles the row from its flag. The click handler uses white text and a different
        // background for a new selection, but its closing notifyDataSetChanged rebinds the row
        // with these styles.
        if(itemBean.isCheck()){
            itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(mContext,R.color.red));
            itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_selected_color);
            mListData.get(position).setCheck(true);
        }else{
            itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
            itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_not_selected);
            mListData.get(position).setCheck(false);
        }

        // The captured position stays valid because every accepted tap rebinds all rows.
        itemHolder.tvItemAttrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(itemBean.isCheck()){
                    if(checkMul){
                        // Counts selected entries. With only this one selected (check 1), the tap
                        // is ignored. With three selected, the tap is still ignored if this row is
                        // singlePosition.
                        int check=0;
                        for(int i=0;i<mListData.size();i++){
                            if(mListData.get(i).isCheck()){
                                check++;
                            }
                        }
//                        唯一选中的一条不可以被取消选中
                        if(check<=1){
                            return;
                        }else{
                            if (position == singlePosition) {
                                /*
                                 * 该项为单选时选中的项，再次点击仍保持选中，不执行setCheck(false)
                                 * */
                                return;
                            }
                        }
                    }
                    itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(mContext,R.color.textColor));
                    itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_not_selected);
                    mListData.get(position).setCheck(false);
                }else{
                    itemHolder.tvItemAttrs.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    itemHolder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_selected);
                    mListData.get(position).setCheck(true);
                }
                // Single mode makes the tapped entry the only possible selection. Tapping index 2
                // while 0 is selected sets 2 true, sets 0 false and makes singlePosition 2.
                // Tapping the selected entry again leaves none selected.
                if(!checkMul) {
                    for (int i = 0; i < mListData.size(); i++) {
                        if (i == position) {
                            singlePosition = position;
                            // itemBean is the object at position, so this writes back the flag
                            // just toggled.
                            mListData.get(singlePosition).setCheck(itemBean.isCheck());
                        } else {
                            mListData.get(i).setCheck(false);
                        }
                    }
                    // Called in single mode even after a deselect, so the listener must read
                    // isCheck.
                    if (itemListener != null) {
                        itemListener.onItemClick(itemBean);
                    }
                }
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onClick(View v) {
        if(itemListener!=null) {
            // A view without a tag passes null to the listener.
            itemListener.onItemClick((StockAttrBean)v.getTag());
        }
    }


    public int getSinglePosition() {
        return singlePosition;
    }

    /**
     * Changes no check flags and does not redraw.
     */
    public void setSinglePosition(int singlePosition) {
        this.singlePosition = singlePosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for another position.
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_color_stock)
        TextView tvColorStock;
        @BindView(R.id.tv_item_attrs)
        TextView tvItemAttrs;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills both @BindView fields; a missing id fails at holder creation.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemListener {
        void onItemClick(StockAttrBean item);
    }

}
