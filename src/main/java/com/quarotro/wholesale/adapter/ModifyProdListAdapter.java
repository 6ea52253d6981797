/*
 * Lists ModifyProdBean products in a RecyclerView as one line of text each, built from the
 * product's code, name, colour and size. Rows come from one layout into ButterKnife-bound holders,
 * and the adapter keeps the caller's list.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ModifyProdBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyProdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private LayoutInflater inflater;
    private Context mContext;
    private List<ModifyProdBean> mListData = new ArrayList<>();
    private ItemListener itemListener;

    /**
     * Keeps the given list itself as the data, which must not be null because getItemCount calls
     * size on it.
     */
    public ModifyProdListAdapter(Context mContext, List<ModifyProdBean> datas) {
        this.mContext = mContext;
        this.mListData = datas;
        inflater = LayoutInflater.from(mContext);
    }

    public void setDatas(List<ModifyProdBean> mDatas) {
        this.mListData = mDatas;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_modify_prod_item, parent, false);
        return new ItemHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ModifyProdBean bean = mListData.get(position);

        ItemHolder itemHolder = (ItemHolder) holder;
        // Joins four fields with commas, so code A1, name Shirt, colour Red and size M show as
        // A1,Shirt,Red,M; a null field appears as the text null.
        String prodName = bean.getProductCode() + "," +bean.getProductName()+"," + bean.getColourName()+"," + bean.getSizeName();


        itemHolder.tv_modify_prod_name.setText(prodName);
    }

    /**
     * Forwards the view's tag as a ModifyProdBean, always with index 0, and only when a listener
     * is set.
     */
    @Override
    public void onClick(View v) {
        if (itemListener != null) {
            itemListener.onItemClick((ModifyProdBean) v.getTag(), 0);
        }
    }

    /**
     * Only one row type exists, so viewType goes unused in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public interface ItemListener {
        void onItemClick(ModifyProdBean item, int index);

    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_modify_prod_name)
        TextView tv_modify_prod_name;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
